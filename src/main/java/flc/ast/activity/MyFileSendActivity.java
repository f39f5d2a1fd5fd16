/*
 * Hosts MyFileSendFragment with the title bar hidden. The caller sets the static sTotalSize before
 * the fragment is created, and getFragment copies it into the fragment's own static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.fragment.MyFileSendFragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;

public class MyFileSendActivity extends BaseTitleBarFragmentActivity
{
    public static long sTotalSize;

    @NonNull
    @Override
    public Fragment getFragment()
    {
        MyFileSendFragment fragment = new MyFileSendFragment();
        // The copy happens only at creation, so changing sTotalSize afterwards does not reach the
        // fragment.
        MyFileSendFragment.sTotalSize = sTotalSize;
        return fragment;
    }

    @Override
    public void onBackPressed()
    {
        TransferableSendManager.getInstance().isSendingData();
        super.onBackPressed();
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar)
    {
        super.onConfigTitleBar(titleBar);
        titleBar.setVisibility(View.GONE);
    }
}
