package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ScreenHelper {
    public static float density = 1;
    public static float scaledDensity;
    private static int baseWidth = -1;
    private static int baseHeight = -1;
    public static int screenWidth;
    private static int displayWidth;
    public static int screenHeight;
    private static  int displayHeight;
    private static int altBaseWidth = -1;
    private static int altBaseHeight = -1;
    private static float heightScale = 1.0f;
    private static float widthScale = 1.0f;
    private static Class displayClass;
    private static Method getRealSizeMethod;
    private static Method sizeMethod;
    public static int orientation;
    public static int densityDpi;
    public static int touchSlop = 15;
    public static int defaultOutlineWidth;
    public static int defaultMaskMode;
    public static final int SIZE_TWO = 2;
    public static final int SIZE_ONE = 1;
    private static int widthOverflow;
    private static int heightOverflow;
    private static boolean initialized;

    public static void initDisplayMetrics(Context context) {
        if (context == null || context.getResources() == null) return;
        initialized = true;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density      = metrics.density;
        scaledDensity = metrics.scaledDensity;
        screenWidth  = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        densityDpi   = metrics.densityDpi;
        boolean landscape = screenWidth > screenHeight;
        int refWidth  = landscape ? 800 : 480;
        int refHeight = landscape ? 480 : 800;
        // the scales are the screen size over the reference size, fractions included (1.5 for 720 px)
        widthScale    = screenWidth  / (float) refWidth;
        heightScale   = screenHeight / (float) refHeight;
        try {
            ViewConfiguration vc = ViewConfiguration.get(context);
            if (vc != null) touchSlop = vc.getScaledTouchSlop();
        } catch (Error ignored) {}
        updateDisplaySize(context);
    }

    public static void ensureInitialized(Context c) {
        if (!initialized)  initDisplayMetrics(c);
    }

    // 1 when the real display is wider than the reported screen width, else 2
    public static int computeOrientation() {
        if (displayWidth  > screenWidth ) return 1;
        return 2;
    }

    public static int dpToPx(float dp) { return (int) (dp * density + 0.5f); }
    public static int pxToDp(float px) { return (int) (px / density + 0.5f); }

    public static int getScreenWidth() { return screenWidth; }
    public static int getScreenHeight() { return screenHeight; }
    public static int getDisplayWidth() { return displayWidth; }
    public static int getDisplayHeight() { return displayHeight; }
    public static int getWidthOverflow() { return widthOverflow; }
    public static int getHeightOverflow() { return heightOverflow; }

    public static int scaleByWidthScale(int value) {
        if (widthScale == 0 || widthScale == 1) return value;
        return (int) (value * widthScale);
    }
    public static int scaleByHeightScale(int value) {
        if (heightScale == 0 || heightScale == 1) return value;
        return (int) (value * heightScale);
    }

    public static void setBaseSizes(int width, int height) {
        baseWidth  = width;
        baseHeight = height;
    }
    public static void setAltBaseSizes(int width, int height) {
        altBaseWidth  = width;
        altBaseHeight = height;
    }
    public static int getBaseWidth()  { return baseWidth;}
    public static int getBaseHeight() { return baseHeight;}
    public static int getAltBaseWidth()  { return altBaseWidth; }
    public static int getAltBaseHeight() { return altBaseHeight; }
    public static boolean isNarrowerBase() { return baseWidth < baseHeight; }

    public static int scaleToBaseWidth(float fraction) { return (int) (baseWidth * fraction); }
    public static int scaleToBaseHeight(float fraction) { return (int) (baseHeight * fraction); }
    public static int scaleProportionally(float value,
                                          float fromRatio, float toRatio) {  return (int) (value * (toRatio / fromRatio)); }

    // Reads the real display size by reflection and records how much it exceeds the reported metrics.
    private static void updateDisplaySize(Context context) {
        if (context != null) {
            WindowManager wm = (WindowManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display  = wm.getDefaultDisplay();
                try {
                    if (displayClass == null) {
                        displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Point pt = new Point();
                    Method m = displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                    m.invoke(display, pt);
                    displayWidth  = pt.x;
                    displayHeight = pt.y;
                    widthOverflow = displayWidth  - screenWidth;
                    heightOverflow= displayHeight - screenHeight;
                } catch (Exception e) {
                    displayWidth  = screenWidth;
                    displayHeight = screenHeight;
                    heightOverflow= 0;
                }
        }
        orientation = computeOrientation();
    }

    public static int dpToPxTruncated(float dp) { return (int) (density * dp); }
    public static int pxToDpTruncated(float px) { return (int) (px / density); }
    public static float dpToPxFloat(float dp)   { return dp * density; }


    public static BitmapDrawable createMaskedDrawable(Context context, Bitmap srcBitmap, Bitmap maskBitmap) {
        if (maskBitmap == null) return null;
        try {
            int maskWidth  = maskBitmap.getWidth();
            int maskHeight = maskBitmap.getHeight();
            Bitmap result  = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
            Canvas c       = new Canvas(result);
            if (srcBitmap != null) {
                int srcWidth  = srcBitmap.getWidth();
                int srcHeight = srcBitmap.getHeight();
                if (srcWidth == 0 || srcHeight == 0) return null;
                int dx = 0;
                int dy = 0;
                Matrix m = new Matrix();
                float scale;
                if (srcWidth > srcHeight) {
                    dx = (srcWidth - srcHeight) / 2;
                    scale = maskHeight / (float) srcHeight;
                } else {
                    dy = (srcHeight - srcWidth) / 2;
                    scale = maskWidth / (float) srcWidth;
                }
                m.postScale(scale, scale);
                Bitmap scaled = Bitmap.createBitmap(srcBitmap, dx, dy, srcWidth - dx*2, srcHeight - dy*2, m, true);
                int topPadding  = Math.max(0, maskHeight - scaled.getHeight());
                int leftPadding = Math.max(0, (maskWidth - scaled.getWidth()) / 2);
                if (!scaled.isRecycled()) c.drawBitmap(scaled, leftPadding, topPadding, null);
            }
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!maskBitmap.isRecycled())  c.drawBitmap(maskBitmap, 0, 0, paint);
            return new BitmapDrawable(context.getResources(), result);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setTextOutline(TextView tv, int outlineSize) {
        int width = outlineSize;
        if (width < 0) width = 0;
        tv.getPaint().setStyle(Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(width);
    }

    public static void applyThinOutline(TextView textView) { setTextOutline(textView, SIZE_ONE); }
    public static void applyRegularOutline(TextView textView) { setTextOutline(textView, SIZE_TWO); }
    public static void applyBoldOutline(TextView textView) { setTextOutline(textView, 3); }
    public static void applyThickOutline(TextView textView) { setTextOutline(textView, 4); }

    public static BitmapDrawable applyDrawableMask(Context context, Bitmap base, Drawable maskDrawable) {
        try {
            return createMaskedDrawable(context, base, maskDrawable != null ? maskDrawable instanceof BitmapDrawable ? ((BitmapDrawable) maskDrawable).getBitmap() : drawableToBitmap(maskDrawable) : null);
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDrawable combineDrawables(Context context, Drawable baseDrawable, Drawable maskDrawable) {
        try {
            return createMaskedDrawable(context, baseDrawable != null ? baseDrawable instanceof BitmapDrawable ? ((BitmapDrawable) baseDrawable).getBitmap() : drawableToBitmap(baseDrawable)
                    : null, maskDrawable != null ? maskDrawable instanceof BitmapDrawable ? ((BitmapDrawable) maskDrawable).getBitmap() : drawableToBitmap(maskDrawable) : null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        try {
            Config bitmapConfig;
            if (drawable.getOpacity() != PixelFormat.OPAQUE) {
                bitmapConfig = Config.ARGB_8888;
            } else {
                bitmapConfig = Config.RGB_565;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, bitmapConfig);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap makeCircular(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        float r;
        float lm;
        float tm;
        float rm;
        float bm;
        int sz;
        if (w <= h) {
            sz = w;
            r  = w / 2;
            lm = 0f;
            tm = 0f;
            rm = w;
            bm = w;
        } else {
            sz = h;
            r  = h / 2;
            lm = (w - h) / 2;
            tm = 0f;
            rm = w - lm;
            bm = h;
        }
        Bitmap out = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
        Canvas c   = new Canvas(out);
        Paint p    = new Paint();
        Rect src2  = new Rect((int) lm, (int) tm, (int) rm, (int) bm);
        Rect dst   = new Rect(0, 0, (int) bm, (int) bm);
        RectF df   = new RectF(dst);
        p.setAntiAlias(true);
        c.drawARGB(0, 0, 0, 0);
        p.setColor(0xff424242);
        c.drawCircle(r, r, r, p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(src, src2, dst, p);
        return out;
    }

    public static Bitmap decodeBase64Bitmap(String b64) {
        byte[] b = Base64.decode(b64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String encoded = null;
        if (bitmap != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                throw th;
            }
        }
        return encoded;
    }

    public static float easeOutCubic(float start, float end, float t) {
        float inverse = 1 - t;
        return start + (end - start) * (1 - inverse * inverse * inverse);
    }

}
