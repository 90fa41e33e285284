/*
 * Static helpers that read and write local files on Android: clearing a directory's contents
 * recursively, creating a file along with any missing parent folders, writing strings, bytes or a
 * compressed Bitmap, reading a file or an asset into one string, and decoding a byte array that
 * may be gzipped into text. Each writer calls createFile first, so a path whose parent folders do
 * not yet exist still works. Failures are printed and turned into false, null or whatever text was
 * read so far instead of being thrown. closeQuietly releases each stream in a finally block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils3 {

    /**
     * 清空文件夹下面的文件和文件夹
     */
    public static boolean deleteFilesInDir(String path) {
        // Returns false for a missing path or a plain file. Otherwise it deletes each plain file
        // inside and recurses into subfolders. It returns true only when at least one subdirectory
        // was found, so the result says whether folders existed, not whether every delete worked,
        // since the results of delete are not checked.
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory())
            return false;

        String[] fileNameList = file.list();
        boolean hasDir = false;
        for (String fileName : fileNameList) {
            File tempFileDir = null;
            // Avoids a doubled separator: with "/a/" and "b" it builds "/a/b", and with "/a" it
            // inserts one separator between the parts.
            if (path.endsWith(File.separator)) {
                tempFileDir = new File(path + fileName);
            } else {
                tempFileDir = new File(path + File.separator + fileName);
            }

            if (tempFileDir.isFile()) {
                tempFileDir.delete();
            }
            if (tempFileDir.isDirectory()) {
                // The subfolder is emptied first because File.delete fails on a directory that
                // still has entries; deleteDir then removes the emptied folder.
                deleteFilesInDir(path+ StringDecoder.decode(new byte[]{},new byte[]{})+fileName);//先删除文件夹里面的文件
                deleteDir(path+ StringDecoder.decode(new byte[]{},new byte[]{})+fileName);//再删除空文件夹
                hasDir = true;
            }
        }
        return hasDir;
    }


    /**
     * Empties the directory through deleteFilesInDir and then deletes the directory itself; any
     * exception is printed, not rethrown.
     */
    public static void deleteDir(String dir) {
        try {
            deleteFilesInDir(dir);
            new File(dir).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件。
     */
    public static File createFile(String path) {
        // Returns the File for the path, creating missing parent folders and an empty file when
        // none exists. An existing file is left untouched. Null comes back for an empty path or on
        // any exception.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串写入文件。
     */
    public static boolean writeStringToFile(String path, String content, boolean append) {
        // An empty content string counts as failure and nothing is written, not even an empty
        // file; with append false, existing content is replaced.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isSuc = false;
        FileWriter writer = null;
        try {
            // Makes sure the parent folders exist, because FileWriter does not create them.
            createFile(path);
            writer = new FileWriter(path, append);
            writer.write(content);
            isSuc = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(writer);
        }
        return isSuc;
    }

    /**
     * 将Asset读取成字符串。
     */
    public static String readAssetToString(Context context, String fileName) {
        // Reads the asset line by line, and readLine drops line terminators, so "a\nb" comes back
        // as "ab". Returns null for a null context or an empty name; an open or read failure
        // yields the text gathered so far, possibly an empty string.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(reader);
        }
        return builder.toString();
    }

    /**
     * 读取文件到字符串。
     */
    public static String readFileToString(String path) {
        // Returns null only for an empty path or a missing file. Otherwise the lines are joined
        // without separators, using the platform default charset, and a read error yields the
        // partial text.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(reader);
        }
        return builder.toString();
    }

    /**
     * 保存Bitmap到本地。
     */
    public static boolean saveBitmap(Bitmap bitmap, String path,
                                     Bitmap.CompressFormat format) {
        // A recycled bitmap cannot be compressed, so it is rejected up front. Quality 100 asks for
        // the least lossy JPEG or WEBP output and is ignored for PNG. The result is whatever
        // Bitmap.compress reports.
        if (bitmap == null || bitmap.isRecycled()
                || TextUtils.isEmpty(path)
                || format == null) {
            return false;
        }
        boolean isSuc = false;
        FileOutputStream os = null;
        try {
            createFile(path);
            os = new FileOutputStream(path);
            isSuc = bitmap.compress(format, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
        return isSuc;
    }

    /**
     * 写入字节流数据到文件。
     */
    public static boolean writeBytesToFile(byte[] buffer, String path, boolean append) {
        // A null buffer is rejected, but an empty one is accepted and only creates or touches the
        // file. If createFile returns null, the FileOutputStream constructor throws and the catch
        // turns that into false.
        if (buffer == null || TextUtils.isEmpty(path)) {
            return false;
        }
        boolean isSuc = false;
        FileOutputStream out = null;
        try {
            File file = createFile(path);
            out = new FileOutputStream(file, append);
            out.write(buffer);
            out.flush();
            isSuc = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
        return isSuc;
    }

    /**
     * byte[] gzip 解压返回字符串
     */
    public static String decodeGzipString(byte[] bytes) {
        // bytes must be non-null and hold at least two elements, because the first two are read
        // before the try block.
        InputStream in = null;
        StringBuilder sb = new StringBuilder();
        byte[] head = new byte[2];
        head[0] = bytes[0];
        head[1] = bytes[1];
        // Combines the first two bytes big-endian: 0x1F and 0x8B give 31*256+139 = 8075, the gzip
        // magic number. A negative first byte sign-extends, so the result is negative and cannot
        // match.
        int gzipDecode = (head[0] << 8) | (head[1] & 0xFF);
        boolean isGzip = false;
        if (gzipDecode == 8075) {
            isGzip = true;
        }
        try {
            in = new ByteArrayInputStream(bytes);
            // Gzip data is inflated while being read; any other bytes are read directly as text.
            if (isGzip) {
                in = new GZIPInputStream(in);
            }
            // Decodes with the charset named by the decoded string, through a 1000-character
            // buffer; lines are concatenated without terminators.
            BufferedReader bfReader = new BufferedReader(
                    new InputStreamReader(in, StringDecoder.decode(new byte[]{},new byte[]{})), 1000);// 确定字符集
            String line = null;
            while ((line = bfReader.readLine()) != null) {
                sb.append(line);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }

        return sb.toString();
    }

    /**
     * Closes a resource that may be null and prints any close failure instead of throwing it, so a
     * finally block cannot replace the method's result with an exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
