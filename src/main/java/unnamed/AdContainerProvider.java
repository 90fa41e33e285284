package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Supplies the app's own view for a native ad shown in a container.
 */
public interface AdContainerProvider {

    AdView2 createAdView(Context context, ViewGroup container);
}
