/*
 * Adapter for SendItem rows, built with argument 3, an empty-state provider built with 80 and a
 * SelectableItemProvider in mode 2.
 */
package flc.ast.adapter;

import app.adapter.SelectableItemProvider;

import model.SendItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SendVideoAdapter extends StkProviderMultiAdapter<SendItem> {
    public SendVideoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(80));
        addItemProvider(new SelectableItemProvider(2));
    }
}
