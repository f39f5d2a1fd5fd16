/*
 * Shows the progress of an outgoing transfer. Each onCompleteCount call updates a circular gauge,
 * the percentage text and the remaining size estimated from the static sTotalSize, then starts a
 * new speed measurement. When complete equals sum, the page switches to a done state and clears
 * mIsPause. After that, the back button closes the page instead of showing the disconnect dialog.
 * sTotalSize has to be set before progress arrives, or the remaining size reads as zero.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.TrafficStats;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.stark.file.transfer.base.BaseSendFragment;
import com.stark.more.ClickListener;

import flc.ast.R;
import flc.ast.databinding.FragmentMyFileSendBinding;
import flc.ast.dialog.DialogDisconnect;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.NetSpeedTestUtil;

public class MyFileSendFragment extends BaseSendFragment<FragmentMyFileSendBinding> {
    /**
     * Total bytes of the current send. It is static, so it is shared across instances and set from
     * outside this class.
     */
    public static long sTotalSize;

    @Override
    public int onCreate() {
        return R.layout.fragment_my_file_send;
    }
    /**
     * Stays true until every item is sent. While true, the back button asks for confirmation
     * through the dialog rather than closing.
     */
    private boolean mIsPause = true;
    private DialogDisconnect mDialogDisConnect;
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.circularProgressView.setProgColor(R.color.colorPrimary);
        mDataBinding.circularProgressView.setProgWidth(50);
        mDataBinding.circularProgressView.setBackColor(R.color.cardList);
        mDataBinding.circularProgressView.setBackWidth(50);
        mDataBinding.ivMyFileSendBack.setOnClickListener(this);
        mDialogDisConnect = new DialogDisconnect(mContext);
        mDialogDisConnect.setHint(getString(R.string.data_else));
        mDialogDisConnect.setListener(new ClickListener(this, 5));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMyFileSendBack:
                if(mIsPause){
                    mDialogDisConnect.show();
                }else {
                    close();
                }
                break;
        }
    }

    @Override
    public void onCompleteCount(int sum, int complete) {
        // Progress is counted in items, not bytes. For example, 3 of 4 gives a scale of 0.75 and a
        // progress of 75. With sTotalSize of 8 MB, the remaining size shows 2 MB. The 1f factor
        // keeps the division from truncating to 0.
        float scale = 1f * complete / sum;
        long allSize = sTotalSize;
        float completeSize = allSize * scale;
        int progressV = (int) (scale * 100);
        mDataBinding.circularProgressView.setProgress(progressV);
        mDataBinding.tvLoadHintEnd.setText("" + progressV);
        mDataBinding.tvProgress.setText(ConvertUtils.byte2FitMemorySize((long) (allSize - completeSize), 1));
        // Each update starts a new measurement with a fresh baseline of this app's transmitted
        // bytes.
        startSpeedTest();
        if (complete == sum) { // 传完了
            mDataBinding.circularProgressView.setProgress(progressV);
            mDataBinding.llLoading.setVisibility(View.GONE);
            mIsPause = false;
            mDataBinding.tvCountNum.setText(R.string.file_send_hint_done);
            mDataBinding.ivMyFileSendBack.setImageResource(R.drawable.ic_myfile_close);
        }
    }

    private void startSpeedTest() {
        // The baseline byte count and time are passed to ResourceLoader, which can measure the
        // bytes sent since this moment.
        long t = TrafficStats.getUidTxBytes(mContext.getApplicationInfo().uid);
        long trafficTime = System.currentTimeMillis();
        NetSpeedTestUtil.startSpeedTest(new ResourceLoader(this,t,trafficTime),5000,500);
    }

    /**
     * Static accessor so that code outside this class can reach the fragment's dialog.
     */
    public static DialogDisconnect getDialogDisConnect(MyFileSendFragment fragment) {
        return fragment.mDialogDisConnect;
    }

    public void close(){
        // The "backHome" broadcast is sent before the back press, while getActivity still returns
        // the hosting activity.
        Intent local = new Intent();
        local.setAction("backHome");
        getActivity().sendBroadcast(local);
        getActivity().onBackPressed();
    }
}
