package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCodec {

    public static String decode(String input) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(input)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        String result = Convert.aDe1(input);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String encode(String input) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(input)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        String result = Convert.aEn1(input);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835529L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
