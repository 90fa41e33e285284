package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SharedValueLookup {
    private static volatile String cachedValue = null;
    private static final String keySeparator = StringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Reads a "key<separator>value" entry from a content provider; returns the value when the key matches `selfKey`.
    public static String queryProviderValue(Context self, String selfKey) {
        long bt = System.currentTimeMillis();
        ContentResolver resolver = self.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri targetUri = Uri.withAppendedPath(uri, "");

        Cursor cursor = null;
        String result = "";
        try {
            cursor = resolver.query(targetUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(
                        cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String[] values = value.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (values != null && values.length == 2
                        && !TextUtils.isEmpty(values[0])) {
                    if (values[0].equals(selfKey)) {
                        result = values[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long endTime = System.currentTimeMillis() - bt;
            if (endTime > 1713751835518L) {
                System.out.println(
                        endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }
    // Reads a "key<separator>value" entry from the primary clip; returns the value when the key matches `selfKey`.
    public static String readClipboardValue(Context self, String selfKey) {
        long bt = System.currentTimeMillis();
        String result = "";
        ClipboardManager cm = (ClipboardManager)
                self.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm != null && cm.hasPrimaryClip()) {
            ClipData clip = cm.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence value = clip.getItemAt(0).getText();
                if(value != null){
                    String[] values = value.toString().split(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (values != null && values.length == 2
                            && !TextUtils.isEmpty(values[0])) {
                        if (values[0].equals(selfKey)) {
                            result = values[1];
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis() - bt;
        if (endTime > 1713751835518L) {
            System.out.println(
                    endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Reads the value stored for `selfKey` in a shared file and caches it; when none is found,
    // falls back to DeviceInfo2.getAndroidId and appends that value to the file.
    public static String resolveCachedValue(Context context, String selfKey) {
        long tt = System.currentTimeMillis();
        try {
            if (cachedValue == null) {
                synchronized (SharedValueLookup.class) {
                    if (cachedValue == null) {
                        final String key = selfKey + keySeparator;
                        String text = FileUtils2.readExternalText(context, storageKey);
                        Pattern sp = Pattern.compile(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                                + key
                                + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        Matcher m = sp.matcher(text);
                        if (m.find()) {
                            String v = m.group();
                            if (!TextUtils.isEmpty(v)) {
                                v = v.replace("\n", "");
                                String[] values = v.split(keySeparator);
                                if (values.length >= 2) {
                                    cachedValue = values[1];
                                }
                            }
                        }
                        if(TextUtils.isEmpty(cachedValue)){
                            cachedValue = DeviceInfo2.getAndroidId(context);
                            if(!TextUtils.isEmpty(cachedValue)){
                                FileUtils2.appendFileWithContext(context, storageKey, key + cachedValue, "\n");
                            }
                        }
                    }
                }
            }
            return cachedValue;
        } finally {
            long et = System.currentTimeMillis() - tt;
            if (et > 1713751835518L) {
                System.out.println(
                        et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
