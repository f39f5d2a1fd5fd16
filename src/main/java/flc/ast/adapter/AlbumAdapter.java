package flc.ast.adapter;

import app.adapter.MediaItemProvider;

import model.AlbumItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Album grid adapter. selectMode is set from outside: in batch mode the picked marks show.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<AlbumItem> {
    /**
     * Starts false, so a new adapter shows no picked marks until it is set.
     */
    public boolean selectMode = false;

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MediaItemProvider(this, 0));
    }
}
