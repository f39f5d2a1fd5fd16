/*
 * Collects pictures, videos and contacts into three per-kind lists and one mixed list of what will
 * be sent. A tap asks for the needed permission, and the granted callback calls a static
 * *AfterPermission method, which shows the loading dialog and queries in the background. For
 * videos, every loaded item joins the selection and SendResourceActivity opens with request code
 * 200 so the user can untick some; onActivityResult then rebuilds that kind's share. send() turns
 * the selection into transfer items for the QR screen, and the static accessors give the separate
 * callback classes this private state.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.ListHolder;
import flc.ast.activity.SendResourceActivity;
import flc.ast.databinding.FragmentHomeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaQuery;
import model.SendItem;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.LoadingDialog;

/**
 * Transfer home tab: picks the pictures, videos and contacts to send (each kind loaded after its
 * permission, then chosen in SendResourceActivity), sends them, or opens the receiver's scanner.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Everything last loaded of each kind; onActivityResult counts ticked items against these.
     */
    private final List<SendItem> imageList = new ArrayList<>();
    private final List<SendItem> videoList = new ArrayList<>();
    private final List<SendItem> contactList = new ArrayList<>();
    /**
     * Mixed kinds told apart by SendItem.type (1 picture, 2 video, 3 contact); send() ships
     * exactly this list.
     */
    private final List<SendItem> selectedList = new ArrayList<>();
    /**
     * Created on the first startLoading and reused afterwards; stays null until then.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomePic.setOnClickListener(this);
        mDataBinding.ivHomeVideo.setOnClickListener(this);
        mDataBinding.ivHomeContact.setOnClickListener(this);
        mDataBinding.ivHomeSend.setOnClickListener(this);
        mDataBinding.ivHomeReceive.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHomePic) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").callback(new HomeGrantedLoadCallback(this)).request();
        } else if (id == R.id.ivHomeVideo) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").callback(new HomeGrantedOpenCallback(this)).request();
        } else if (id == R.id.ivHomeContact) {
            StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS).callback(new HomeGrantedSelectCallback(this)).request();
        } else if (id == R.id.ivHomeSend) {
            send();
        } else if (id == R.id.ivHomeReceive) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA).callback(new HomeScanQrPermissionCallback(this)).request();
        }
    }

    /** Hands the selected items to the transfer manager and opens the QR screen. */
    private void send() {
        // With nothing selected only a toast shows; no transfer data is set and no screen opens.
        if (selectedList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.select_none));
            return;
        }
        List<Transferable> items = new ArrayList<>();
        List<ContactInfo> contacts = new ArrayList<>();
        long totalSize = 0;
        // Each file becomes one FileInfo in selection order, while all contacts are gathered into
        // a single TfContactInfo appended last. Example: picture (100 bytes), contact, video (300
        // bytes) gives FileInfo, FileInfo, TfContactInfo.
        for (SendItem item : selectedList) {
            totalSize += item.size;
            if (item.type == 3) {
                contacts.add(new ContactInfo(item.name, item.number));
            } else {
                items.add(new FileInfo(item.imagePath, item.name, item.size));
            }
        }
        if (!contacts.isEmpty()) {
            items.add(new TfContactInfo(contacts));
        }
        // The total and the transfer data are both in place before GetQrActivity is started.
        GetQrActivity.sTotalSize = totalSize;
        TransferableSendManager.getInstance().setTransferData(items);
        startActivity(GetQrActivity.class);
    }

    private void startLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.show();
    }

    /**
     * Called once the media permission is granted; the picture query and its result handling run
     * in HomeMediaLoadCallback.
     */
    public static void loadAfterPermission(HomeFragment fragment) {
        fragment.startLoading();
        RxUtil.create(new HomeMediaLoadCallback(fragment));
    }

    /** Loads the videos like HomeMediaLoadCallback loads the pictures. */
    public static void openAfterPermission(HomeFragment fragment) {
        fragment.startLoading();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.loadMedia(fragment.mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Cleared first so a second tap replaces the video list instead of appending to
                // it.
                fragment.videoList.clear();
                for (SelectMediaEntity entity : list) {
                    fragment.videoList.add(new SendItem(entity.getUri(), 2, entity.getMediaName(), "", entity.getSize()));
                }
                // Every new SendItem starts selected, so all videos join the selection and the
                // label reads n/n, for example "4/4".
                fragment.selectedList.addAll(fragment.videoList);
                fragment.mDataBinding.tvHomeVideoCount.setText(fragment.videoList.size() + "/" + fragment.videoList.size());
                if (fragment.videoList.isEmpty()) {
                    // With no videos, the hint text replaces the count and no picker opens.
                    fragment.mDataBinding.tvHomeVideoCount.setText(R.string.video_select);
                } else {
                    // Passed through static fields before launch; request code 200 is how
                    // onActivityResult later picks videoList and type 2.
                    SendResourceActivity.sendResourcesType = 2;
                    SendResourceActivity.sendResourcesList = fragment.videoList;
                    fragment.startActivityForResult(new Intent(fragment.mContext, SendResourceActivity.class), 200);
                }
                finishLoading(fragment);
            }
        });
    }

    public static void selectAfterPermission(HomeFragment fragment) {
        fragment.startLoading();
        RxUtil.create(new HomeContactLoadCallback(fragment));
    }

    /**
     * These static accessors return the live lists, not copies, so callers change the fragment's
     * state directly.
     */
    public static List<SendItem> getImageList(HomeFragment fragment) {
        return fragment.imageList;
    }

    public static List<SendItem> getContactList(HomeFragment fragment) {
        return fragment.contactList;
    }

    public static List<SendItem> getSelectedList(HomeFragment fragment) {
        return fragment.selectedList;
    }

    public static void onImagesLoaded(HomeFragment fragment) {
        fragment.mDataBinding.ivHomeSend.setEnabled(true);
    }

    public static void onContactsLoaded(HomeFragment fragment) {
        fragment.mDataBinding.ivHomeSend.setEnabled(true);
    }

    public static void finishLoading(HomeFragment fragment) {
        if (fragment.mLoadingDialog != null) {
            fragment.mLoadingDialog.dismiss();
        }
    }

    /** Keeps just the chosen items of the returned kind in the selected list, and counts them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null holder list leaves the selection and the counts untouched.
        if (resultCode != Activity.RESULT_OK || ListHolder.INSTANCE.list == null) {
            return;
        }
        // Any code other than 100 or 200 is treated as contacts, both for the list counted and for
        // the label updated.
        List<SendItem> kind = requestCode == 100 ? imageList : requestCode == 200 ? videoList : contactList;
        // Request codes 100, 200 and 300 return types 1, 2 and 3; earlier choices of that type go.
        for (Iterator<SendItem> it = selectedList.iterator(); it.hasNext(); ) {
            // Integer division maps the code to a type; for example 300 / 100 = 3 drops every
            // selected contact.
            if (it.next().type == requestCode / 100) {
                it.remove();
            }
        }
        for (Object o : ListHolder.INSTANCE.list) {
            if (((SendItem) o).selected) {
                selectedList.add((SendItem) o);
            }
        }
        // Counts ticked items over the whole kind list; for example 5 videos with 2 unticked gives
        // "3/5".
        int chosen = 0;
        for (SendItem item : kind) {
            chosen += item.selected ? 1 : 0;
        }
        String count = chosen + "/" + kind.size();
        (requestCode == 100 ? mDataBinding.tvHomePicCount : requestCode == 200 ? mDataBinding.tvHomeVideoCount : mDataBinding.tvHomeContactCount).setText(count);
    }
}
