/* Stand-in for the private com.stark file-transfer SDK (not served): own code written from this app's calls. */
package com.stark.file.transfer.core;

/** A file: where it is read from (uri) or was saved to (path), its name and its size. */
public class FileInfo implements Transferable {
    private final String uri;
    private final String name;
    private final long size;

    public FileInfo(String uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
