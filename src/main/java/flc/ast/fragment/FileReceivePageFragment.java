/*
 * Receive-progress screen that shows a ring, a percentage and a count as items arrive, and lets
 * the user leave. Each onCompleteCount call updates the display and starts a speed test. When the
 * received count reaches the total, it hides the loading row, shows the done text, swaps the back
 * icon and clears mIsPause. That flag decides what back does: while set, it shows the disconnect
 * dialog, whose confirm path dismisses it and calls close; otherwise it closes directly. close
 * broadcasts the backHome action and then performs a back press on the host activity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.TrafficStats;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseReceiveFragment;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.databinding.FragmentFileReceivePageBinding;
import flc.ast.dialog.DialogDisconnect;

import listener.DisconnectListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.NetSpeedTestUtil;

public class FileReceivePageFragment extends BaseReceiveFragment<FragmentFileReceivePageBinding> {


    /**
     * Starts true, so back asks for confirmation; only onCompleteCount sets it false, once every
     * item is received.
     */
    private boolean mIsPause = true;
    private DialogDisconnect mDialogDisconnect;

    public FileReceivePageFragment() {
    }

    /**
     * Exposes the dialog built in initView; until initView runs the field holds null.
     */
    public static DialogDisconnect getDialogDisconnect(FileReceivePageFragment fragment) {
        return fragment.mDialogDisconnect;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file_receive_page;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.container);

        mDataBinding.circularProgressView.setProgColor(R.color.ring_prog);
        mDataBinding.circularProgressView.setProgWidth(50);
        mDataBinding.circularProgressView.setBackColor(R.color.ring_back);
        mDataBinding.circularProgressView.setBackWidth(50);

        mDataBinding.ivBack.setOnClickListener(this);

        // Created once and reused on every back press made before the transfer completes.
        mDialogDisconnect=new DialogDisconnect(mContext);
        mDialogDisconnect.setHint(getString(R.string.receive_disconnect));
        mDialogDisconnect.setListener(new DisconnectListener() {
            @Override
            public void onDisconnect() {
                mDialogDisconnect.dismiss();
                close();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            if(mIsPause){
                mDialogDisconnect.show();
            }else {
                close();
            }

        }
    }
    /**
     * Needs an attached host activity, since getActivity is dereferenced twice; the broadcast goes
     * out before the back press.
     */
    public void close(){
        Intent intent = new Intent();
        intent.setAction("backHome");
        getActivity().sendBroadcast(intent);
        getActivity().onBackPressed();
    }

    @Override
    public void onCompleteCount(int totalCount, int recCount) {
        // Truncates toward zero: 7 of 9 received gives 0.7777778 * 100 = 77.77778, which is shown
        // as 77, and equal counts give 100.
        int curProgProgress = (int) (recCount * 1.0F / totalCount * 100.0F);
        mDataBinding.circularProgressView.setProgress(curProgProgress);
        mDataBinding.tvProgress.setText(""+curProgProgress);
        mDataBinding.tvCount.setText("" + recCount + "/" + totalCount);
        // A new speed test starts on every progress update, not just the first.
        startSpeedTest();
        // On completion the ring is set again to the same value, the loading row is hidden and
        // back no longer prompts.
        if (recCount == totalCount) {
            mDataBinding.circularProgressView.setProgress(curProgProgress);
            mDataBinding.llLoading.setVisibility(View.GONE);
            mIsPause=false;
            mDataBinding.tvStatus.setText(R.string.receive_done);
            mDataBinding.ivBack.setImageResource(R.drawable.ic_close);
        }
    }

    // Starts from this app's received bytes and the current time as the baseline.
    private void startSpeedTest() {
        long total = TrafficStats.getUidRxBytes(mContext.getApplicationInfo().uid);
        long time = System.currentTimeMillis();
        // The callback gets this fragment plus the baseline byte count and start time, so later
        // readings can be compared against them.
        NetSpeedTestUtil.startSpeedTest(new SpeedTestCallback(this, total, time), 5000L, 500L);
    }

    @Override
    public void onGetTotalReceiveCount(int i) {

    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable data) {
        // Only logs sizes: files and contacts are cast to their concrete types, other types log
        // just the first size line, and nothing is stored or shown.
        TransferableType transferType = data.getTransferType();
        Log.e("FileReceivePageFragment", "size:" + data.getSize());
        if (transferType == TransferableType.FILE) {

            FileInfo fileInfo = (FileInfo) data;
            Log.e("FileReceivePageFragment", "fileInfo.getSize():" + fileInfo.getSize());
        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo fileInfo = (TfContactInfo) data;
            Log.e("FileReceivePageFragment", "fileInfo.getSize():" + fileInfo.getSize());
        }
    }
}
