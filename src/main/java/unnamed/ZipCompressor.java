package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipCompressor {
    // 编码
    public final static String charset = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 字节数组 -> 字符串
     */
    public static String inflate(byte[] input, int buf_length, boolean nowrap) {
        if (input == null) {
            return null;
        }
        try {
            Inflater d = new Inflater(nowrap);
            d.setInput(input);
            byte[] buf = new byte[buf_length];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int byteRead;
            while ((byteRead = d.inflate(buf)) > 0) {
                out.write(buf, 0, byteRead);
            }
            d.end();
            return new String(out.toByteArray(), charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * String -> zlib压缩 -> zip
     */
    public static byte[] zipToBytes(String str) {
        // 不能为空
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // 字节数组流
        ByteArrayOutputStream byteArrayOutputStream = null;
        // zip流
        ZipOutputStream zipOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            zipOutputStream.putNextEntry(new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{})));
            zipOutputStream.write(str.getBytes(charset));
            zipOutputStream.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 返回字节数组 (the zip stream is closed first so the archive is complete)
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 字符串 -> 字节数组
     */
    public static byte[] deflate(String input, int level, boolean nowrap) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            int length = input.getBytes(charset).length;
            int realLength = length + 10 + new Double(Math.ceil(0.25f * length)).intValue();
            byte[] buf = new byte[realLength];
            Deflater compresser = new Deflater(level, nowrap);
            compresser.setInput(input.getBytes(charset));
            compresser.finish();
            int byteRead = compresser.deflate(buf);
            compresser.end();
            return Arrays.copyOf(buf, byteRead);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 字节数组 -> 字符串
     */
    public static String unzipToString(byte[] compressed) {
        if (compressed == null) {
            return null;
        }
        // 执行结果
        String result = null;
        // 字节数组流
        ByteArrayOutputStream byteArrayOutputStream = null;
        // 输入流
        ByteArrayInputStream byteArrayInputStream = null;
        // zip流
        ZipInputStream zipInputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(compressed);
            zipInputStream = new ZipInputStream(byteArrayInputStream);
            // 取第一个zip包
            zipInputStream.getNextEntry();
            byte[] buf = new byte[1024];
            int byteRead = 0;
            while ((byteRead = zipInputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, byteRead);
            }
            // 执行编码
            result = byteArrayOutputStream.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
