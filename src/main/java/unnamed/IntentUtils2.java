/*
 * Static helpers that start Android activities and turn any thrown exception into a printed stack
 * trace and a false return. The scheme and URL openers build an intent from a StringDecoder string
 * and a Uri, mark it as a new task, and pass it to the shared safe starter. The fallback opener
 * tries one such intent and, if that fails, goes through the scheme opener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentUtils2 {

    /**
     * Any exception from the launch, such as no activity matching the intent, is reported as
     * false.
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openScheme(Context context, String scheme) {
        if (context == null || TextUtils.isEmpty(scheme)) return false;
        // The caller's scheme is appended directly to the decoded prefix, with no separator added
        // here.
        Uri data = Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + scheme);
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
        // NEW_TASK lets a Context that is not an Activity start the intent, which it otherwise
        // refuses.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    public static boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        if (uri == null) return false;
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    public static boolean launchApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // A null context fails at this point and is caught below, giving false.
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openWithFallback(Context context) {
        String url = StringDecoder.decode(new byte[] {}, new byte[] {});
        boolean jumped = startActivitySafely(context, new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(url)));
        // Only a failed first launch falls back to the scheme opener, and that call's result is
        // ignored.
        if (!jumped) {
            openScheme(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // Decodes a string and discards the result.
    public static void preloadFirstString() {
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    // Decodes a string and discards the result.
    public static void preloadSecondString() {
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    // The formatted result is discarded.
    public static void buildFormattedUrl(String p1, String p2, boolean p3, boolean p4, boolean p5, boolean p6, boolean p7) {
        String format;
        format = StringDecoder.decode(new byte[] {}, new byte[] {});
        
        try {
            // Exceptions from encoding, or from a format that does not fit the seven arguments,
            // are swallowed.
            String.format(format, URLEncoder.encode(p1, StringDecoder.decode(new byte[] {}, new byte[] {})), p2, p3, p4, p5, p6, p7);
        } catch (Exception exception) {
        }
    }

}
