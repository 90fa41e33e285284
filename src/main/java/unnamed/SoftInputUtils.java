package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class SoftInputUtils {
   private static int maxWindowBottom;
   private static int lastKeyboardHeight;
   private static final int LAYOUT_LISTENER_TAG = -8;

   private SoftInputUtils() {
      throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   private static int getNavigationBarHeight() {
      Resources resources = Utils.getApp().getResources();
      return resources.getDimensionPixelSize(resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
   }

   private static int getNavigationBarHeightOrZero() {
      Resources resources = Utils.getApp().getResources();
      int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      return identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
   }

   public static void removeSoftInputListener(@NonNull Window window) {
      View contentView = window.findViewById(16908290);
      if (contentView == null) {
         return;
      }

      Object tag = contentView.getTag(-8);
      if (tag instanceof OnGlobalLayoutListener && Build.VERSION.SDK_INT >= 16) {
         contentView.getViewTreeObserver().removeOnGlobalLayoutListener((OnGlobalLayoutListener)tag);
      }

   }

   public static int getKeyboardHeight(@NonNull Window window) {
      View decorView = window.getDecorView();
      Rect visibleFrame = new Rect();
      decorView.getWindowVisibleDisplayFrame(visibleFrame);
      if (maxWindowBottom == 0) {
         maxWindowBottom = Math.max(decorView.getBottom(), visibleFrame.bottom);
      }

      int delta = maxWindowBottom - visibleFrame.bottom;
      if (delta <= getNavigationBarHeightOrZero() + getNavigationBarHeight()) {
         lastKeyboardHeight = delta;
         return 0;
      } else {
         return delta - lastKeyboardHeight;
      }
   }

   public static void attachSoftInputListenerToActivity(@NonNull Activity activity, @NonNull OnSoftInputChangedListener listener) {
      Window window = activity.getWindow();
      attachSoftInputListenerToWindow(window, listener);
   }

   public static void attachSoftInputListenerToWindow(@NonNull Window window, @NonNull OnSoftInputChangedListener listener) {
      if ((window.getAttributes().flags & 512) != 0) {
         window.clearFlags(512);
      }

      FrameLayout contentView = (FrameLayout)window.findViewById(16908290);
      int[] lastHeight = new int[]{getKeyboardHeight(window)};
      OnGlobalLayoutListener layoutListener = new OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            int height = SoftInputUtils.getKeyboardHeight(window);
            if (lastHeight[0] != height) {
               listener.onSoftInputChanged(height);
               lastHeight[0] = height;
            }

         }
      };
      contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
      contentView.setTag(-8, layoutListener);
   }

   public static boolean isKeyboardVisible(@NonNull Activity activity) {
      return getKeyboardHeight(activity.getWindow()) > 0;
   }

   public interface OnSoftInputChangedListener {
      void onSoftInputChanged(int height);
   }
}
