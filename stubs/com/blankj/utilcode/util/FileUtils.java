// Stand-in for blankj utilcode (com.blankj.utilcode.util): FileUtils over java.io.File.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    public static boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        // A file with no parent directory is still created here; blankj returns false for a null
        // parent.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean delete(File file) {
        if (file == null) return false;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) for (File f : files) if (!delete(f)) return false;
        }
        return !file.exists() || file.delete();
    }
}
