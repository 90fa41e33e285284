package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the device's video store and posts each change (key = the change, value = the changed uri) as an app event
 * through AppCore.postEvent.
 */
public class VideoChangeWatcher implements UriChangeObserver.OnChangeListener {

    public void registerObserver(Context context) {
        UriChangeObserver observer = new UriChangeObserver(new Handler(Looper.getMainLooper()));
        observer.setListener(this);
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    @Override
    public void onUriChanged(boolean selfChange, android.net.Uri uri) {
        AppCore.postEvent(VideoChangeWatcher.class.getSimpleName(), uri.toString());
    }
}
