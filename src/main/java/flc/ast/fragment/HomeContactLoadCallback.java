/*
 * Loads the phone's contacts off the UI thread and, on the result, rebuilds the fragment's contact
 * list from them, marks every contact as selected and opens SendResourceActivity with request code
 * 300. doBackground emits nothing when READ_CONTACTS is not granted. accept drops entries without
 * a name or phone and fills the list that SendResourceActivity later reads through its static
 * fields. When no contact is left, it shows a toast instead of opening the page. In every case
 * accept ends by calling finishLoading.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.SendResourceActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import model.SendItem;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the phone contacts in the background and opens the send page with them.
 */
public final class HomeContactLoadCallback implements RxUtil.Callback<List<ContactInfo>> {
    public final HomeFragment fragment;
    public HomeContactLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void doBackground(@NonNull ObservableEmitter<List<ContactInfo>> emitter) {
        // Without READ_CONTACTS the method returns before onNext, so this run emits no list.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        List<ContactInfo> contactInfoList = ContactUtil.getAllContact();
        emitter.onNext(contactInfoList);
    }
    @Override
    public void accept(List<ContactInfo> list) {
        // Clearing first makes a repeated load replace the earlier rows instead of appending to
        // them.
        HomeFragment.getContactList(fragment).clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // After a removal the next element shifts into slot i, so i is stepped back to
                // check that slot again. For example, [A, blank, blank, B] becomes [A, B]. This
                // changes the list that was passed in.
                if (TextUtils.isEmpty(list.get(i).getName()) || TextUtils.isEmpty(list.get(i).getPhone())) {
                    list.remove(i);
                    i--;
                }
            }
            for (ContactInfo contactInfo : list) {
                // Type 3 marks a contact row. The first argument is empty and the size is fixed at
                // 1L.
                SendItem SendItem = new SendItem("", 3, contactInfo.getName(), contactInfo.getPhone(), 1L);
                HomeFragment.getContactList(fragment).add(SendItem);
            }
            // Every contact starts as selected, so the counter reads n/n, for example "5/5" for
            // five contacts.
            HomeFragment.getSelectedList(fragment).addAll(HomeFragment.getContactList(fragment));
            fragment.mDataBinding.tvHomeContactCount.setText(HomeFragment.getContactList(fragment).size() + "/" + HomeFragment.getContactList(fragment).size());
            HomeFragment.onContactsLoaded(fragment);
        } else {
            fragment.mDataBinding.tvHomeContactCount.setText(R.string.contact);
        }
        // This branch depends on the size after filtering. If every entry lacked a name or phone,
        // the first branch has already shown "0/0" and called onContactsLoaded, and then the toast
        // appears here.
        if (HomeFragment.getContactList(fragment).size() == 0) {
            ToastUtils.showShort("\u60a8\u7684\u624b\u673a\u6ca1\u6709\u8054\u7cfb\u4eba\u54e6");
        } else {
            SendResourceActivity.sendResourcesType = 3;
            // The activity gets the same list object as the fragment, not a copy.
            SendResourceActivity.sendResourcesList = HomeFragment.getContactList(fragment);
            fragment.startActivityForResult(new Intent(fragment.mContext, SendResourceActivity.class), 300);
        }
        HomeFragment.finishLoading(fragment);

    }
}
