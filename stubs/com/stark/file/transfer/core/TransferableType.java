/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE,
    CONTACT
}
