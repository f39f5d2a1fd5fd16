/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

/** A list of contacts; its size is the number of contacts. */
public class TfContactInfo implements Transferable {
    private final List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }

    @Override
    public long getSize() {
        return contactInfoList.size();
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
