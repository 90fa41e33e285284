/*
 * Builds small JSON event payloads and passes them to EventReporter2.sendJson under a decoded
 * event name. reportWithUser adds the user id from AppCore's config only when it is non-empty.
 * reportPair and reportPairVariant each put two integers under two decoded keys. The nested
 * interfaces hold integer type constants and decoded key strings for callers, and ExtendedType
 * reuses the first four FullType values.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：事件打点上报
 *
 */
public class EventReporter {

    /**
     * 上报事件，用户信息非空时一并上报
     *
     * @param eventName 事件
     */
    public static void reportWithUser(int eventName) {
        long currentTimeMillis = System.currentTimeMillis();
        // A JSONException while adding fields is only printed. The event is still sent with the
        // fields added so far.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            // getUserId is called twice, once for the check and once for the value. A null or
            // empty id leaves the user field out entirely.
            if (!TextUtils.isEmpty(AppCore.getAppConfig().getUserId())) {
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AppCore.getAppConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.sendJson(StringDecoder.decode(new byte[]{},
                new byte[]{}), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835935L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通用简单的键值对打点上报
     *
     * @param keyFirst
     * @param keySecond
     */
    public static void reportPair(int keyFirst, int keySecond) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            // Both integers are stored as JSON numbers. The parameter named keySecond is put
            // first, under the first decoded key.
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), keySecond);
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), keyFirst);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835935L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通用简单的键值对打点上报
     *
     * @param keyFirst
     * @param keySecond
     */
    public static void reportPairVariant(int keyFirst, int keySecond) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            // This builds the same two-number body as reportPair, with its keys and event name
            // decoded at this call site.
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), keySecond);
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), keyFirst);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835935L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface FullType {
        /**
         * These are plain int constants that callers compare or pass directly; FullType runs from
         * 1 to 6.
         */
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
        int typeFive = 5;
        int typeSix = 6;
    }

    public interface ExtendedType {
        /**
         * These alias the first four FullType values, so ExtendedType.typeThree equals
         * FullType.typeThree, which is 3.
         */
        int typeOne = FullType.typeOne;
        int typeTwo = FullType.typeTwo;
        int typeThree = FullType.typeThree;
        int typeFour = FullType.typeFour;
    }

    public interface SimpleType {
        /**
         * SimpleType's 1 and 2 equal FullType.typeOne and typeTwo in value but are declared
         * separately.
         */
        int typeOne = 1;
        int typeTwo = 2;
    }

    public interface EventKeys {
        /**
         * Interface fields are implicitly static final, so each key is decoded once, when the
         * interface is first initialized.
         */
        String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface PairKeys {
        String keyFirst = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String keySecond = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}
