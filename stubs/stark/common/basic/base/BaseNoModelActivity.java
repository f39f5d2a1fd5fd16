/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import stark.common.basic.view.LoadingDialog;

/** Activity whose layout (the id onCreate() returns) is bound into mDataBinding. */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {
    public DB mDataBinding;
    public Context mContext;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setLoadingMsg(msg);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
