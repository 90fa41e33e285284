package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController {

    private Activity hostActivity;
    private HashMap<String, AdInstance> adInstances = new HashMap<>();
    private HashMap<String, Boolean> adReady = new HashMap<>();
    private HashMap<String, Runnable> pendingActions = new HashMap<>();
    private static boolean showing = false;
    private static final String sourceKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static long lastShownTime = 0;
    private boolean destroyed;

    public static boolean isShowing() {
        return showing;
    }

    public AdController(Activity activity) {
        hostActivity = activity;
    }

    public void tryShowAd(JSONObject ad) throws JSONException {
        if (adInstances == null) {
            return;
        }
        String adId = ad.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        int adType = ad.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        AdInstance adInstance = adInstances.get(adId);
        if (adInstance != null && Boolean.TRUE.equals(adReady.get(adId))) {
            MainThreadExecutor.runOnMainThread(() -> displayAd(adType, ad, adInstance), false);
        }
    }

    private void displayAd(int adType, JSONObject ad, AdInstance adInstance) {
        if (destroyed) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            activity = hostActivity;
        }
        if (adType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().render(activity, ad, adInstance);
        } else {
            adInstance.getAdParam().setMuted(ad.optBoolean(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    false));
            adInstance.show(activity);
        }
    }

    public AdInstance loadAd(JSONObject ad, AdJsonCallback callback) throws JSONException {
        if (ad == null || adInstances == null) {
            return null;
        }
        String adId = ad.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        JSONObject param = new JSONObject();
        param.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), adId);
        AdInstance adInstance = adInstances.get(adId);
        adReady.put(adId, false);
        if (adInstance == null) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            adRequestBuilder.setActivity(hostActivity);
            adRequestBuilder.setAdId(adId);
            AdListener2 adListener2 = new AdListener2() {
                @Override
                public void onAdFill() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 3);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded() {
                    adReady.put(adId, true);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 1);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String errMsg) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String message = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + errMsg;
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 2);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 9);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 6);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (AdController.this.isShowing()) {
                        setShowing(false);
                        setLastShownTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdShowed() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    Runnable runnable = pendingActions.get(adId);
                    if (runnable != null) {
                        pendingActions.remove(adId);
                    }
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 4);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdController.this.setShowing(true);

                    if (AppConstants2.channelName.startsWith(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        SensorsMustangAD.Companion instance = SensorsMustangAD.Companion;
                        instance.getInstance().trackShow(adInstances.get(adId));
                        instance.getInstance().trackExposure(adInstances.get(adId));
                        instance.getInstance().trackImpression(adInstances.get(adId), adId);
                    }
                }

                @Override
                public void onAdFailed(CodeLabel codeLabel) {
                    super.onAdFailed(codeLabel);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // the action code runs the action queued for this ad
                    if (codeLabel.getCode() == ComponentManager.Companion.getInstance().getResultCodes().getActionCode()) {
                        Runnable runnable = pendingActions.get(adId);
                        if (runnable != null) {
                            runnable.run();
                            pendingActions.remove(adId);
                        }
                    } else {
                        try {
                            param.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 5);
                            param.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), codeLabel.getLabel());
                            String statsData = param.toString();
                            callback.onResult(statsData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AdController.this.setShowing(false);
                    }
                }

                @Override
                public void onRewardFinish() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 7);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowFailed() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 8);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdTimeShow() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    try {
                        param.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 10);
                        String statsData = param.toString();
                        callback.onResult(statsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            if (ad.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1) == 1) {
                // width and height are fractions of the screen size
                double width = ad.optDouble(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                double height = ad.optDouble(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                if (width != -1 && height != -1) {
                    FrameLayout container=new FrameLayout(hostActivity);
                    container.setLeft(0);
                    container.setRight((int) (width * ScreenUtils.getScreenWidth()));
                    container.setTop(0);
                    container.setBottom((int) (height * ScreenUtils.getScreenHeight()));
                    adRequestBuilder.setContainer(container);
                    adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequestBuilder, adListener2);
                    String icdId = StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            adId;
                    adInstances.put(adId, adInstance);
                    adInstance.load();
                    return adInstance;
                }
            }
            adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequestBuilder, adListener2);
            String loadMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adId;
            adInstances.put(adId, adInstance);
        }
        adInstance.load();
        return adInstance;
    }

    public void dispatchAction(JSONObject ad, Runnable runnable) {
        if (ad == null) {
            return;
        }
        if (adInstances == null) {
            return;
        }
        String adId = ad.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdInstance instance = adInstances.get(adId);
        if (instance != null) {
            MainThreadExecutor.runOnMainThread(() -> registerAction(adId, runnable, instance), false);
        }
    }

    private void registerAction(String adId, Runnable runnable, AdInstance instance) {
        if(destroyed){
            return;
        }
        pendingActions.put(adId, runnable);
        instance.show(hostActivity);
    }


    public static boolean setShowing(boolean isShowing) {
        showing = isShowing;
        return isShowing;
    }


    public static long setLastShownTime(long time) {
        lastShownTime = time;
        return time;
    }

    public static long getLastShownTime() {
        return lastShownTime;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean closeAd(JSONObject param) {
        if (param == null) {
            return false;
        }
        String adId = param.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdInstance adInstance = adInstances.get(adId);
        if (adInstance != null) {
            adInstance.close();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return true;
        }
        return false;
    }

    public boolean dismissAd(JSONObject param) {
        if (param == null) {
            return false;
        }
        String adId = param.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdInstance adInstance = adInstances.get(adId);
        if (adInstance != null) {
            adInstance.destroy();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return true;
        }
        return false;
    }

}
