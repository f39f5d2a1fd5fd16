/*
 * Lets the user pick photos or videos from the album and send them to the matching compress
 * screen; sHasPic picks photo or video, sHasSinger picks single or batch. In single mode a tap on
 * a grid item opens the compress screen at once with that one path. In batch mode picks fill a
 * strip of nine slots in listBottom, and the done button sends the filled paths. Paths go to the
 * compress screen through ArrayListHolder.INSTANCE.list and its static title rather than through
 * the Intent. Both static flags are read in initView, so they must be set before this screen
 * starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.SelAlbumShowAdapter;
import flc.ast.databinding.ActivitySelAlbumVideoBinding;

import java.util.ArrayList;
import java.util.List;

import model.AlbumItem;
import model.ShowItem;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelAlbumVideoActivity extends BaseAc<ActivitySelAlbumVideoBinding> {

    /**
     * True sends picks to CompressPicActivity and labels the grid as photos; false uses
     * CompressActivity and the video label.
     */
    public static boolean sHasPic;
    /**
     * True means single-pick mode; initView sets isMore to its opposite.
     */
    public static boolean sHasSinger;
    private AlbumAdapter albumAdapter;
    private SelAlbumShowAdapter showAdapter;
    /**
     * Cleared before every load and exposed through getListShow.
     */
    private List<AlbumItem> listShow = new ArrayList<>();
    /**
     * The nine bottom slots, created in initData only in batch mode; an empty path marks a free
     * slot, filled slots are packed at the front, and the slot after the last filled one has
     * current set.
     */
    private List<ShowItem> listBottom = new ArrayList<>();
    private boolean isMore = false;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_album_video;
    }

    @Override
    public void initView() {
        // Type 2 makes the listener finish this activity.
        mDataBinding.ivTitleBack.setOnClickListener(new ActivityClickListener(this, 2));
        if (sHasPic) {
            mDataBinding.tvSinglePic.setText(R.string.album_pic);
        } else {
            mDataBinding.tvSinglePic.setText(R.string.album_video);
        }
        mDataBinding.tvBatchDealSelected.setOnClickListener(this);
        mDataBinding.rvSinglePic.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvSinglePic.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.rvBatch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new SelAlbumShowAdapter();
        mDataBinding.rvBatch.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
        // initData reads isMore and the adapters made here, so initView must run before it.
        if (sHasSinger) {
            isMore = false;
            mDataBinding.rlRightShow.setVisibility(View.GONE);
        } else {
            isMore = true;
            mDataBinding.rlRightShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Since deleteShow keeps filled slots packed at the front, the number of filled slots is also
     * the index of the first free one: with 3 filled, the path goes into slot 3, slot 4 becomes
     * current and the button reads 选好了(4).
     */
    private void addShow(String path, int position) {
        int num = 0;
        for (ShowItem item : listBottom) {
            if (TextUtils.isEmpty(item.path)) {
                continue;
            }
            num++;
        }
        // At nine picks the toast shows and the grid item stays unselected.
        if (num >= 9) {
            ToastUtils.showShort(R.string.at_most_nine);
            return;
        }

        // listBottom must already hold its nine slots, which only the batch branch of initData
        // adds.
        albumAdapter.getItem(position).selected = true;
        listBottom.get(num).path = path;
        listBottom.get(num).current = false;
        // Slot 8 is the last one, so filling it leaves no next slot to mark current.
        if (num < 8) {
            listBottom.get(num + 1).current = true;
        }
        showAdapter.setList(listBottom);
        mDataBinding.tvBatchDealSelected.setBackgroundResource(R.drawable.btn_done_on);
        mDataBinding.tvBatchDealSelected.setTextColor(Color.WHITE);
        mDataBinding.tvBatchDealSelected.setText("选好了(" + (num + 1) + ")");
    }

    /**
     * Rebuilds the strip instead of clearing one slot: it gathers the filled paths, removes the
     * first one equal to path, blanks every slot, then writes the rest back from slot 0 so no gaps
     * remain.
     */
    private void deleteShow(String path) {
        List<String> paths = new ArrayList<>();
        for (ShowItem item : listBottom) {
            if (TextUtils.isEmpty(item.path)) {
                continue;
            }
            paths.add(item.path);
        }
        paths.remove(path);

        for (ShowItem item : listBottom) {
            item.path = "";
            item.current = false;
        }

        for (int i = 0; i < paths.size(); i++) {
            listBottom.get(i).path = paths.get(i);
        }
        // The first free slot becomes current; removing the second of three paths leaves slots 0
        // and 1 filled and slot 2 current.
        listBottom.get(paths.size()).current = true;
        showAdapter.setList(listBottom);
        if (paths.size() > 0) {
            mDataBinding.tvBatchDealSelected.setBackgroundResource(R.drawable.btn_done_on);
            mDataBinding.tvBatchDealSelected.setTextColor(Color.WHITE);
        } else {
            mDataBinding.tvBatchDealSelected.setBackgroundResource(R.drawable.btn_done_off);
            mDataBinding.tvBatchDealSelected.setTextColor(Color.parseColor("#A2A2A4"));
        }
        mDataBinding.tvBatchDealSelected.setText("选好了(" + paths.size() + ")");
    }

    /**
     * Static accessors that give callers holding the activity its private adapter and list.
     */
    public static AlbumAdapter getAlbumAdapter(SelAlbumVideoActivity activity) {
        return activity.albumAdapter;
    }

    public static List getListShow(SelAlbumVideoActivity activity) {
        return activity.listShow;
    }

    /**
     * Hides the no-permission panel and goes straight to loading.
     */
    private void getPermission() {
        mDataBinding.linNoPerSmartPic.setVisibility(View.GONE);
        getData();
    }

    /**
     * Clearing first means each load starts from an empty list before LoadVideoCallback runs
     * through RxUtil.
     */
    private void getData() {
        listShow.clear();
        RxUtil.create(new LoadVideoCallback(this));
    }

    @Override
    public void initData() {
        getPermission();
        if (isMore) {
            albumAdapter.selectMode = true;
            mDataBinding.rlRightShow.setVisibility(View.VISIBLE);
            // Nine slots, numbered 1 to 9, match the nine-pick limit in addShow.
            listBottom.add(new ShowItem(1));
            listBottom.add(new ShowItem(2));
            listBottom.add(new ShowItem(3));
            listBottom.add(new ShowItem(4));
            listBottom.add(new ShowItem(5));
            listBottom.add(new ShowItem(6));
            listBottom.add(new ShowItem(7));
            listBottom.add(new ShowItem(8));
            listBottom.add(new ShowItem(9));
            showAdapter.setList(listBottom);
        } else {
            albumAdapter.selectMode = false;
            mDataBinding.rlRightShow.setVisibility(View.GONE);
        }
        // Refreshes the grid so it picks up the selectMode value set just above.
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the album grid and the bottom strip report item taps here, so the adapter's class
        // tells them apart.
        if (adapter instanceof AlbumAdapter) {
            //多选模式
            if (isMore) {
                if (albumAdapter.getItem(position).selected) {
                    albumAdapter.getItem(position).selected = false;
                    deleteShow(albumAdapter.getItem(position).path);
                } else {
                    addShow(albumAdapter.getItem(position).path, position);
                }
                albumAdapter.notifyDataSetChanged();
            } else {
                // Single mode ignores taps that come too quickly after the last one, so one tap
                // cannot open the compress screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (!sHasSinger) {
                    return;
                }
                if (sHasPic) {
                    // The list and the static title are both set before startActivity so the new
                    // screen can read them.
                    List<String> paths = new ArrayList<>();
                    paths.add(albumAdapter.getItem(position).path);
                    CompressPicActivity.title = "图片单次压缩";
                    Intent intent = new Intent(mContext, CompressPicActivity.class);
                    ArrayListHolder.INSTANCE.list = (ArrayList) paths;
                    startActivity(intent);
                } else {
                    List<String> paths = new ArrayList<>();
                    paths.add(albumAdapter.getItem(position).path);
                    CompressActivity.title = "视频单次压缩";
                    Intent intent = new Intent(mContext, CompressActivity.class);
                    ArrayListHolder.INSTANCE.list = (ArrayList) paths;
                    startActivity(intent);
                }
            }
        } else if (adapter instanceof SelAlbumShowAdapter) {
            // Tapping a filled slot unselects every grid item with that path and then removes it
            // from the strip; empty slots do nothing.
            if (!TextUtils.isEmpty(showAdapter.getItem(position).path)) {
                String path = showAdapter.getItem(position).path;
                for (AlbumItem item : albumAdapter.getValidData()) {
                    if (path.equals(item.path)) {
                        item.selected = false;
                    }
                }
                albumAdapter.notifyDataSetChanged();
                deleteShow(path);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Paths are gathered in slot order, which is the order they were picked because slots stay
        // packed.
        if (v.getId() == R.id.tvBatchDealSelected) {
            List<String> paths = new ArrayList<>();
            for (ShowItem item : listBottom) {
                if (TextUtils.isEmpty(item.path)) {
                    continue;
                }
                paths.add(item.path);
            }
            // With nothing picked only a toast shows and no screen opens.
            if (paths.size() == 0) {
                dismissDialog();
                ToastUtils.showShort(R.string.choose_none);
                return;
            }

            if (sHasPic) {
                CompressPicActivity.title = "批量压缩";
                Intent intent = new Intent(mContext, CompressPicActivity.class);
                ArrayListHolder.INSTANCE.list = (ArrayList) paths;
                startActivity(intent);
            } else {
                CompressActivity.title = "批量压缩";
                Intent intent = new Intent(mContext, CompressActivity.class);
                ArrayListHolder.INSTANCE.list = (ArrayList) paths;
                startActivity(intent);
            }
        }
    }
}
