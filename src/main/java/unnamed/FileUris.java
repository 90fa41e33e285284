/*
 * Builds Uris for local files so intents can hand them to other apps. On Android 7.0 (API 24) and
 * above it uses a FileProvider content Uri, and below that a plain file Uri. getFileUri and
 * setFileDataAndType choose between the two by SDK level. The grant helpers add read, and
 * optionally write, URI permission flags only on those same newer versions. ensureFile creates a
 * file and any missing parent directories before a Uri is made for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

public class FileUris {
    private FileUris() {}

    @NonNull
    public static Uri getContentUri(@NonNull Context context, @NonNull File file) {
        // The authority is the app's package name followed by a decoded suffix.
        // FileProvider.getUriForFile throws IllegalArgumentException if no provider is declared
        // with that authority or the file lies outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
    }

    @NonNull
    public static Uri getFileUri(@NonNull Context context, @NonNull File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getContentUri(context, file) : Uri.fromFile(file);
    }

    @NonNull
    public static File ensureFile(@NonNull String path, @NonNull String name) {
        // The name may contain separators: path "/a" with name "b/c.txt" gives "/a/b/c.txt", and
        // "/a/b" is created below if absent.
        File file = new File(path + File.separator + name);
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                // Failures are only printed, so the returned File may not exist and callers
                // needing it should check exists().
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 设置 intent {@link Intent#setDataAndType(Uri, String)}，并根据 isFullAuthority 参数添加相关的读写权限
     */
    public static void setDataAndTypeWithGrant(@NonNull Intent intent, @NonNull String type, @NonNull Uri uri, boolean isFullAuthority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (isFullAuthority) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        // The flags added above stay on the intent. Only its data and type are replaced here.
        intent.setDataAndType(uri, type);
    }

    /**
     * 添加文件权限授权
     * @param isFullAuthority true: 读写权限, false: 读权限
     */
    public static void addUriGrantFlags(@NonNull Intent intent, boolean isFullAuthority) {
        // Same flag rules as setDataAndTypeWithGrant, but the intent's data and type are left
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (isFullAuthority) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }
    /**
     * 如果当前系统大于等于7.0， 则使用 {@link FileUris#getContentUri(Context, File)}
     * @param showAll true: 同时授予写权限
     */
    public static void setFileDataAndType(@NonNull Context context, @NonNull Intent intent, String type, File file, boolean showAll) {
        // Combines getFileUri and addUriGrantFlags in one call, with showAll acting as
        // isFullAuthority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileUris.getContentUri(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (showAll)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }

}
