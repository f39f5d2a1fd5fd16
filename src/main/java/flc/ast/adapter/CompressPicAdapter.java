/*
 * Multi-type adapter for picture compress items: a provider built with 287 plus a
 * MediaItemProvider given this adapter and mode 2. The public selectMode flag starts false.
 */
package flc.ast.adapter;

import app.adapter.MediaItemProvider;

import bean.CompressItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CompressPicAdapter extends StkProviderMultiAdapter<CompressItem> {
    public boolean selectMode = false;

    public CompressPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(287));
        addItemProvider(new MediaItemProvider(this, 2));
    }
}
