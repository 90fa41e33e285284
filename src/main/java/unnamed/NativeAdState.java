/*
 * Holds the mutable state of one native ad: the ad data object, the container view it is shown in,
 * a scene id and title, a count, image sizes, a set of boolean lifecycle and playback flags, and
 * an optional JSON object of extra values. Callers write fields through the setters and read them
 * back through the getters, and nothing here validates or copies input. The extra JSON is the only
 * field with its own logic: it can be created lazily, flagged, merged into or cleared. The
 * activity is not stored but derived on each call from the container's context.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdState {

    /**
     * Ad payload; stays null until setAdData is called, and getAdData returns whatever reference
     * was last stored.
     */
    private AdInfo5 adData;

    /**
     * Container view for the ad, read by both getContainer and getAdContainer; getActivity
     * resolves its activity from this view's context, so while it is null there is no activity.
     */
    private ViewGroup adContainer;

    /**
     * Scene id, returned both by getSceneId and by getConfigId.
     */
    private String sceneId;

    private String adTitle;

    /**
     * Starts false, as do visible and autoPlay, with adCount at 0 and the object fields null,
     * since they take Java defaults; only the setters change them.
     */
    private boolean ready;

    private boolean visible;

    /**
     * Explicitly false, the same value the flags without an initialiser get by default.
     */
    private boolean paused = false;

    private int adCount;

    /**
     * Extra key-value data that may be null: markJsonFlag creates it on demand, clearExtraJson
     * sets it back to null, and mergeExtraJson may replace it with the caller's own object.
     */
    private JSONObject extraJson;

    /**
     * Holds the array reference passed in, so later writes to that array by the caller show
     * through getImageSizes.
     */
    private int[] imageSizes;

    private boolean finished = false;

    private boolean autoPlay;

    private boolean muted = false;

    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    /**
     * Makes sure an extra JSON object exists and puts a boolean true into it under a fixed key; an
     * earlier value under that key is overwritten and other keys are kept.
     */
    public void markJsonFlag() {
        long startTime = System.currentTimeMillis();
        // Creating the object here means that after clearExtraJson, or when no object was ever
        // set, the flag still lands in a fresh one-entry object instead of failing on null.
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        // A JSONException is printed and swallowed, so the method never throws; the object may
        // then exist without the flag.
        try {
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdInfo5 getAdData() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    public boolean isFinished() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finished;
    }

    /**
     * No copy is made and null is accepted, in which case getImageSizes returns null.
     */
    public void setImageSizes(int[] imageSizes) {
        long startTime = System.currentTimeMillis();
        this.imageSizes = imageSizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    public void setSceneId(String sceneId) {
        long startTime = System.currentTimeMillis();
        this.sceneId = sceneId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After this, markJsonFlag starts from a fresh empty object and mergeExtraJson adopts its
     * argument instead of merging.
     */
    public void clearExtraJson() {
        long startTime = System.currentTimeMillis();
        this.extraJson = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSceneId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    public void setAdCount(int adCount) {
        long startTime = System.currentTimeMillis();
        this.adCount = adCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPaused() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    public void setFinished(boolean finished) {
        long startTime = System.currentTimeMillis();
        this.finished = finished;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    public int getAdCount() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCount;
    }

    public JSONObject getExtraJson() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    /**
     * With no held object, adopts the argument reference itself, so caller and this state share
     * one JSONObject, and a null argument leaves the field null. With a held object, passes both
     * to ReportHelper.copyJson, argument first and held object second, and keeps the held
     * reference. Example: merge(A) with nothing held stores A; a later merge(B) calls copyJson(B,
     * A) and the field still points at A.
     */
    public void mergeExtraJson(JSONObject extraJson) {
        long startTime = System.currentTimeMillis();
        if (this.extraJson == null) {
            this.extraJson = extraJson;
        } else {
            ReportHelper.copyJson(extraJson, this.extraJson);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public void setPaused(boolean paused) {
        long startTime = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        // Replacing the container also changes what getActivity returns, since the activity is
        // derived from it on every call.
        this.adContainer = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReady(boolean ready) {
        long startTime = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdTitle(String adTitle) {
        long startTime = System.currentTimeMillis();
        this.adTitle = adTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAutoPlay() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        this.autoPlay = autoPlay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdData(AdInfo5 adData) {
        long startTime = System.currentTimeMillis();
        this.adData = adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isMuted() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return muted;
    }

    public int[] getImageSizes() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.imageSizes;
    }

    // names other files use for the members above
    public ViewGroup getAdContainer() {
        // Same field as getContainer.
        return adContainer;
    }

    public JSONObject getExtraData() {
        // Same field as getExtraJson, so it can be null; unlike markJsonFlag it never creates an
        // object.
        return extraJson;
    }

    public String getConfigId() {
        // Returns the value stored by setSceneId; there is no separate config id field.
        return sceneId;
    }

    /** The activity the ad container is shown in, or null. */
    public Activity getActivity() {
        // A null container short-circuits to null without touching any context; otherwise
        // ActivityUtils.getActivityByContext resolves the activity from the container's context,
        // so the result follows whichever container was last set.
        return adContainer != null ? ActivityUtils.getActivityByContext(adContainer.getContext()) : null;
    }
}
