/*
 * Handles items that arrive over the file-transfer connection. For a CONTACT item, it merges the
 * received contacts into a JSON list stored in SharedPreferences under "contact". The merge keeps
 * what was saved before and appends each incoming contact the list does not already contain. For a
 * FILE item, only the cast runs here.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class MyFileReceiveFragment extends FileReceivePageFragment {
    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;
            // When the key is missing, the default "" is used, and Gson's fromJson returns null
            // for empty input. The check below handles that null.
            String contact = SPUtils.getInstance().getString("contact", "");
            // 类型获取
            Type type = new TypeToken<List<ContactInfo>>() {
            }.getType();
            List<ContactInfo> lastData = GsonUtils.getGson().fromJson(contact, type);
            //现在的数据
            List<ContactInfo> currentData = tfContactInfo.getContactInfoList();
            // A null incoming list writes nothing, so the stored list stays as it was.
            if (currentData != null) {
                if (lastData == null) {
                    lastData = new ArrayList<>();
                }
                for (ContactInfo info : currentData) {
                    // Duplicates are found through List.contains, that is through ContactInfo's
                    // equals. Each contact kept is appended after the old entries, in arrival
                    // order.
                    if (!lastData.contains(info)) {
                        lastData.add(info);
                    }
                }
                String info = GsonUtils.toJson(lastData);
                SPUtils.getInstance().put("contact", info);
            }
        }
    }
}
