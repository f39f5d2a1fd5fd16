/*
 * Shows the items in the static sendResourcesList. A sendResourcesType of 1 gives a three-column
 * grid with SendResourcesAdapter, 2 gives a vertical list with SendVideoAdapter, and any other
 * value gives a vertical list with SendContactsAdapter. Both static fields are read as soon as
 * initView runs, so they must be set before the screen starts. The title counts the selected
 * items, and the second text button selects or clears them all. The first text button and back
 * both return RESULT_OK (-1) with the list placed in ListHolder.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SendContactsAdapter;
import flc.ast.adapter.SendResourcesAdapter;
import flc.ast.adapter.SendVideoAdapter;
import flc.ast.databinding.ActivitySendResourceBinding;

import java.util.List;

import model.SendItem;

/**
 * Lists the items handed in through static fields, lets the user toggle them, and passes the list
 * back through ListHolder when the screen closes.
 */
public class SendResourceActivity extends BaseAc<ActivitySendResourceBinding> {
    /**
     * 1 picks the grid, 2 the video list; any other value is treated as contacts.
     */
    public static int sendResourcesType;
    private SendResourcesAdapter mSendResourcesAdapter;
    private SendVideoAdapter mSendVideoAdapter;
    private SendContactsAdapter mSendContactsAdapter;
    /**
     * True only while every item is selected; it decides whether the second button clears or sets
     * them all next.
     */
    private boolean isSelectAll;
    /**
     * Must be non-null before initView, whose loops walk it straight away.
     */
    public static List<SendItem> sendResourcesList;

    @Override
    public int onCreate() {
        return R.layout.activity_send_resource;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // For example 2 of 5 items selected gives the title 已选择（2）.
        int selectCount = 0;
        for (SendItem item : sendResourcesList) {
            if (item.selected) {
                selectCount++;
            }
        }
        mDataBinding.tvTitle.setText("已选择（" + selectCount + "）");
        isSelectAll = false;
        // allSelected stays true for an empty list, so an empty list starts with isSelectAll true
        // and the button reading deselect all.
        boolean allSelected = true;
        for (SendItem item : sendResourcesList) {
            if (!item.selected) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {
            isSelectAll = true;
            mDataBinding.secondText.setText(R.string.deselect_all);
        }

        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
        // Only the adapter for this type is created and given this listener; the other two stay
        // null.
        if (sendResourcesType == 1) {
            mDataBinding.rvSend.setLayoutManager(new GridLayoutManager(mContext, 3));
            mSendResourcesAdapter = new SendResourcesAdapter();
            mDataBinding.rvSend.setAdapter(mSendResourcesAdapter);
            mSendResourcesAdapter.setList(sendResourcesList);
            mSendResourcesAdapter.setOnItemClickListener(this);
        } else if (sendResourcesType == 2) {
            mDataBinding.rvSend.setLayoutManager(new LinearLayoutManager(this));
            mSendVideoAdapter = new SendVideoAdapter();
            mDataBinding.rvSend.setAdapter(mSendVideoAdapter);
            mSendVideoAdapter.setList(sendResourcesList);
            mSendVideoAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.rvSend.setLayoutManager(new LinearLayoutManager(this));
            mSendContactsAdapter = new SendContactsAdapter();
            mDataBinding.rvSend.setAdapter(mSendContactsAdapter);
            mSendContactsAdapter.setList(sendResourcesList);
            mSendContactsAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The Intent carries no extras; the list itself goes back through ListHolder, and -1 is
        // Activity.RESULT_OK.
        Intent intent = new Intent();
        ListHolder.INSTANCE.list = sendResourcesList;
        setResult(-1, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstText:
                Intent intent = new Intent();
                // Same result as a back press, then the screen closes.
                ListHolder.INSTANCE.list = sendResourcesList;
                setResult(-1, intent);
                finish();
                break;
            case R.id.secondText:
                // Clearing all shows the selected_none text as the title; selecting all sets the
                // count to the list's size.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (SendItem item : sendResourcesList) {
                        item.selected = false;
                    }
                    mDataBinding.secondText.setText(R.string.select_all);
                    mDataBinding.tvTitle.setText(R.string.selected_none);
                } else {
                    isSelectAll = true;
                    for (SendItem item : sendResourcesList) {
                        item.selected = true;
                    }
                    mDataBinding.secondText.setText(getString(R.string.deselect_all));
                    mDataBinding.tvTitle.setText("已选择（" + sendResourcesList.size() + "）");
                }

                // As in initView, every type other than 1 and 2 is the contacts list.
                if (sendResourcesType == 1) {
                    mSendResourcesAdapter.notifyDataSetChanged();
                } else if (sendResourcesType == 2) {
                    mSendVideoAdapter.notifyDataSetChanged();
                } else {
                    mSendContactsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the adapter for the current type exists and has this listener, so the branch taken
        // always matches it.
        if (adapter instanceof SendResourcesAdapter){
            mSendResourcesAdapter.getItem(position).selected = !mSendResourcesAdapter.getItem(position).selected;
            mSendResourcesAdapter.notifyDataSetChanged();
        } else if (adapter instanceof SendVideoAdapter){
            mSendVideoAdapter.getItem(position).selected = !mSendVideoAdapter.getItem(position).selected;
            mSendVideoAdapter.notifyDataSetChanged();
        } else {
            mSendContactsAdapter.getItem(position).selected = !mSendContactsAdapter.getItem(position).selected;
            mSendContactsAdapter.notifyDataSetChanged();
        }

        // After each toggle the select-all state and the count are taken again from the whole
        // sendResourcesList, so the button and title follow single taps as well as select-all.
        boolean allSelected = true;
        for (SendItem item : sendResourcesList) {
            if (!item.selected) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {
            isSelectAll = true;
            mDataBinding.secondText.setText(R.string.deselect_all);
        } else {
            isSelectAll = false;
            mDataBinding.secondText.setText(R.string.select_all);
        }

        int selectCount = 0;
        for (SendItem item : sendResourcesList) {
            if (item.selected) {
                selectCount++;
            }
        }
        mDataBinding.tvTitle.setText("已选择（" + selectCount + "）");
    }
}
