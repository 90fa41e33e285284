package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils
{
    private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final int MODE_CENTER = 2;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_TILE = 0;
    
    // Scales the bitmap to cover the target size and crops the overflow equally on both sides.
    public static Bitmap centerCropBitmap(final Bitmap bitmap, final int targetWidth, final int targetHeight) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        if (width == targetWidth && height == targetHeight) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        float scale = (float)targetHeight / height;
        if (width * scale < targetWidth) {
            scale = (float)targetWidth / width;
        }
        matrix.postScale(scale, scale);
        final float overflowX = width * scale - targetWidth;
        final float overflowY = height * scale - targetHeight;
        if (!(overflowX > 0.0f) && !(overflowY > 0.0f)) {
            final Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return scaled;
        }
        final Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int offsetX;
        if (overflowX > 0.0f) {
            offsetX = (int)overflowX / 2;
        }
        else {
            offsetX = 0;
        }
        int offsetY;
        if (overflowY > 0.0f) {
            offsetY = (int)overflowY / 2;
        }
        else {
            offsetY = 0;
        }
        final Bitmap cropped = Bitmap.createBitmap(scaled, offsetX, offsetY, targetWidth, targetHeight);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return cropped;
    }
    
    public static void drawBitmapCenter(final Canvas canvas, final Bitmap bitmap, final int left, final int top, final int right, final int bottom, final Paint paint) {
        final long currentTimeMillis = System.currentTimeMillis();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int areaWidth = right - left;
        final int areaHeight = bottom - top;
        canvas.save();
        if (width <= areaWidth && height <= areaHeight) {
            canvas.translate((float)(left + (areaWidth - width) / 2), (float)(top + (areaHeight - height) / 2));
        }
        else if (areaWidth * height > areaHeight * width) {
            final float bitmapHeight = height;
            final float scale = areaHeight / bitmapHeight;
            canvas.translate((float)(left + (areaWidth - (int)(width * scale)) / 2), (float)(top + (areaHeight - (int)(bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        }
        else {
            final float bitmapWidth = width;
            final float scale = areaWidth / bitmapWidth;
            canvas.translate((float)(left + (areaWidth - (int)(bitmapWidth * scale)) / 2), (float)(top + (areaHeight - (int)(height * scale)) / 2));
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    public static void drawBitmapFit(final Canvas canvas, final Bitmap bitmap, final int left, final int top, final int right, final int bottom, final Paint paint) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int areaWidth = right - left;
        final int areaHeight = bottom - top;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (areaWidth * height < areaHeight * width) {
            final float bitmapHeight = height;
            final float scale = areaHeight / bitmapHeight;
            canvas.translate((float)(left + (areaWidth - (int)(width * scale)) / 2), (float)(top + (areaHeight - (int)(bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        }
        else {
            final float bitmapWidth = width;
            final float scale = areaWidth / bitmapWidth;
            canvas.translate((float)(left + (areaWidth - (int)(bitmapWidth * scale)) / 2), (float)(top + (areaHeight - (int)(height * scale)) / 2));
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    public static void drawBitmapStretch(final Canvas canvas, final Bitmap bitmap, final int left, final int top, final int right, final int bottom, final Paint paint) {
        final long currentTimeMillis = System.currentTimeMillis();
        final float scaleX = (float)(right - left) / bitmap.getWidth();
        final float scaleY = (float)(bottom - top) / bitmap.getHeight();
        canvas.save();
        canvas.translate((float)left, (float)top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    // Tiles the bitmap when it fits inside the area, otherwise stretches it.
    public static void drawBitmapTiled(final Canvas canvas, final Bitmap bitmap, final int left, final int top, final int right, final int bottom, final Paint paint) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (bitmap.getWidth() <= right - left && bitmap.getHeight() <= bottom - top) {
            final Rect clip = new Rect(0, 0, right - left, bottom - top);
            final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            final Shader previousShader = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            canvas.translate((float)left, (float)top);
            canvas.drawRect(clip, paint);
            paint.setShader(previousShader);
            canvas.restore();
        }
        else {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    public static void drawDrawableWithMode(final Canvas canvas, final Drawable drawable, final int mode, final int left, final int top, final int right, final int bottom, final Paint paint) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case MODE_TILE: {
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    }
                    case MODE_STRETCH: {
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    }
                    case MODE_CENTER: {
                        drawBitmapCenter(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    }
                }
            }
        }
        else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    public static Bitmap getRoundedCroppedBitmap(final Bitmap bitmap, final float radius, final int targetWidth, final int targetHeight) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Rect srcRect = new Rect(0, 0, width, height);
        if (width != targetWidth || height != targetHeight) {
            final float target_h = targetHeight;
            final float bitmapHeight = height;
            float scale = target_h / bitmapHeight;
            final float bitmapWidth = width;
            final float target_w = targetWidth;
            if (bitmapWidth * scale < target_w) {
                scale = target_w / bitmapWidth;
            }
            if (bitmapWidth * scale - target_w > 0.0f || bitmapHeight * scale - target_h > 0.0f) {
                final float extraWidth = bitmapWidth - target_w / scale;
                int offsetX;
                if (extraWidth > 0.0f) {
                    offsetX = (int)extraWidth / 2;
                }
                else {
                    offsetX = 0;
                }
                final float extraHeight = bitmapHeight - target_h / scale;
                int offsetY;
                if (extraHeight > 0.0f) {
                    offsetY = (int)extraHeight / 2;
                }
                else {
                    offsetY = 0;
                }
                srcRect.set(offsetX, offsetY, width - offsetX, height - offsetY);
            }
        }
        final Bitmap bitmap2 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas2 = new Canvas(bitmap2);
        final Paint paint = new Paint();
        final Rect dstRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        final RectF rect = new RectF(dstRect);
        paint.setAntiAlias(true);
        canvas2.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas2.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas2.drawBitmap(bitmap, srcRect, dstRect, paint);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap2;
    }
    
    @TargetApi(19)
    public static String getPathFromUri(final Context context, final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        Uri contentUri = null;
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) {
                    final String path = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[] {}, new byte[] {}) + split[1];
                    final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835854L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return path;
                }
            }
            else {
                if (isDownloadsDocument(uri)) {
                    final String documentId = DocumentsContract.getDocumentId(uri);
                    final String path = queryDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})), Long.valueOf(documentId)), null, null);
                    final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835854L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return path;
                }
                if (isMediaDocument(uri)) {
                    final String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    final String type = split[0];
                    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    final String[] selectionArgs = { split[1] };
                    final String path = queryDataColumn(context, contentUri, StringDecoder.decode(new byte[] {}, new byte[] {}), selectionArgs);
                    final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835854L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return path;
                }
            }
        }
        else {
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    final String lastPathSegment = uri.getLastPathSegment();
                    final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835854L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return lastPathSegment;
                }
                final String path = queryDataColumn(context, uri, null, null);
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835854L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return path;
            }
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
                final String path = uri.getPath();
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835854L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return path;
            }
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }
    
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            final String pathFromUri = getPathFromUri(context, uri);
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return pathFromUri;
        }
        String pathFromUri = null;
        if (uri != null) {
            final String string = uri.toString();
            if (string.substring(10, string.length()).startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835853L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }
        }
        final String[] projection = {};
        final Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
        if (query != null) {
            query.moveToFirst();
            pathFromUri = query.getString(query.getColumnIndex(projection[0]));
            query.close();
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return pathFromUri;
    }
    
    // Maps the EXIF orientation of the image file to a rotation in degrees.
    public static int getExifRotation(final String path) {
        final long currentTimeMillis = System.currentTimeMillis();
        int rotation = 0;
        try {
            final int attributeInt = new ExifInterface(path).getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    if (attributeInt == 8) {
                        rotation = 270;
                    }
                }
                else {
                    rotation = 90;
                }
            }
            else {
                rotation = 180;
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        AppLogger.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + rotation);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rotation;
    }
    
    public static boolean isDownloadsDocument(final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }
    
    public static boolean isExternalStorageDocument(final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }
    
    public static boolean isGooglePhotosUri(final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }
    
    public static boolean isMediaDocument(final Uri uri) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }
    
    public static Bitmap makeRoundedCorner(final Bitmap bitmap, final float radius) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap2);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap2;
    }
    
    public static byte[] bitmapToBytes(final Bitmap bitmap) {
        final long currentTimeMillis = System.currentTimeMillis();
        byte[] byteArray = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835854L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return byteArray;
    }
    
    public static Bitmap rotateBitmap(final int degrees, final Bitmap bitmap) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Matrix matrix = new Matrix();
        matrix.postRotate((float)degrees);
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap2;
    }
    
    public static Drawable combineDrawables(final Context context, final Drawable drawable, final Drawable drawable2) {
        final long currentTimeMillis = System.currentTimeMillis();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final int intrinsicHeight2 = drawable2.getIntrinsicHeight();
        final int intrinsicWidth2 = drawable2.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        drawable2.setBounds(0, 0, intrinsicWidth2, intrinsicHeight2);
        drawable2.draw(canvas);
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmapDrawable;
    }
    
    public static Bitmap resizeBitmap(final Bitmap bitmap, final int width, final int height) {
        final long currentTimeMillis = System.currentTimeMillis();
        Bitmap resizedBitmap = null;
        if (bitmap == null) {
            Log.i(ImageUtils.LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835854L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835854L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        try {
            resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            Log.i(ImageUtils.LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        catch (Exception ex) {
            Log.i(ImageUtils.LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return resizedBitmap;
    }
    
    public static Bitmap scaleBitmap(final Bitmap bitmap, final float factor) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Bitmap resizeBitmap = resizeBitmap(bitmap, (int)(bitmap.getWidth() * factor), (int)(bitmap.getHeight() * factor));
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835854L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return resizeBitmap;
    }
    
    public static Drawable overlayBadge(final Context context, final Drawable drawable, final Drawable drawable2) {
        final long currentTimeMillis = System.currentTimeMillis();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final int intrinsicHeight2 = drawable2.getIntrinsicHeight();
        final int intrinsicWidth2 = drawable2.getIntrinsicWidth();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        canvas.save();
        canvas.translate(intrinsicWidth - intrinsicWidth2 - DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(5.0f));
        drawable2.setBounds(0, 0, intrinsicWidth2, intrinsicHeight2);
        drawable2.draw(canvas);
        canvas.restore();
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmapDrawable;
    }
    
    public static Bitmap decodeSampledBitmap(final String path, final int reqWidth, final int reqHeight) {
        final long currentTimeMillis = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            final int exifRotation = getExifRotation(path);
            bitmap = decodeSampledFile(path, reqWidth, reqHeight);
            if (exifRotation != 0) {
                bitmap = rotateBitmap(exifRotation, bitmap);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap;
    }
    
    // Decodes the file with the largest power-of-two sample size that keeps it at least the requested size.
    public static Bitmap decodeSampledFile(final String path, final int reqWidth, final int reqHeight) {
        final long currentTimeMillis = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            final File file = new File(path);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            while (options.outWidth / sampleSize / 2 >= reqWidth && options.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }
            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in, null, options2);
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835853L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap;
    }
    
    public static String queryDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        final long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String[] projection = {};
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (query != null && query.moveToFirst()) {
                return query.getString(query.getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
        }
        finally {
            if (query != null) {
                query.close();
            }
            final long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835854L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }
    
    public static void setFitMatrix(final Matrix matrix, final int srcWidth, final int srcHeight, final int left, final int top, final int right, final int bottom) {
        final long currentTimeMillis = System.currentTimeMillis();
        matrix.setTranslate((float)left, (float)top);
        matrix.preScale((float)((right - left) * 1.01 / srcWidth), (float)((bottom - top) * 1.01 / srcHeight));
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835853L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
