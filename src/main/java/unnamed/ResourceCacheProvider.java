/*
 * Returns whatever clearModels yields on the DebugModelManager instance for this context.
 */
package unnamed;

import android.content.Context;

public class ResourceCacheProvider {

    public static DebugModelManager getResourceCache(Context context) {
        return DebugModelManager.getInstance(context).clearModels();
    }
}
