/*
 * Turns characters of the device IMEI and of tag strings into small bucket numbers: charToDigit8
 * gives 1 to 8, charToHexNibble a hex value and computeTagIndex 1 to 100. buildTag joins a
 * last-character digit and a tag index with a decoded separator. findMatchingHex reads a string of
 * that shape back and searches the matching 41-wide window for a hex number whose last character
 * yields the wanted digit.
 */
package unnamed;

import android.text.TextUtils;

public class CheckCodeUtils {

    /**
     * Returned when no IMEI is available, so containsDeviceDigit then compares parts against "-1".
     */
    public static final int INVALID_INDEX = -1;

    public static int getDeviceDigit() {
        String imei = DeviceInfoBuilder.getDeviceImei(AppHelper.getApplication());
        if (TextUtils.isEmpty(imei) || imei.length() < 1) {
            return INVALID_INDEX;
        }
        return charToDigit8(imei.charAt(imei.length() - 1));
    }

    /**
     * Lowercase letters are shifted so 'a' becomes 10, and the result is 1 + c % 8, always 1 to 8:
     * '7' (55) gives 8, '9' (57) gives 2 and 'a' gives 3.
     */
    public static int charToDigit8(char c) {
        if (c >= 97) c -= 87;
        int index = 1;
        try {
            index = 1 + (c % 8);
        } catch (Exception e) {}
        return index;
    }

    /**
     * Lowercase hex digits map to their own value: '0' (48) gives 0 and 'f' (102 - 87 = 15) gives
     * 15.
     */
    public static int charToHexNibble(char c) {
        if (c >= 97) c -= 87;
        int index = 1;
        try {
            index = c % 16;
        } catch (Exception e) {}
        return index;
    }

    /**
     * Returns 777 for empty input, otherwise the 1 to 8 digit of the last character.
     */
    public static int lastCharDigit(String value) {
        if (TextUtils.isEmpty(value) || value.length() < 1) {
            return 777;
        }
        return charToDigit8(value.charAt(value.length() - 1));
    }

    public static int computeTagIndex(String value) {
        try {
            if (TextUtils.isEmpty(value) || value.length() < 3) {
                return 1;
            }
            char c1 = value.charAt(value.length() - 3);
            char c2 = value.charAt(value.length() - 2);
            char c3 = value.charAt(value.length() - 1);
            // The three nibbles form a value from 0 to 4095, which is split into 41-wide buckets,
            // so results run from 1 to 100: "abc" gives 2748 / 41 = 67, plus 1 = 68.
            return 1 + (charToHexNibble(c1) * 256 + charToHexNibble(c2) * 16 + charToHexNibble(c3)) / 41;
        } catch (Exception e) {
            return 1;
        }
    }

    public static boolean containsDeviceDigit(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        String deviceDigit = String.valueOf(getDeviceDigit());
        try {
            String[] parts = data.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                if (deviceDigit.equals(part)) {
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    public static String findMatchingHex(String input) {
        String result = "";
        try {
            String[] parts = input.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int target = Integer.parseInt(parts[0]);
            // The window is the inverse of computeTagIndex's division, so index 2 covers 41 to 81.
            int start = (Integer.parseInt(parts[1]) - 1) * 41;
            int end = start + 41 - 1;
            // With target 3 and index 1, n runs from 0 to 40; "0" and "1" map to 1 and 2, and "2"
            // maps to 3, so the result is the current millis followed by "2".
            for (int n = start; n <= end; n++) {
                String hex = Integer.toHexString(n);
                if (charToDigit8(hex.charAt(hex.length() - 1)) == target) {
                    result = System.currentTimeMillis() + hex;
                    break;
                }
            }
        } catch (Exception e) {}
        return result;
    }

    public static String buildTag(String data) {
        return lastCharDigit(data) + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTagIndex(data);
    }

}
