/*
 * Home screen whose three tab views share one click handler. The handler swaps that tab's fragment
 * into the container and marks only the clicked tab as selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.InfoFragment;

/** The app's start: three tabs, transfer home, compress and info, each showing its fragment. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The activity itself is the click listener for all three tabs.
        mDataBinding.tabHome.setOnClickListener(this);
        mDataBinding.tabCompress.setOnClickListener(this);
        mDataBinding.tabInfo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts on the home tab by running the click path with tabHome.
        onClickCallback(mDataBinding.tabHome);
    }

    @Override
    public void onClickCallback(View v) {
        Fragment fragment;
        // The fragment is chosen by view id; any view other than the compress or info tab, the
        // home tab included, gets HomeFragment.
        if (v.getId() == R.id.tvTabCompress) {
            fragment = new CompressFragment();
        } else if (v.getId() == R.id.tvTabInfo) {
            fragment = new InfoFragment();
        } else {
            fragment = new HomeFragment();
        }
        // These are identity checks, so clicking one of the three tabs leaves exactly one
        // selected.
        mDataBinding.tabHome.setSelected(v == mDataBinding.tabHome);
        mDataBinding.tabCompress.setSelected(v == mDataBinding.tabCompress);
        mDataBinding.tabInfo.setSelected(v == mDataBinding.tabInfo);
        // A new fragment is built on every click, even for the tab already showing; commitNow
        // applies the replace before returning.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commitNow();
    }
}
