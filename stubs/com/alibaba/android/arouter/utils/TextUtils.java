// Stand-in for ARouter (com.alibaba.android.arouter): its TextUtils.isEmpty.
package com.alibaba.android.arouter.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
