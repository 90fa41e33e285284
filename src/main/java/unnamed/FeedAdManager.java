/*
 * Manages feed ads keyed by a place id. loadAd creates or reuses one ad instance per id, attaches
 * a listener and starts loading. Each listener event writes a number into one JSON object shared
 * by that call and passes its text to the caller's callback. On exposure, the ad's frame is handed
 * to the container view, sized and shown, and its measured height is reported. updateAdPosition
 * moves a ready ad, offset by the container's window location taken in the constructor, and showAd
 * applies visibility and starts the ad. The destroyed flag, set by destroy, makes onAdFailed,
 * onAdExposure, showAd and updateAdPosition return early.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {
    private final static String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private FeedAdContainerView containerView;
    /**
     * Ad instances by place id; loadAd fills it and reuses the entry for a repeated id, and
     * destroy clears it.
     */
    private HashMap<String, AdInstance> adViews = new HashMap<>();
    /**
     * Per place id, set false by each loadAd until onAdExposure sets it true; updateAdPosition
     * only moves ads whose entry is true, so a missing entry counts as not ready.
     */
    private HashMap<String, Boolean> readyMap = new HashMap<>();
    /**
     * Per place id, the showTopShadow flag last passed to updateAdPosition; showAd and onAdClosed
     * use it as the visibility to apply, treating a missing entry as false.
     */
    private HashMap<String, Boolean> visibleMap = new HashMap<>();
    private boolean destroyed;
    private Activity activity;
    /**
     * Window coordinates of the container view, read once here and added to every position in
     * updateAdPosition; they are not read again if the container later moves.
     */
    private final int[] location;

    public FeedAdManager(FeedAdContainerView v, Activity act) {
        containerView = v;
        activity = act;
        location = new int[]{0, 0};
        containerView.getLocationInWindow(location);
    }

    /**
     * Forwards exposure to the ad whose place id is read from data. Returns true only when the id
     * is non-empty and an instance exists; null data, a missing key (optString gives an empty
     * string) or an unknown id give false.
     */
    public boolean notifyAdExposed(JSONObject data) {
        if (data == null) {
            return false;
        }
        String placeId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(placeId)) {
            AdInstance inst = adViews.get(placeId);
            if (inst != null) {
                inst.notifyExposed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as notifyAdExposed, but forwards a click; returns false for null data, an empty
     * id or an unknown id.
     */
    public boolean notifyAdClicked(JSONObject data) {
        if (data == null) {
            return false;
        }
        String placeId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(placeId)) {
            AdInstance inst = adViews.get(placeId);
            if (inst != null) {
                inst.notifyClicked();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null with no side effects when config or activity is null. Otherwise it sets a new
     * listener, with a fresh listenerData and this callback, on a new or reused instance, calls
     * load and returns that instance.
     */
    public AdInstance loadAd(JSONObject config, AdJsonCallback callback) throws JSONException {
        if (config == null || activity == null) {
            return null;
        }
        String placeId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Width is read in dp and converted to pixels; a result of 0 or less means no fixed width,
        // so the frame is left unsized here and later gets MATCH_PARENT.
        int width = ScreenHelper.dpToPx((float) config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Shared by every listener event below: each event overwrites fields and sends the whole
        // text, so later messages still carry the place id and any size fields written earlier.
        JSONObject listenerData = new JSONObject();
        listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placeId);
        AdInstance adInstance = adViews.get(placeId);
        // Marks the id not ready even when the instance is reused, so position updates wait for
        // the next exposure.
        readyMap.put(placeId, false);
        if (adInstance == null) {
            FrameLayout adContainer = new FrameLayout(activity);
            // Setting left and right gives the unattached frame a pixel width before any layout;
            // for example, width 300 gives left 0 and right 300.
            if (width > 0) {
                adContainer.setLeft(0);
                adContainer.setRight(width);
            }
            AdRequestBuilder params = new AdRequestBuilder();
            params.setActivity(activity);
            params.setPlaceId(placeId);
            params.setAdContainer(adContainer);
            // The container placed in these params is the one later read back through getAdParam
            // in the exposure and close handlers.
            adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(params);
            adViews.put(placeId, adInstance);
            String createdMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId;
        }
        adInstance.setAdListener(new AdListener2() {
            @Override
            public void onAdFailed(String err) {
                // After destroy, a failure is neither recorded nor reported.
                if (destroyed) {
                    return;
                }
                try {
                    // Stores 2 under a decoded key, then sends the accumulated JSON.
                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(listenerData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + err;
            }

            @Override
            public void onAdExposure() {
                if (destroyed) {
                    return;
                }
                // Exposure is the only place that makes the id ready for updateAdPosition.
                readyMap.put(placeId, true);
                try {
                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {

                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(listenerData.toString());
                }
                //有效曝光，再通知容器展示
                AdInstance mAdInstance = adViews.get(placeId);
                if (mAdInstance != null) {
                    AdRequestBuilder params = mAdInstance.getAdParam();
                    if (containerView == null) {
                        return;
                    }
                    if (params != null) {
                        ViewGroup adContainer = params.getAdContainer();
                        if (adContainer != null) {
                            // The order is add to the container view, clear old children, set the
                            // width, then show, so the ad renders into an empty frame of the
                            // requested width.
                            containerView.addAdContainer(width, adContainer);
                            adContainer.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                            // For example, width 300 keeps 300 px, while width 0 gives
                            // MATCH_PARENT.
                            layoutParams.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
                            adContainer.setLayoutParams(layoutParams);
                            mAdInstance.show(activity);

                            // Posting defers the size check until the view's queued work runs,
                            // giving the shown ad a chance to be laid out before getHeight is
                            // read.
                            adContainer.post(() -> {
                                try {
                                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.pxToDp(width));
                                    int height = adContainer.getHeight();
                                    // A height of 0 or less means the ad has not been measured
                                    // yet, so a global layout listener waits for a later layout
                                    // and reports from there.
                                    if (height <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // Reports the height in dp on its first run, then removes
                                        // itself using the reference held in the container's tag.
                                        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                                            int adHeight = adContainer.getHeight();
                                            try {
                                                listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.pxToDp(adHeight));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + adHeight;
                                                if (callback != null) {
                                                    callback.onResult(listenerData.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // 只回调一次高度，之后移除监听
                                            Object tag = adContainer.getTag();
                                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                                adContainer.setTag(null);
                                            }
                                        };
                                        // Any listener still held in the tag, such as one from an
                                        // earlier exposure of the same container, is removed first
                                        // so only one height report is pending.
                                        Object tag = adContainer.getTag();
                                        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                        }
                                        // The tag holds the listener because the lambda cannot
                                        // refer to its own variable inside its body, so this is
                                        // how it finds itself to unregister.
                                        adContainer.setTag(listener);
                                        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                                    } else {
                                        // Height is already known, so it is reported at once in
                                        // dp, next to the width written above.
                                        listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.pxToDp(height));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                                        if (callback != null) {
                                            callback.onResult(listenerData.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    //ignore
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdClicked() {
                try {
                    // Stores 3 under a decoded key and sends the JSON; this handler runs whether
                    // or not destroy was called.
                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(listenerData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

            }

            @Override
            public void onAdClose() {
                try {
                    // Stores 4 under a decoded key and sends the JSON, with no check of destroyed.
                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(listenerData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                try {
                    // Stores 6 and reports; then the container is reset to the visibility last
                    // recorded by updateAdPosition, false if none was recorded.
                    listenerData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (callback != null) {
                    callback.onResult(listenerData.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdInstance mAdInstance = adViews.get(placeId);
                if (mAdInstance != null) {
                    ViewGroup parentView = mAdInstance.getAdParam().getAdContainer();
                    Boolean visible = visibleMap.get(placeId);
                    if (visible == null) {
                        visible = false;
                    }
                    containerView.setAdContainerVisible(parentView, visible);
                }
            }
        });

        // Called after setAdListener so the listener is in place before loading starts.
        adInstance.load();

        return adInstance;
    }

    /**
     * Does nothing after destroy or for an unknown id; otherwise applies the recorded visibility,
     * false by default, and then starts the ad.
     */
    public void showAd(JSONObject config) {
        if (destroyed || adViews == null) {
            return;
        }
        String placeId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInstance mAdInstance = adViews.get(placeId);
        if (mAdInstance != null) {
            ViewGroup parentView = mAdInstance.getAdParam().getAdContainer();
            Boolean visible = visibleMap.get(placeId);
            if (visible == null) {
                visible = false;
            }
            containerView.setAdContainerVisible(parentView, visible);
            mAdInstance.start();
        }
    }

    public void updateAdPosition(JSONObject config) {
        if (config == null) {
            return;
        }
        // x and y are read in dp and converted to pixels before the window offset is added.
        int x = ScreenHelper.dpToPx((float) config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int y = ScreenHelper.dpToPx((float) config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String placeId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean showTopShadow = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean showBottomShadow = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is recorded before any of the checks below, so showAd and onAdClosed see it
        // even when this call moves nothing.
        visibleMap.put(placeId, showTopShadow);
        AdInstance adView = adViews.get(placeId);
        if (adView == null) {
            return;
        }
        // Positions are ignored until onAdExposure has marked the id ready; Boolean.TRUE.equals
        // also treats a missing entry as not ready.
        if (!Boolean.TRUE.equals(readyMap.get(placeId))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdRequestBuilder params = adView.getAdParam();
        if (params == null) {
            return;
        }
        ViewGroup adContainer = params.getAdContainer();
        if (adContainer == null) {
            return;
        }
        // For example, location (0, 120) and a y that converts to 300 px pass y 420, while x
        // passes unchanged when location[0] is 0.
        containerView.updateAdContainerPosition(adContainer, x + location[0], y
                + location[1], showTopShadow, showBottomShadow);
    }

    /**
     * Sets the flag first so the handlers that check it stop, then clears the container's
     * children, drops the container reference and empties adViews; readyMap and visibleMap keep
     * their entries.
     */
    public void destroy() {
        destroyed = true;
        if (containerView != null) {
            containerView.removeAllViews();
        }
        containerView = null;
        if (this.adViews != null) {
            this.adViews.clear();
        }
    }
}
