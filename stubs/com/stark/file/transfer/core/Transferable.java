/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.core;

/** Something sent from one phone to the other. */
public interface Transferable {
    TransferableType getTransferType();

    long getSize();
}
