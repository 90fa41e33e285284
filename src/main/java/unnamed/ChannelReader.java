/*
 * Resolves the app's channel id as a string and caches it in the static channel field. getChannel
 * tries ApkInfoUtils first, then the name of an installed-APK zip entry with a given prefix, split
 * into pieces, taking the second piece. If the result is not an integer, it falls back to a
 * MediaStoreProperties value when FeatureFlags allows, else to defaultChannel. Separately,
 * saveChannel stores an int channel in default SharedPreferences under channelKey, and
 * loadSavedChannel reads it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    /**
     * Once non-empty, getChannel returns it unchanged without recomputing.
     */
    public static String channel;
    /**
     * Null until the APK scan runs, then at least "", so the scan happens once per process; when
     * several entries match the prefix, the last one seen wins.
     */
    private static String channelEntryName;
    private static final String channelKey;
    private static int defaultChannel;

    static {
        channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultChannel = AppConstants2.DEFAULT_CHANNEL_ID;
    }

    // Scans the installed APK for an entry with the channel prefix; an entry matching the marker aborts the scan.
    private static synchronized void readChannelFromApk(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // Throwing here jumps to the catch, ending the scan but keeping any entry name
                // already matched earlier in the loop.
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (name.startsWith(entryPrefix)) {
                    channelEntryName = name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Guarantees non-null so getChannel can split it and will not scan again.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        // A numeric value from here skips the APK scan entirely.
        channel = ApkInfoUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                readChannelFromApk(context);
            }
            channel = "";
            // For an entry whose name splits into pieces A and B, B becomes the channel; fewer
            // than two pieces leave it "".
            String[] parts = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parts.length >= 2) {
                channel = parts[1];
            }
        }
        try {
            // Parsing only validates; an empty or non-numeric channel, such as "", lands in the
            // catch.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (FeatureFlags.isEnabled()) {
                // The value read here is not re-checked as numeric.
                channel = MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                channel = String.valueOf(defaultChannel);
            }
        }
        return channel;
    }

    private static int loadSavedChannel(Context context) {
        // Returns defaultChannel when nothing has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(channelKey, defaultChannel);
    }

    public static void saveChannel(Context context, int channel) {
        // -1 asks for the default channel instead of a literal value.
        if (channel == -1) {
            storeChannel(context, defaultChannel);
        } else {
            storeChannel(context, channel);
        }
    }

    private static void storeChannel(Context context, int channel) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(channelKey, channel);
        // apply writes to disk asynchronously; the in-memory value is visible right away.
        edit.apply();
    }
}
