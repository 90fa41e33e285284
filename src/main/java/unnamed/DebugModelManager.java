/*
 * Keeps one process-wide list of debug models behind a lazily created singleton. clearModels
 * empties that list and returns the manager for chaining, while the add, remove and lookup methods
 * leave it untouched, so getModels hands out the same live list every time.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类用户管理DebugModel
 */
public class DebugModelManager {
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a half-built
     * manager.
     */
    private static volatile DebugModelManager instance;
    private List<DebugModel> models;
    /**
     * The context only matters on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }
    private DebugModelManager(Context context) {
        models = new ArrayList<>();
    }

    /**
     * 清除已注册的Model
     */
    public DebugModelManager clearModels() {
        models.clear();
        return this;
    }
    // Does not register the model; only returns this manager.
    public DebugModelManager addModel(DebugModel model) {
        return this;
    }
    // No-op.
    public void flush() {

    }
    // No-op.
    public void removeModel(DebugModel model) {

    }
    public List<DebugModel> getModels() {
        return models;
    }

    // Always returns null.
    public DebugModel getModelById(long id) {
        return null;
    }
}
