/*
 * Closes the screen it was built with, chosen by type: 0 finishes a CompressActivity, 1 sends a
 * back press to a GetQrActivity, and any other value finishes a SelAlbumVideoActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAc activity;

    public ActivityClickListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity passed in must be of the class cast for its type, or the click throws a
        // ClassCastException.
        switch (type) {
            case 0:
                ((CompressActivity) this.activity).finish();
                return;
            case 1:
                ((GetQrActivity) this.activity).onBackPressed();
                return;
            default:
                ((SelAlbumVideoActivity) this.activity).finish();
                return;
        }
    }
}
