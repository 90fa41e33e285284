// Stand-in for blankj utilcode (com.blankj.utilcode.util): ResourceUtils reads an asset as UTF-8 text.
package com.blankj.utilcode.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ResourceUtils {
    public static String readAssets2String(String assetsFilePath) {
        try {
            ByteArrayOutputStream os = ConvertUtils.input2OutputStream(Utils.getApp().getAssets().open(assetsFilePath));
            return os == null ? "" : new String(os.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
