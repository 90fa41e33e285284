// Stand-in for Umeng share (com.umeng.socialize): no platform app here, so getting a profile answers "cancelled"
// unless a test set the platform's profile with setPlatformInfo; deleteOauth forgets that profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Map<SHARE_MEDIA, Map<String, String>> profiles = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the profile the platform answers with after the user agreed. */
    public synchronized void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) profiles.remove(platform); else profiles.put(platform, new HashMap<>(profile));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile;
        synchronized (this) {
            profile = profiles.get(platform);
        }
        if (listener == null) return;
        listener.onStart(platform);
        if (profile == null) listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
        else listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        synchronized (this) {
            profiles.remove(platform);
        }
        if (listener == null) return;
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
    }
}
