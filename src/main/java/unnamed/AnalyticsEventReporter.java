/*
 * Builds analytics events as JSON and sends each one through SensorsTracker.trackEvent, while
 * keeping a shared static progress code, timestamps and one-shot flags. Every event starts from
 * buildEventJson, which adds a name, an integer code and the cached preference flag, and helper
 * methods then add elapsed times, a connection value, the user id or caller data. Several report
 * methods share one AtomicBoolean, so only the first of that group to run sends its event.
 * reportStartEvent and reportCompletionEvent depend on each other: a completion requested before
 * the start is held in deferredStartFlag and replayed once the start event goes out. The
 * timestamps link the steps, so the login result starts the launch clock, the start event starts
 * the resume clock and the completion starts the event clock.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventReporter {
    /**
     * Epoch millis of the first markLaunchStart call, which reportLoginResult makes; 0 means not
     * yet recorded, and addElapsedTimes skips the launch field while it is 0.
     */
    public static long launchStartMillis = 0L;
    /**
     * Set once by markSessionStart; addElapsedTimes subtracts it even while it is still 0.
     */
    public static long sessionStartMillis = 0L;
    /**
     * Set once when the start event is sent; reportCompletionEvent measures the time since it only
     * when it is above 0.
     */
    public static long resumeStartMillis = 0L;
    /**
     * Set when the completion event is sent, which happens at most once; addEventDuration reports
     * the time since then for the low-priority events.
     */
    public static long eventStartMillis = 0L;
    /**
     * Lazily loaded from AppPreferences by getCachedFlag; null means not loaded yet.
     */
    public static Boolean cachedFlag = null;
    /**
     * Holds the first non-empty id passed to setUserIdentifier; later ids are ignored.
     */
    public static String sessionUserId = "";
    /**
     * Progress code written by the report methods and read only by the low-priority gates; it
     * starts at 0.0, below every STATE constant.
     */
    public static float currentStateCode = 0.0F;

    public static final String encodedKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Values written into currentStateCode. The gates compare with < and >= only, so a sub-step
     * such as 2.51 counts the same as 2.0: at least 1.0 and below 7.0.
     */
    public static final float STATE_1_0 = 1.0F;
    public static final float STATE_2_0 = 2.0F;
    public static final float STATE_2_1 = 2.1F;
    public static final float STATE_2_2 = 2.2F;
    public static final float STATE_2_3 = 2.3F;
    public static final float STATE_2_4 = 2.4F;
    public static final float STATE_2_5 = 2.5F;
    public static final float STATE_2_11 = 2.11F;
    public static final float STATE_2_12 = 2.12F;
    public static final float STATE_2_21 = 2.21F;
    public static final float STATE_2_22 = 2.22F;
    public static final float STATE_2_31 = 2.31F;
    public static final float STATE_2_32 = 2.32F;
    public static final float STATE_2_41 = 2.41F;
    public static final float STATE_2_42 = 2.42F;
    public static final float STATE_2_51 = 2.51F;
    public static final float STATE_2_52 = 2.52F;
    public static final float STATE_3_0 = 3.0F;
    public static final float STATE_4_1 = 4.1F;
    public static final float STATE_4_2 = 4.2F;
    public static final float STATE_4_3 = 4.3F;
    public static final float STATE_5_1 = 5.1F;
    public static final float STATE_5_2 = 5.2F;
    public static final float STATE_6_0 = 6.0F;
    public static final float STATE_7_0 = 7.0F;
    public static final float STATE_8_0 = 8.0F;
    public static final float STATE_9_0 = 9.0F;
    public static final float STATE_10_0 = 10.0F;

    /**
     * Set when a completion is requested before the start event; reportStartEvent reads it to
     * replay that request.
     */
    public static final AtomicBoolean deferredStartFlag = new AtomicBoolean(false);
    /**
     * Becomes true the first time reportStartEvent runs, and is never reset in this class.
     */
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Ensures that the completion event and eventStartMillis are written only once.
     */
    public static final AtomicBoolean endEventSentFlag = new AtomicBoolean(false);
    public static final AtomicBoolean loginEventFlag = new AtomicBoolean(false);
    /**
     * Shared by reportLowPriorityEventA and reportLowPriorityEventB, so at most one of the two
     * sends, and only once.
     */
    public static final AtomicBoolean lowPriorityEventFlag = new AtomicBoolean(false);
    /**
     * Shared by reportStatusEventA and reportStatusEventB, so only the first call of either sends.
     */
    public static final AtomicBoolean statusEventFlag = new AtomicBoolean(false);
    public static final AtomicBoolean exitEventFlag = new AtomicBoolean(false);
    /**
     * Shared by the three mergeAndSend methods, so only the first call of any of them sends.
     */
    public static final AtomicBoolean pageEventFlag = new AtomicBoolean(false);

    /**
     * First non-empty id wins. For example, after "u1" has been stored, a call with "u2" changes
     * nothing, and a call with null or an empty string is ignored.
     */
    public static void setUserIdentifier(String userId) {
        if (TextUtils.isEmpty(sessionUserId) && !TextUtils.isEmpty(userId)) {
            sessionUserId = userId;
        }
    }

    /**
     * Sets the flag to false rather than null, so later getCachedFlag calls return false without
     * reading preferences again.
     */
    public static void resetCachedFlag() {
        cachedFlag = Boolean.valueOf(false);
    }

    /**
     * Only the first call records the time; later calls keep the earlier value.
     */
    public static void markLaunchStart() {
        if (launchStartMillis == 0L) {
            launchStartMillis = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + launchStartMillis;
        }
    }

    public static void markSessionStart() {
        if (sessionStartMillis == 0L) {
            sessionStartMillis = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionStartMillis;
        }
    }

    public static void markResumeStart() {
        if (resumeStartMillis == 0L) {
            resumeStartMillis = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + resumeStartMillis;
        }
    }

    /**
     * Shared entry for both public completion requests; it goes through reportCompletionEvent, so
     * the deferral rules there apply.
     */
    private static void triggerCompletion() {
        reportCompletionEvent();
    }

    /**
     * Sends on every call with no guard flag, and then sets the code to 1.0, the lowest value the
     * low-priority gates accept.
     */
    public static void reportStateEvent() {
        JSONObject payload = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        currentStateCode = STATE_1_0;
    }

    /**
     * Runs only when 1.0 <= currentStateCode < 8.0. A code of 7.0, set after the completion event,
     * still lets this method send, while reportLowPriorityEventB would stop.
     */
    public static void reportLowPriorityEventA(@NonNull String payload) {
        if (currentStateCode < STATE_1_0) {
            return;
        }
        if (currentStateCode >= STATE_8_0) {
            return;
        }
        // The flag is shared with reportLowPriorityEventB, so whichever passes its gates first is
        // the only one that sends.
        if (lowPriorityEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            // Fields are added in a fixed order, so a key added by a later helper replaces an
            // earlier value under the same key.
            addElapsedTimes(eventJson);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addSessionUserId(eventJson);
            // Adds the time since the completion event only if that event has already been sent.
            // For example, completion at 1000 ms and this call at 1500 ms gives 500.
            addEventDuration(eventJson);
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        }
    }

    /**
     * Same as reportLowPriorityEventA, but the window is narrower: 1.0 <= code < 7.0. After the
     * completion event sets 7.0, this method returns without sending.
     */
    public static void reportLowPriorityEventB(@NonNull String payload) {
        if (currentStateCode < STATE_1_0) {
            return;
        }
        if (currentStateCode >= STATE_7_0) {
            return;
        }
        if (lowPriorityEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            addElapsedTimes(eventJson);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addSessionUserId(eventJson);
            addEventDuration(eventJson);
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        }
    }

    /**
     * Sends on every call and sets the code to 2.0, which replaces any sub-step value set earlier.
     */
    public static void reportLaunchEvent() {
        JSONObject payload = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        currentStateCode = STATE_2_0;
    }

    /**
     * Unguarded, so each call sends. The boolean chooses which of two values is stored next to the
     * key through putNonEmptyFields, and it also chooses between the 2.51 and 2.52 codes.
     */
    public static void reportOutcomeA(boolean flag) {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = flag ? StringDecoder.decode(new byte[]{-44, -91, -66, -42, -78, -71}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -66, -96, -41, -115, -85}, new byte[]{});
        // putNonEmptyFields stores the key and the value under two fixed keys of its own, and
        // skips either one if it is empty.
        putNonEmptyFields(eventJson, key, value);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        if (flag) {
            currentStateCode = STATE_2_51;
        } else {
            currentStateCode = STATE_2_52;
        }
    }

    /**
     * Same pattern as reportOutcomeA, but it sets the 2.21 or 2.22 code.
     */
    public static void reportOutcomeB(boolean flag) {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = flag ? StringDecoder.decode(new byte[]{-44, -91, -66, -42, -78, -71}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -66, -96, -41, -115, -85}, new byte[]{});
        putNonEmptyFields(eventJson, key, value);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        if (flag) {
            currentStateCode = STATE_2_21;
        } else {
            currentStateCode = STATE_2_22;
        }
    }

    /**
     * Same pattern as reportOutcomeA, but it sets the 2.41 or 2.42 code.
     */
    public static void reportOutcomeC(boolean flag) {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = flag ? StringDecoder.decode(new byte[]{-44, -91, -66, -42, -78, -71}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -66, -96, -41, -115, -85}, new byte[]{});
        putNonEmptyFields(eventJson, key, value);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        if (flag) {
            currentStateCode = STATE_2_41;
        } else {
            currentStateCode = STATE_2_42;
        }
    }

    /**
     * Same pattern as reportOutcomeA, but it sets the 2.11 or 2.12 code.
     */
    public static void reportOutcomeD(boolean flag) {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = flag ? StringDecoder.decode(new byte[]{-44, -91, -66, -42, -78, -71}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -66, -96, -41, -115, -85}, new byte[]{});
        putNonEmptyFields(eventJson, key, value);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        if (flag) {
            currentStateCode = STATE_2_11;
        } else {
            currentStateCode = STATE_2_12;
        }
    }

    /**
     * Same pattern as reportOutcomeA, but it sets the 2.31 or 2.32 code.
     */
    public static void reportOutcomeE(boolean flag) {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = flag ? StringDecoder.decode(new byte[]{-44, -91, -66, -42, -78, -71}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -66, -96, -41, -115, -85}, new byte[]{});
        putNonEmptyFields(eventJson, key, value);
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        if (flag) {
            currentStateCode = STATE_2_31;
        } else {
            currentStateCode = STATE_2_32;
        }
    }

    /**
     * Sends at most once. It records the boolean result, sets the code to 3.0 and starts the
     * launch clock.
     */
    public static void reportLoginResult(boolean flag) {
        if (loginEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_3_0;
            // Because this comes after the send, the event just sent carries no launch-elapsed
            // field, while later addElapsedTimes calls measure from this point.
            markLaunchStart();
        }
    }

    /**
     * The flag is shared with reportStatusEventB, so only the first of the two sends; this one
     * sets 5.1 and the other sets 5.2.
     */
    public static void reportStatusEventA(boolean flag) {
        if (statusEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            addElapsedTimes(eventJson);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_5_1;
        }
    }

    public static void reportStatusEventB(boolean flag) {
        if (statusEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            addElapsedTimes(eventJson);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_5_2;
        }
    }

    /**
     * Runs once. It sends the start event, records whether a completion had been deferred, starts
     * the resume clock, and then replays that completion if there was one.
     */
    public static void reportStartEvent() {
        if (startedFlag.compareAndSet(false, true)) {
            // Read before any other work, so the value sent in the event matches the decision to
            // replay the completion below.
            boolean deferred = deferredStartFlag.get();
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            addConnectionType(eventJson);
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deferred);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_6_0;
            // Must come before the replayed completion, so that its time-since-resume field is
            // present. For a direct replay the value is close to 0.
            markResumeStart();
            // A completion requested before the start event is sent now.
            if (deferred) {
                triggerCompletion();
            }
        }
    }

    /**
     * startedFlag must be true before a completion can send; otherwise the request is only
     * remembered. Once started, the completion sends at most once and sets the code to 7.0.
     */
    public static void reportCompletionEvent() {
        // Not started yet: remember the request so the start event can replay it.
        if (!startedFlag.get()) {
            deferredStartFlag.set(true);
            return;
        }
        if (endEventSentFlag.compareAndSet(false, true)) {
            // Recorded before the send, so a later low-priority event reports the time since this
            // point.
            eventStartMillis = System.currentTimeMillis();
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
            addConnectionType(eventJson);
            try {
                // For example, a start at 2000 ms and a completion at 2600 ms give 600. Nothing is
                // written if the start event has not set the clock.
                if (resumeStartMillis > 0L) {
                    eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - resumeStartMillis);
                }
                addSessionUserId(eventJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_7_0;
        }
    }

    /**
     * Each of the five session-end variants sends on every call and differs only in the code it
     * sets: 2.2, 2.5, 2.3, 2.4 or 2.1.
     */
    public static void reportSessionEndA() {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        // The second field is passed as an empty string, so putNonEmptyFields writes only the
        // first one.
        putNonEmptyFields(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        currentStateCode = STATE_2_2;
    }

    public static void reportSessionEndB() {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        currentStateCode = STATE_2_5;
    }

    public static void reportSessionEndC() {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        currentStateCode = STATE_2_3;
    }

    public static void reportSessionEndD() {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        currentStateCode = STATE_2_4;
    }

    public static void reportSessionEndE() {
        JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        currentStateCode = STATE_2_1;
    }

    /**
     * Both public entry points behave the same way: each defers while not started and sends only
     * the first time after the start.
     */
    public static void onCompletionRequested() {
        triggerCompletion();
    }

    public static void requestCompletion() {
        triggerCompletion();
    }

    /**
     * Only the first mergeAndSend call of the three sends; this one sets 4.1, B sets 4.3 and C
     * sets 4.2.
     */
    public static void mergeAndSendA(JSONObject payload) {
        if (pageEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            // Caller keys are copied after the base fields, so a payload key with the same name
            // replaces the event name, the code or the flag.
            copyAllKeys(eventJson, payload);
            // Runs after the copy, so the elapsed-time fields win over any payload key with the
            // same name.
            addElapsedTimes(eventJson);
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_4_1;
        }
    }

    public static void mergeAndSendB(JSONObject payload) {
        if (pageEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            copyAllKeys(eventJson, payload);
            addElapsedTimes(eventJson);
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_4_3;
        }
    }

    public static void mergeAndSendC(JSONObject payload) {
        if (pageEventFlag.compareAndSet(false, true)) {
            JSONObject eventJson = buildEventJson(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            copyAllKeys(eventJson, payload);
            addElapsedTimes(eventJson);
            SensorsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            currentStateCode = STATE_4_2;
        }
    }

    /**
     * The first call reads isValueDifferent from AppPreferences and caches it; later calls return
     * the cached value until the flag is set again.
     */
    public static boolean getCachedFlag() {
        if (cachedFlag == null) {
            cachedFlag = AppPreferences.getInstance().isValueDifferent();
        }
        return cachedFlag.booleanValue();
    }

    /**
     * Base for every event. It holds three fixed fields: the name, the integer code and the value
     * from getCachedFlag. If a put fails, the fields written so far are kept.
     */
    @NonNull
    public static JSONObject buildEventJson(@NonNull String eventName, int eventCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            // This can trigger the first preference read, through getCachedFlag.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCachedFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Writes one of three values under one key. If isSafeEnvironment returns true, the first value
     * is used; otherwise hasEntryWithoutAgreement chooses between the other two.
     */
    public static void addConnectionType(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        boolean safe = EnvironmentChecker.isSafeEnvironment(AppHelper.getApplication());
        String value;
        if (safe) {
            value = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AppPreferences.getInstance().hasEntryWithoutAgreement()) {
            value = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            value = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the time since sessionStartMillis, and writes the time since launchStartMillis only
     * once it is set. Both use the same now. For example, a session at 1000 ms, a launch at 4000
     * ms and now at 10000 ms give 9000 and 6000.
     */
    public static void addElapsedTimes(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - sessionStartMillis);
            if (launchStartMillis > 0L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - launchStartMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes nothing until reportCompletionEvent has set eventStartMillis.
     */
    public static void addEventDuration(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (eventStartMillis > 0L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - eventStartMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the id only once setUserIdentifier has stored a non-empty one.
     */
    public static void addSessionUserId(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (!TextUtils.isEmpty(sessionUserId)) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionUserId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each argument is checked on its own, so an empty fieldA still lets a non-empty fieldB be
     * written, and the other way round.
     */
    public static void putNonEmptyFields(@NonNull JSONObject jsonObject, @NonNull String fieldA, String fieldB) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(fieldA)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldA);
            }
            if (!TextUtils.isEmpty(fieldB)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldB);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does a shallow copy in the source's key order. If either object is null, nothing is copied.
     */
    public static void copyAllKeys(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        try {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Existing target keys are overwritten. If an exception occurs, the copy stops,
                // and the keys already copied stay in the target.
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }
    }
}
