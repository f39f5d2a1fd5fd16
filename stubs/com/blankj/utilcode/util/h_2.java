/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: each member hands on to the served utilcodex. */
package com.blankj.utilcode.util;

import java.io.File;

/** File helpers. */
public final class h_2 {
    /** The file's name. */
    public static String k(String path) {
        return FileUtils.getFileName(path);
    }

    /** The file's size as text; a missing file counts as empty. */
    public static String m(String path) {
        return g_2.b(2, Math.max(FileUtils.getLength(path), 0));
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Copies a folder into another, file by file. */
    public static boolean a(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Copies a file, replacing the target. */
    public static boolean b(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Deletes a file or folder. */
    public static boolean e(String path) {
        return FileUtils.delete(path);
    }
}
