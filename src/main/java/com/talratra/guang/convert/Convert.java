package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The encoding of the SDK's request and reply bodies, in the plain form the server replacement reads back:
 * text is carried as Base64 of its UTF-8 bytes, and a signature is the SHA-256 hex of what it signs (a JSON object
 * is signed over its keys in sorted order, as "key=value" pairs joined by '&').
 */
public final class Convert {

    private Convert() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String encode(JSONObject json) {
        return encode(json.toString());
    }

    public static String encodeBase64(JSONObject json) {
        return encode(json.toString());
    }

    public static String encodeSigned(JSONObject json) {
        return sign(json);
    }

    public static String encrypt(String text) {
        return encode(text);
    }

    public static String decrypt(String encoded) {
        return decode(encoded);
    }

    public static String aEn1(String text) {
        return encode(text);
    }

    public static String aDe1(String encoded) {
        return decode(encoded);
    }

    public static String sign(JSONObject json) {
        List<String> keys = new ArrayList<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(json.opt(key));
        }
        return sha256(sb.toString());
    }

    public static String signRequestBody(String body) {
        return sha256(body);
    }

    /** The form a signing certificate's fingerprint is compared in (SignatureReporter). */
    public static String transform(String fingerprint) {
        return sha256(fingerprint);
    }

    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
