/*
 * Multi-type adapter for ShowItem rows: a provider built with 80 plus a SelectableItemProvider
 * created with mode 0.
 */
package flc.ast.adapter;

import app.adapter.SelectableItemProvider;

import model.ShowItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelAlbumShowAdapter extends StkProviderMultiAdapter<ShowItem> {
    public SelAlbumShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new SelectableItemProvider(0));
    }
}
