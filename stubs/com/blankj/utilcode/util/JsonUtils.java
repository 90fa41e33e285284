// Stand-in for blankj utilcode (com.blankj.utilcode.util): JsonUtils indents a JSON text (org.json).
package com.blankj.utilcode.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static String formatJson(String json) {
        return formatJson(json, 4);
    }

    public static String formatJson(String json, int indentSpaces) {
        if (json == null) return null;
        try {
            String s = json.trim();
            if (s.startsWith("{")) return new JSONObject(s).toString(indentSpaces);
            if (s.startsWith("[")) return new JSONArray(s).toString(indentSpaces);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
