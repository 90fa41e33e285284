/*
 * Merges query parameters into a URL. appendParams rewrites keys that already have a value through
 * replaceQueryValue and appends the remaining keys with Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * URL处理器
 */

public class UrlParamMerger {

    /**
     * Rewrites every match of a regular expression built from decoded parts around the key.
     * Because replaceAll is used, regex characters in the key and $ or \ in newValue are
     * interpreted rather than taken literally. An empty url or key returns url unchanged.
     */
    private static String replaceQueryValue(String url, String queryKey, String newValue) {
        long D = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(queryKey)) {
                return url;
            }
            String r = url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + queryKey + StringDecoder.decode(new byte[]{}, new byte[]{}), queryKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + newValue);
            return r;
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835852L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String appendParams(String url, Map<String, String> params) {
        long D = System.currentTimeMillis();
        try {
            Uri uri = Uri.parse(url);
            Map<String, String> appendParams = new HashMap<>();
            // Example: for a URL whose query has a=1, and params {a:2, b:3}, key a goes to
            // replaceQueryValue and key b goes to the append map. A key that is present with an
            // empty value is appended, not replaced.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = uri.getQueryParameter(key);
                if (TextUtils.isEmpty(value)) {
                    appendParams.put(key, entry.getValue());
                } else {
                    // uri was parsed once before the loop, so lookups use the original query even
                    // after url has been rewritten.
                    url = replaceQueryValue(url, key, entry.getValue());
                }
            }

            // The URL is parsed again here so the appends start from the rewritten string. Since
            // the map is a HashMap, appended parameters come out in no fixed order.
            if (appendParams.size() > 0) {
                Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                for (Map.Entry<String, String> entry : appendParams.entrySet()) {
                    uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                url = uriBuilder.toString();
            }
            return url;
        } finally {
            long Dfina = System.currentTimeMillis() - D;
            if (Dfina > 1713751835852L) System.out.println(Dfina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
