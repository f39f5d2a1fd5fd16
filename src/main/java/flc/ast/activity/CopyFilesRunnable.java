/*
 * Runnable that, when run, starts the background copy of the owner activity's saved results
 * through RxUtil and CopyFilesCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class CopyFilesRunnable implements Runnable {
    public final CompressSucActivity owner;

    public CopyFilesRunnable(CompressSucActivity compressSucActivity) {
        this.owner = compressSucActivity;
    }

    @Override
    public void run() {
        RxUtil.create(new CopyFilesCallback(this));
    }
}
