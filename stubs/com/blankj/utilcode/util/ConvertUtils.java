// Stand-in for blankj utilcode (com.blankj.utilcode.util): ConvertUtils copies a stream into memory.
package com.blankj.utilcode.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConvertUtils {
    public static ByteArrayOutputStream input2OutputStream(InputStream is) {
        if (is == null) return null;
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int len;
            while ((len = is.read(b)) != -1) os.write(b, 0, len);
            return os;
        } catch (IOException e) {
            return null;
        } finally {
            try { is.close(); } catch (IOException ignored) { }
        }
    }
}
