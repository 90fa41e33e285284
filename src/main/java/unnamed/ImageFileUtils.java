/*
 * Static helpers for files on Android storage: finding a cache directory, deleting files and
 * directory trees, appending text lines, summing sizes, reading text, and writing bitmaps either
 * to a plain path or into the shared image gallery. The methods keep no shared state. writeLog
 * builds on appendToFile, deleteDirectory recurses through deleteFile and itself, and the
 * one-argument getFileSize delegates to the filtered overload, which recurses into subdirectories.
 * Most failures are caught and only printed or logged, so callers learn of an error only through a
 * false, zero, null or empty-string result, or not at all.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class ImageFileUtils {
   
    // 记录日志
    public static void writeLog(String fileName,String content) {
         // The line written is the value of DateUtils3.formatToday(), one space, then the content;
         // appendToFile adds the line break.
         ImageFileUtils.appendToFile(fileName, DateUtils3.formatToday() + " " + content);
    }
    /**
     * 获取缓存目录的路径
     * @param context
     * @return
     */
    public static String getDiskCachePath(Context context) {
        String cachePath = null;
        // The external cache is tried when the storage state equals the decoded string or the
        // external storage is not removable; otherwise the external directory is skipped entirely.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            // getExternalCacheDir can return null, and a missing directory also falls through to
            // the internal cache below.
            if (file != null && file.exists()) {
                return file.getPath();
            }
        }
        File file = context.getCacheDir();
        if (file != null && file.exists()) {
            cachePath = file.getPath();
        }
        // Stays null when neither cache directory exists, so callers must handle a null path.
        return cachePath;
    }

    /**
     * 删除文件
     * @param filePath
     * @return
     */
    
    public static boolean deleteFile(String filePath) {
        // Null, empty and whitespace-only paths report false without touching the file system.
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // Result is File.delete's own answer; a non-empty directory path makes it return
            // false.
            return file.delete();
        } else {
            return false;
        }
    }

    
    /**
     * 在指定路径下创建文件（目录不存在时先创建目录）
     * @param filePath
     */
    public static void createNoMediaFile(String filePath) {
        File filedir = new File(filePath);
        if (!filedir.exists()) {
            // mkdirs creates every missing parent; its result is not checked, so a failure only
            // shows up when the file below cannot be created.
            filedir.mkdirs();
        }
        // The file name comes from a decoded string; an existing file of that name is left
        // untouched.
        File file = new File(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * 向文件中添加内容
     * @param strFilePath 文件路径
     * @param content  添加的内容
     */
    public static void appendToFile(String strFilePath, String content) {
        File file = new File(strFilePath);
        if (!file.exists()) {
            try {
                // A creation failure is logged and the method still tries to open the stream
                // below, which then fails and is logged again.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 以追加方式打开文件写入流
        BufferedWriter bufferedWriter = null;
        try {
            // The true flag opens the stream in append mode, so earlier content is kept; text is
            // encoded with the platform default charset.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file, true)));
            bufferedWriter.write(content, 0, content.length());
            // Each call writes exactly one line, since newLine adds the platform line separator
            // after the content.
            bufferedWriter.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing the writer also flushes it; without this the buffered text might
                    // never reach the file.
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    
    /**
     * 删除文件夹和文件夹里面的文件
     * @param pPath
     */
    public static boolean deleteDirectory(String pPath) {
        // A null path throws here, before any check.
        String reString = pPath;
        if (!reString.endsWith(File.separator)) {
            reString = reString + File.separator;
        }
        File dirFile = new File(reString);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // listFiles returns null on an I/O error or when the directory cannot be read, in which
        // case no children are visited and only the directory itself is deleted.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    // The first child that cannot be deleted stops the walk, so earlier siblings
                    // stay deleted and the tree is left partly removed.
                    if (!flag)
                        break;
                } else {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        // Only reached when every child was removed; the now empty directory is deleted last
        // because a directory with contents cannot be deleted.
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    
    public static long getFileSize(File pFile){
        // A null filter passed to listFiles accepts every entry.
        return getFileSize(pFile,null);
    }
    
    public static long getFileSize(File pFile, FilenameFilter pFileNameFilter) {
        long size = 0;
        if(pFile != null && pFile.exists()) {
            if(!pFile.isDirectory()) {
                // A plain file adds its byte length; a null or missing file adds 0.
                size = pFile.length();
            }else{
                File[] f=pFile.listFiles(pFileNameFilter);
                if(f!=null){
                    for(File cFile:f){
                        // The sum adds up the sizes of all files below, at any depth; directories
                        // themselves add nothing beyond their contents.
                        size+=getFileSize(cFile);
                    }
                }
            }
        }
        return size;
    }

    public static void saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    // getParentFile is null for a bare file name, in which case no directories are
                    // created.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Opening by path truncates any existing file, so the bitmap replaces earlier content.
            fos = new FileOutputStream(filePath);
            //将Bitmap按指定格式压缩，质量为100%存储
            bitmap.compress(format, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    // No result is returned, so a failed compress or write is visible only in the
                    // printed stack trace.
                    fos.flush();//刷新流
                    fos.close();//关闭流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readTextFile(String filePath) {
        File file = new File(filePath);
        String fileContent = "";
        // A directory, or any read error, yields the empty string.
        if (!file.isDirectory()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                InputStreamReader inputStringReader = new InputStreamReader(inputStream);
                BufferedReader buffReader = new BufferedReader(inputStringReader);
                String line = "";
                while ((line = buffReader.readLine()) != null) {
                    // Every line gets a trailing newline, so line endings are normalised: a file
                    // holding a, CRLF, b comes back as a, LF, b, LF.
                    fileContent = fileContent + line + "\n";
                }
            } catch (Exception e) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return fileContent;
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap, boolean isToast, String fileName, Bitmap.CompressFormat format) {
        // Without the permission named by the decoded string nothing is written and only a short
        // toast is shown.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // API 29 and above go through MediaStore; older versions write a real file under
            // external storage and register it afterwards.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                // The extension string depends on whether the requested format is PNG; it is
                // reused for both the name and the type value below.
                String fileTailType = format == Bitmap.CompressFormat.PNG ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                ContentValues values = new ContentValues();
                // Four columns are filled, each keyed by a decoded string; the last holds the
                // standard Pictures directory name.
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileTailType);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileTailType);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

                // insert returns null when the provider refuses the row, which the else branch
                // reports with a toast.
                Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (insert != null) {
                    // try-with-resources closes the stream even when compress fails; an
                    // IOException is swallowed without any message.
                    try (OutputStream os = resolver.openOutputStream(insert)) {
                        if (os != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                            ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException e) {
                    }
                } else {
                    ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // 保存的路径
                String filePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Two brand checks may replace the default path; if both matched, the second would
                // win because it runs later.
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    filePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    filePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                File file = new File(filePath);
                try {
                    File parentFile = file.getParentFile();
                    // A path without a parent would throw here; the catch below only prints it and
                    // the write is still attempted.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A FileNotFoundException from this line jumps to the outer catch, skipping
                    // the toast, the MediaStore row and the broadcast.
                    FileOutputStream fos = new FileOutputStream(file);
                    boolean isSuccess = bitmap.compress(format, 100, fos);
                    try {
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The toast needs both a successful compress and the caller's isToast flag.
                    if (isSuccess && isToast) {
                        ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    //保存图片后发送广播通知更新数据库
                    try {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Registers the saved file path in the image provider so it shows up
                        // without waiting for a scan; failures are only printed.
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The broadcast is sent even if compress returned false, as long as the stream
                    // could be opened.
                    context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(file.getPath()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFileName(String path) {
        // String.split takes its argument as a regular expression and drops trailing empty pieces,
        // so a trailing separator does not produce an empty name.
        String[] split = path.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (split != null && split.length > 0) {
            return split[split.length - 1];
        }
        // Reached when every piece was empty, as for a path made only of separators; a null path
        // throws before this.
        return null;
    }

}
