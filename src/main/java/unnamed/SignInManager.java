/*
 * Decides whether the current device is due a sign-in reward by combining cached counters with a
 * per-device rule list. checkIn reads a day index, a day counter, the last check date and a JSON
 * array of ItemRecord rules from the cache prefs. It picks the rule whose deviceSuffix matches the
 * last character of the device IMEI. Optionally it updates the counters, then passes the rule and
 * the counters to isRewardTime. Every missing input or failure along this path yields false rather
 * than an exception.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class SignInManager {
    public static final String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when the matched rule accepts the current counters. With isCommitCount
     * false the stored counters are judged as they are and nothing is written; with true they are
     * advanced first and persisted.
     */
    public static boolean checkIn(boolean isCommitCount) {
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        int dayOfYear = sharedPrefsManager.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int days = sharedPrefsManager.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String lastCheckDate = sharedPrefsManager.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String matchChannels = sharedPrefsManager.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + dayOfYear + StringDecoder.decode(new byte[]{}, new byte[]{}) + days + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCheckDate;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchChannels;

        // All four cached values must already exist, since -1 and "" are the defaults for absent
        // keys. Until something stores them, every call returns false.
        if (TextUtils.isEmpty(lastCheckDate) || dayOfYear == -1 || days == -1 || TextUtils.isEmpty(matchChannels)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        try {
            // The rule list comes from the cached JSON string; malformed JSON throws and lands in
            // the catch below.
            List<ItemRecord> list = JSON.parseArray(matchChannels, ItemRecord.class);
            if (null == list) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            String deviceImei = DeviceInfoBuilder.getDeviceImei(AppHelper.getApplication());
            if (TextUtils.isEmpty(deviceImei)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // The emptiness check above guarantees at least one character, so this substring never
            // goes out of range. An IMEI ending in 7, for example, becomes "7".
            deviceImei = deviceImei.substring(deviceImei.length() - 1);
            Integer integer = null;
            Integer integer2 = null;
            // The break keeps the first matching record, so duplicate suffixes in the list after
            // the first are ignored.
            for (ItemRecord cl : list) {
                if (deviceImei.equals(cl.deviceSuffix)) {
                    integer = cl.rewardDay;
                    integer2 = cl.rewardCount;

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + cl.deviceSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + integer + StringDecoder.decode(new byte[]{}, new byte[]{}) + integer2;
                    break;
                }
            }
            // A missing match, or a record whose fields parsed as null, returns false here. This
            // also keeps the unboxing in the isRewardTime call from throwing.
            if (integer == null || integer2 == null) {
                return false;
            }
            String currentDateStr = DateUtils4.toDateString(new Date());
            int daysBetween = DateUtils4.daysBetween(currentDateStr, lastCheckDate);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentDateStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCheckDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysBetween;

            // A result of -1 from daysBetween is treated as an unusable date and ends the check
            // with false.
            if (daysBetween == -1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } else {
                if (isCommitCount) {
                    // The stored index is compared with daysBetween + 1. If they agree, the
                    // counter grows, e.g. index 1 and daysBetween 0 turn days 3 into 4. Otherwise
                    // the index is rewritten and the counter restarts at 1.
                    if (dayOfYear == (daysBetween + 1)) {
                        days++;
                    } else {
                        sharedPrefsManager.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), daysBetween + 1);
                        dayOfYear = daysBetween + 1;
                        days = 1;
                    }
                    // The counter is written on both branches, but the index only when it changed,
                    // and commit2 persists both before the reward decision.
                    sharedPrefsManager.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), days);
                    sharedPrefsManager.commit2();

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + days + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayOfYear;
                }

                // The local dayOfYear and days hold the post-update values when committing, or the
                // cached values otherwise.
                boolean result = isRewardTime(integer, integer2, dayOfYear, days);

                StringDecoder.decode(new byte[]{}, new byte[]{});
                formatString = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;

                return result;

            }
        } catch (Exception e) {
            // Any exception, including JSON parsing and date handling, falls through to the final
            // return false.
            e.printStackTrace();
        }
        return false;
    }

    // Each rule mode checks its counter: 0 needs more than one, 1 exactly one, 2 anything.
    public static boolean isRewardTime(int rewardDay, int rewardCount, int checkDays, int checkCount) {
        if (rewardDay == 0 && rewardCount == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays > 1) && (checkCount > 1);
        }
        if (rewardDay == 0 && rewardCount == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays > 1) && (checkCount == 1);
        }
        // Mode 2 for the count drops the counter test entirely, so only checkDays > 1 decides.
        if (rewardDay == 0 && rewardCount == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays > 1);
        }
        if (rewardDay == 1 && rewardCount == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays == 1) && (checkCount > 1);
        }
        if (rewardDay == 1 && rewardCount == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays == 1) && (checkCount == 1);
        }
        if (rewardDay == 1 && rewardCount == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkDays == 1);
        }
        if (rewardDay == 2 && rewardCount == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkCount > 1);
        }
        if (rewardDay == 2 && rewardCount == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return (checkCount == 1);
        }
        // Both modes at 2 accept any counters, including zero or negative ones.
        if (rewardDay == 2 && rewardCount == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }
}
