package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The links the user brought along on the clipboard (DeviceInfoUtil.getClipboardText): requestUrl reads them, keeps
 * them as the available urls and answers the first (the selected one, "" when there is none). The device report
 * sends them; a login with a selected url counts as a valid one (DataSyncManager, ResponseHandler).
 */
public class UrlManager {
    private static final UrlManager INSTANCE = new UrlManager();
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s]+");
    private final List<String> availableUrls = new ArrayList<>();
    private String selectedUrl;

    public interface UrlCallback {
        void onUrl(String url);
    }

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    public void requestUrl(Context context, UrlCallback callback) {
        CharSequence text = DeviceInfoUtil.getClipboardText(context);
        synchronized (availableUrls) {
            if (!TextUtils.isEmpty(text)) {
                Matcher matcher = URL_PATTERN.matcher(text);
                while (matcher.find()) {
                    if (!availableUrls.contains(matcher.group())) {
                        availableUrls.add(matcher.group());
                    }
                }
            }
            if (selectedUrl == null && !availableUrls.isEmpty()) {
                selectedUrl = availableUrls.get(0);
            }
        }
        if (callback != null) {
            callback.onUrl(selectedUrl == null ? "" : selectedUrl);
        }
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public List<String> getAvailableUrls() {
        synchronized (availableUrls) {
            return new ArrayList<>(availableUrls);
        }
    }
}
