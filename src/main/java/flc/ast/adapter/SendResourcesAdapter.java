/*
 * Adapter for SendItem rows, built with argument 3, an empty-state provider built with 122 and a
 * SelectableItemProvider in mode 1.
 */
package flc.ast.adapter;

import app.adapter.SelectableItemProvider;

import model.SendItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SendResourcesAdapter extends StkProviderMultiAdapter<SendItem> {
    public SendResourcesAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new SelectableItemProvider(1));
    }
}
