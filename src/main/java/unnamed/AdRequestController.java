/*
 * Coordinates one ad request for the launch flow. Callers pass a position through setPending and
 * trigger handlePending. Depending on eligibility and the stored value, handlePending either waits
 * up to 5 seconds for a position, reports failure, or loads an ad through the ad service. A loaded
 * ad's info is sent as JSON by AdRequestSender, and every outcome ends in dispatch or, on timeout,
 * finish; both post a sticky MainEventFive and notify the launch service. pendingValue, loading
 * and timerDisposable carry the hand-off between setPending, handlePending and the timer, so
 * either of the first two may be called first.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdRequestController {
    /**
     * Sentinel position: if it is stored or passed to setPending, no request is made and the
     * caller gets a failed, non-API result.
     */
    public static final long NO_VALUE = -1;

    private static volatile AdRequestController instance;

    /**
     * Zero means no position has been set yet, which handlePending treats as the cue to wait for
     * one.
     */
    private final AtomicLong pendingValue = new AtomicLong(0);
    public AdInstance adInstance;
    /**
     * True only while handlePending is waiting for a position; setPending checks it to decide
     * whether to act at once or just store the value.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Caches the first isRequestAllowed result, with null meaning not yet computed; later calls
     * return it without reading preferences again.
     */
    private Boolean canRequest;
    private Disposable timerDisposable;

    private AdRequestController() {
    }


    /**
     * Timeout outcome: posts a false status and calls onTimeout rather than onAdResult.
     */
    private void finish() {
        postStatus(false);
        ComponentManager.Companion.getInstance().getLaunchService().onTimeout();
    }

    /**
     * isApi is true for results from loading or reporting an ad, and false for eligibility or
     * NO_VALUE outcomes; the status is posted before the launch service is told.
     */
    private void dispatch(boolean isApi, boolean val) {
        postStatus(val);
        ComponentManager.Companion.getInstance().getLaunchService().onAdResult(isApi, val);
    }

    /**
     * In debug builds, a price typed into InformationEdit skips ad loading. A reward-video AdInfo3
     * carrying that price is reported directly. For example, "1.5" gives price 1.5 and returns
     * true, while "abc" fails parsing and returns false, so requestAd goes on to a real load.
     */
    private boolean tryLocalRequest() {
        if (DebugConfig.isDebugEnabled()) {
            String value = InformationEdit.getPrice();
            if (!TextUtils.isEmpty(value) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                AdInfo3 adInfo = new AdInfo3();
                adInfo.setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setAdSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    adInfo.setPrice(Double.parseDouble(value));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                reportAd(adInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * Puts slot id, request id, session id and price into a JSON object and sends it. The response
     * goes to onAdSuccess and a network error to onAdError. Any exception raised while building or
     * sending becomes a failed API result.
     */
    private void reportAd(AdInfo3 adInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSlotId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPrice());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString();
            AdRequestSender.getInstance().sendAdRequest(jsonObject, response -> onAdSuccess(adInfo, response),
                    volleyError -> onAdError(volleyError));
        } catch (Exception e) {
            e.printStackTrace();
            dispatch(true, false);
        }
    }

    private void onAdError(VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dispatch(true, false);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance.
     */
    public static AdRequestController getInstance() {
        if (instance == null) {
            synchronized (AdRequestController.class) {
                if (instance == null) {
                    instance = new AdRequestController();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the flag and the request id in AppPreferences before reporting success, so listeners
     * of the result see the saved state. A null request id is stored as "null" by String.valueOf.
     */
    private void onAdSuccess(AdInfo3 adInfo, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppPreferences.getInstance().setPrefBooleanThree(true);
        AppPreferences.getInstance().setPrefString(String.valueOf(adInfo.getRequestId()));
        dispatch(true, true);
    }

    /**
     * One-shot 5-second timer on the io scheduler, so onTimerTick runs off the main thread unless
     * setPending cancels it first.
     */
    private void startTimer() {
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((aLong)-> onTimerTick(aLong));
    }

    /**
     * Clears loading first, so a setPending that arrives after the timeout only stores its value
     * instead of starting a request.
     */
    private void onTimerTick(Long aLong) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loading.set(false);
        finish();
    }

    /**
     * First tries the debug shortcut. Otherwise it releases any earlier ad instance before
     * creating a new one, so only one instance and listener stay live.
     */
    private void requestAd(long position) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryLocalRequest()) {
            return;
        }
        releaseAdInstance();
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(AppHelper.getApplication());
        builder.setPosition(String.valueOf(position));
        adInstance = ComponentManager.Companion.getInstance().getAdService().createAd(builder);
        adInstance.addListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // adInstance may have been released and nulled by a later request before this
                // callback runs.
                if (adInstance == null) {
                    dispatch(true, false);
                    return;
                }
                AdInfo3 adInfo = adInstance.getAdInfo();
                if (adInfo == null){
                    dispatch(true, false);
                    return;
                }
                reportAd(adInfo);
            }

            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dispatch(true, false);
            }

        });
        // The listener is attached before load is started.
        adInstance.load();
    }

    /**
     * The null check makes repeated calls harmless; nulling the field is what the onAdLoaded guard
     * relies on.
     */
    private void releaseAdInstance() {
        if (adInstance != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adInstance.release();
            adInstance = null;
        }
    }

    /**
     * Example trace: a stored value of 0 sets loading and starts the timer, NO_VALUE fails at
     * once, and 42 calls requestAd(42). When the request is not allowed, the result is a failed,
     * non-API outcome.
     */
    public void handlePending() {
        if (isRequestAllowed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingValue.get();
            long pending = pendingValue.get();
            if (pending == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loading.set(true);
                startTimer();
            } else if(pending == NO_VALUE) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loading.set(false);
                dispatch(false, false);
            } else {
                loading.set(false);
                requestAd(pending);
            }
        } else {
            loading.set(false);
            dispatch(false, false);
        }
    }

    /**
     * The checks run in order. A missing agreement gives false. An expired date then gives true,
     * even when a user id exists. Otherwise a non-empty user id or the stored preference flag
     * gives false, and anything else gives true.
     */
    public boolean isRequestAllowed() {
        if (canRequest == null) {
            if (!AppPreferences.getInstance().isAgreementAccepted()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canRequest = false;
                return false;
            }

            if (AppPreferences.getInstance().isDateExpired()){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canRequest = true;
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserService().getUserId())
                    || AppPreferences.getInstance().getPrefBooleanDefaultFalse()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canRequest = false;
                return false;
            }

            canRequest = true;
        }

        return canRequest;
    }

    /**
     * While handlePending is waiting, this cancels the timer and acts on the value directly, and
     * pendingValue is left unchanged. Otherwise the value is only stored for a later
     * handlePending.
     */
    public void setPending(long value) {
        if (loading.get()) {
            loading.set(false);
            cancelTimer();
            if (value != NO_VALUE) {
                requestAd(value);
            } else {
                dispatch(false, false);
            }
        } else {
            pendingValue.set(value);
        }
    }

    /**
     * Posted as sticky, so subscribers that register later still receive the latest status.
     */
    private void postStatus(boolean val) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + val;
        ComponentManager.Companion.getInstance().getMainService().refresh();
        EventBus.getDefault().postSticky(new MainEventFive(val));
    }

    /**
     * The reference is kept after disposal; disposing an already disposed timer does nothing.
     */
    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
