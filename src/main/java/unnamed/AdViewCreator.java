package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Makes the view of a native ad for a container, through the provider the request carries.
 */
public class AdViewCreator {

    private final Context context;
    private final ViewGroup container;
    private final AdContainerProvider provider;

    public AdViewCreator(Context context, ViewGroup container, AdContainerProvider provider) {
        this.context = context;
        this.container = container;
        this.provider = provider;
    }

    public AdView2 create() {
        return provider.createAdView(context, container);
    }
}
