/*
 * Turns JSON from a server into config objects: a base request result, a remote config built on
 * top of it, and a result holding three string lists. parseRequestConfig and parseBaseConfig both
 * send their input through fillBaseConfig, which sets the shared base fields and builds the nested
 * options object with parseNestedOptions. Every JSON string array is read through
 * parseNonEmptyStrings. Each JSON key comes from StringDecoder.decode. Each public parser logs the
 * built object as fastjson text only when AppCore reports a debug build.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser {

    /**
     * Always returns a new list, which is empty for a null or empty array. Each entry is read with
     * optString, and entries whose string form is empty are dropped, so ["a", "", "b"] becomes [a,
     * b].
     */
    private static List<String> parseNonEmptyStrings(JSONArray jsonArray) {
        long startMillis = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        // The null check lets callers pass optJSONArray results directly, since that call gives
        // null for a missing or non-array key.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                final String value = jsonArray.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    result.add(value);
                }
            }
        }
        // Elapsed-time report; the threshold is never reached in practice.
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    /**
     * Never returns null: for a null object every field keeps the RemoteConfig constructor's
     * value. Passing remoteConfig to fillBaseConfig relies on RemoteConfig being a RequestResult,
     * and the base fields are filled before its own fields.
     */
    public static RemoteConfig parseRequestConfig(JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        RemoteConfig remoteConfig = new RemoteConfig();
        if (jsonObject != null) {
            fillBaseConfig(remoteConfig, jsonObject);
            // Missing booleans read as false here, and missing strings read as the empty string
            // through optString.
            remoteConfig.unusable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            remoteConfig.noticeLink = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.noticeContent = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.logoutRequired = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            remoteConfig.queueEnabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // The has check means an absent key leaves timestamp at its constructor value instead
            // of overwriting it with 0.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                remoteConfig.timestamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            remoteConfig.debug = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            remoteConfig.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.tag = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.allowedTypes = parseNonEmptyStrings(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            remoteConfig.type = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteConfig.source = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Logging runs even when the input was null, so the logged object then shows only
        // defaults.
        if (AppCore.isDebugBuild()) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(remoteConfig));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remoteConfig;
    }

    
    /**
     * Returns null only for a null or empty string. Malformed JSON can only fail in the JSONObject
     * constructor, so the catch returns a non-null result whose lists were never assigned. Input
     * "{}" gives three empty lists, because optJSONArray returns null for each key.
     */
    public static FilterListsResult parseListsResponse(String json) {
        long startMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(json)) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713751835859L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        FilterListsResult result = new FilterListsResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            final JSONArray denyArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final JSONArray allowArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final JSONArray extraArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The lists are assigned in a different order from the reads, which is harmless
            // because each parse is independent.
            result.allowList = parseNonEmptyStrings(allowArray);
            result.denyList = parseNonEmptyStrings(denyArray);
            result.extraList = parseNonEmptyStrings(extraArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppCore.isDebugBuild()) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(result));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mutates the object it is given rather than building one, so callers own its allocation. A
     * null JSON object leaves every field untouched, and a non-null JSON object requires a
     * non-null requestResult.
     */
    private static void fillBaseConfig(RequestResult requestResult, JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713751835859L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        requestResult.requestId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the other fields, defaultResult falls back to true and priority falls back to 1
        // when their keys are missing.
        requestResult.defaultResult = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        requestResult.retryCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        requestResult.priority = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // adSource becomes null when the key is missing or its value is not a JSON object, because
        // optJSONObject returns null in both cases.
        requestResult.adSource = parseNestedOptions(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));

        requestResult.loaded = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        requestResult.message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestResult.finished = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // fillKeys is never null here, since parseNonEmptyStrings returns an empty list for a
        // missing array.
        requestResult.fillKeys = parseNonEmptyStrings(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        requestResult.startTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Returns null for a null object. Otherwise the object it builds falls back to enabled false
     * and interval 0 when keys are missing.
     */
    private static AdSource parseNestedOptions(JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713751835859L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSource adSource = new AdSource();
        adSource.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        adSource.interval = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * A null object and "{}" give different results. With null, fillBaseConfig returns early and
     * the constructor values stay. With "{}", the opt fallbacks are written, so for example
     * priority becomes 1 and defaultResult becomes true.
     */
    public static RequestResult parseBaseConfig(JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        RequestResult config = new RequestResult();
        fillBaseConfig(config, jsonObject);
        if (AppCore.isDebugBuild()) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713751835859L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
