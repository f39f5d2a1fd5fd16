/* Stand-in for members of the utilcode library that this app calls under obfuscated names, which no registry serves: own code, only the members called. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers. */
public final class h_2 {
    /** The file's name. */
    public static String k(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** The file's size as text. */
    public static String m(String path) {
        return g_2.b(2, new File(path).length());
    }

    public static File h(String path) {
        return path == null ? null : new File(path);
    }

    /** Copies a folder into another, file by file. */
    public static boolean a(File src, File dest) {
        File[] files = src.listFiles();
        if (files == null) {
            return false;
        }
        dest.mkdirs();
        for (File file : files) {
            File target = new File(dest, file.getName());
            if (!(file.isDirectory() ? a(file, target) : b(file, target))) {
                return false;
            }
        }
        return true;
    }

    /** Copies a file, replacing the target. */
    public static boolean b(File src, File dest) {
        try {
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or folder. */
    public static boolean e(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                e(child.getPath());
            }
        }
        return file.delete() || !file.exists();
    }
}
