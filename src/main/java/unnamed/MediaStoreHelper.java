/*
 * Looks up and creates rows in the shared external MediaStore image and download collections
 * through the application's ContentResolver. Each lookup runs a query whose selection string comes
 * from StringDecoder.decode. It reads the row id from column 0 of the first result and turns it
 * into a content URI with ContentUris.withAppendedId. The getOrInsert methods run that same lookup
 * and insert a new row only when nothing matched, so a matching existing row is returned instead
 * of being duplicated. deleteDownload relies on queryDownload to find the row it removes, and the
 * only state held is the two fixed collection URIs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API 29 (Q), so callers on older releases must check
 * Build.VERSION.SDK_INT before using any member of this class.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Collection used by getOrInsertDownload, queryDownload and, through queryDownload,
     * deleteDownload.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    /**
     * Collection used by getOrInsertImage and queryImage.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public static Uri getOrInsertImage(String firstValue, String secondValue, String thirdValue) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Uri collection = imagesUri;
        
        // 首先检查记录是否已存在
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
        };
        
        Uri existingUri = null;
        // query may return null when the provider cannot serve the request, and the null check
        // below absorbs that. No sort order is given and only the first row is read, so when
        // several rows match, the one returned is whichever the provider lists first.
        Cursor cursor = contentResolver.query(
                collection,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // 记录已存在，获取并返回该记录的URI
                long id = cursor.getLong(0);
                // Column 0 of the result must hold the row id. For example, id 42 yields the
                // images collection URI with "/42" appended.
                existingUri = ContentUris.withAppendedId(collection, id);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + existingUri;
            }
            // The cursor is closed on both the match and no-match paths, so it is released before
            // any insert runs.
            cursor.close();
        }
        
        // 如果记录已存在，直接返回
        if (existingUri != null) {
            return existingUri;
        }
        // Reached only when no row matched. The values hold the three caller-supplied columns plus
        // one column set to a fixed decoded value.
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), firstValue);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), secondValue);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), thirdValue);
        values.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                // insert returns the new row's URI, or null if the provider refuses the row, so
                // callers must handle null just as they would a failed lookup.
                return contentResolver.insert(collection, values);
    }

    public static Uri getOrInsertDownload(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        // Same lookup-then-insert flow as getOrInsertImage, but against Downloads, and all four
        // caller values are stored with no fixed column added.
        Uri collection = downloadsUri;
        
        // 首先检查记录是否已存在
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
        };
        
        Uri existingUri = null;
        Cursor cursor = contentResolver.query(
                collection,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // 记录已存在，获取并返回该记录的URI
                long id = cursor.getLong(0);
                existingUri = ContentUris.withAppendedId(collection, id);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + existingUri;
            }
            cursor.close();
        }
        
        // 如果记录已存在，直接返回
        if (existingUri != null) {
            return existingUri;
        }
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), firstValue);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), secondValue);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), thirdValue);
        values.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), fourthValue);

                // May return null when the provider rejects the insert.
                return contentResolver.insert(collection, values);
    }

    /**
     * 删除下载目录中查询到的记录
     * @param searchValue 查询参数
     */
    public static void deleteDownload(String searchValue) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        
        // Deletion targets only the first matching row, so at most one row is removed per call,
        // and nothing happens when no row matches.
        Uri uri = queryDownload(searchValue);
        
        if (uri != null) {
            // The URI already names a single row, so no selection or arguments are passed.
            contentResolver.delete(uri, null, null);
        }
    }

    /**
     * 查询图片集合中是否存在匹配的记录
     * @param searchValue 查询参数
     * @return 如果存在则返回Uri，否则返回null
     */
    public static Uri queryImage(String searchValue) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        // Read-only form of the lookup in getOrInsertImage: nothing is inserted, and a null result
        // covers both a missing row and a null cursor.
        Uri collection = imagesUri;
        
        // 构建查询条件
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
        };
        
        Uri existingUri = null;
        Cursor cursor = contentResolver.query(
                collection,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // 记录已存在，获取并返回该记录的URI
                long id = cursor.getLong(0);
                existingUri = ContentUris.withAppendedId(collection, id);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + existingUri;
            }
            cursor.close();
        }
        
        // Null means no row matched or the query returned no cursor.
        return existingUri;
    }

    /**
     * 查询下载目录中是否存在匹配的记录
     * @param searchValue 查询参数
     * @return 如果存在则返回Uri，否则返回null
     */
    public static Uri queryDownload(String searchValue) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        // Read-only form of the lookup in getOrInsertDownload, and the source of the URI that
        // deleteDownload removes.
        Uri collection = downloadsUri;
        
        // 构建查询条件
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
        };
        
        Uri existingUri = null;
        Cursor cursor = contentResolver.query(
                collection,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // 记录已存在，获取并返回该记录的URI
                long id = cursor.getLong(0);
                existingUri = ContentUris.withAppendedId(collection, id);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + existingUri;
            }
            cursor.close();
        }
        
        return existingUri;
    }
}
