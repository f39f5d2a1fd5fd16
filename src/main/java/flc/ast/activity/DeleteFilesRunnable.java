/*
 * Runnable that starts, through RxUtil, the background deletion of the activity's saved results
 * via a DeleteFilesCallback holding this runnable.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DeleteFilesRunnable implements Runnable {
    public final CompressSucActivity activity;

    public DeleteFilesRunnable(CompressSucActivity compressSucActivity) {
        this.activity = compressSucActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        RxUtil.create(new DeleteFilesCallback(this));
    }
}
