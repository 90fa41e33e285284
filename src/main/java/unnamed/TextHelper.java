package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    /**
     * 设置尾部带删除线的拼接文本
     */
    public static CharSequence concatStrikethrough(CharSequence charSequence, CharSequence charSequence1) {
        CharSequence text = "" + charSequence + charSequence1;
        if (text.length() > 1) {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new StrikethroughSpan(), charSequence.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            return text;
        }
    }
    public static String formatCompactCount(String strNumber) {
        try {
            int number = Integer.parseInt(strNumber);
            if (number >= 1000000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number / 1000000.0);
            } else if (number >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number / 10000.0);
            } else {
                return strNumber;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String formatDoubleTrimmed(double d) {
        String strD = String.valueOf(d);
        if (strD.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) d);
        } else {
            return strD;
        }
    }

    public static void setWrappedTextWidth(TextView tv, String text, int maxWidth) {
        String cleaned = cleanText(text);
        Paint mPaint = tv.getPaint();
        if (maxWidth == 0) {
            tv.setText(text);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);//自我测量
            maxWidth = tv.getMeasuredWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        }

        if ((int) (maxWidth + 0.5f) <= 0) {
            tv.setText(text);
            return;
        }
        float currentWidth = 0;
        String[] split = cleaned.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (String s : split) {
            if (mPaint.measureText(s) <= maxWidth) {//某一行不超过maxWidth，加上\n换行
                sb.append(s);
            } else {
                currentWidth = 0;
                for (int i = 0; i != s.length(); i++) {
                    char charAt = s.charAt(i);
                    currentWidth += mPaint.measureText(String.valueOf(charAt));
                    if (currentWidth <= maxWidth || sb.length() == 0 || sb.charAt(sb.length() - 1) == '\n') {
                        sb.append(charAt);
                    } else {
                        currentWidth = 0;
                        sb.append("\n");
                        --i;
                    }
                }
            }
            sb.append("\n");
        }
        if (!cleaned.endsWith("\n")) {//避免多加一次换行
            sb.deleteCharAt(sb.length() - 1);
        }
        tv.setText(sb.toString());
    }

    public static CharSequence formatPriceNonNegative(double price) {
        return formatDoubleTrimmed(new BigDecimal(price > 0 ? price : 0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static SpannableStringBuilder concatWithSizes(CharSequence charSequence, int s0, CharSequence charSequence1, int s1) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpannableString.valueOf(charSequence)).append(SpannableString.valueOf(charSequence1));
        if (ssb.length() > 1) {
            AbsoluteSizeSpan span0 = new AbsoluteSizeSpan(s0);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(s1);
            ssb.setSpan(span0, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(span1, charSequence.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static void setWrappedText(TextView tv, String text) {
        setWrappedTextWidth(tv, text, 0);
    }

    public static boolean matchesPattern(String input) {
        String patternStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public static CharSequence formatPrice(double price) {
        return formatDoubleTrimmed(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static SpannableStringBuilder concatWithColors(CharSequence charSequence, int numToRight, int firstColor, int final2) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(charSequence);
        if (charSequence.length() > 1) {
            ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
            ForegroundColorSpan finalSpan = new ForegroundColorSpan(final2);
            builder.setSpan(firstSpan, 0, numToRight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(finalSpan, numToRight, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 清理文本：依次做若干替换，再删除匹配的字符并去掉首尾空白。
     */
    public static String cleanText(String text) {
        String str = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        text = matcher.replaceAll(""); // 替换匹配到的字符为空字符串
        text = text.trim();
        return text;
    }

    public static SpannableStringBuilder concatWithSize(CharSequence charSequence, int s0) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpannableString.valueOf(charSequence));
        if (builder.length() > 1) {
            builder.setSpan(new AbsoluteSizeSpan(s0), 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static String formatWanCount(String number) {
        try {
            int num = Integer.parseInt(number);
            if (num >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), num / 10000.0);
            }
            return number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
