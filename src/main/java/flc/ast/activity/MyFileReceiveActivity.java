/*
 * Hosts a receive fragment for a connect code passed in through an Intent, with the title bar
 * hidden. start puts the code in the "content" extra. getFragment reads it back and builds
 * MyFileReceiveFragment through BaseReceiveFragment.newInstance.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.stark.file.transfer.base.BaseReceiveFragment;

import flc.ast.fragment.MyFileReceiveFragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;

public class MyFileReceiveActivity extends BaseTitleBarFragmentActivity
{
    public static void start(Context context, String connectCode)
    {
        Intent intent = IntentUtil.getIntent(context, MyFileReceiveActivity.class);
        intent.putExtra("content", connectCode);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Fragment getFragment()
    {
        Intent intent = getIntent();
        // The empty default applies only when there is no Intent. If the extra is missing,
        // getStringExtra returns null.
        String connectCode = "";
        if (intent != null)
        {
            connectCode = intent.getStringExtra("content");
        }
        return BaseReceiveFragment.newInstance(MyFileReceiveFragment.class, connectCode);
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar)
    {
        super.onConfigTitleBar(titleBar);
        titleBar.setVisibility(View.GONE);
    }
}
