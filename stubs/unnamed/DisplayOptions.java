// Stand-in for Universal Image Loader's loading listener (renamed into package unnamed).
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface DisplayOptions {
    void onLoadFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap bitmap);
}
