package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem createItem(T parent) {
        final long start = (long) System.currentTimeMillis();
        DebugModelItem debugModelItem = buildItem(parent);
        debugModelItem.setIDebugModelItemSetting(parent);
        final long end = (long) System.currentTimeMillis();
        if ((end - start) > 1713751836735L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugModelItem;
    }

    public abstract DebugModelItem<T> buildItem(T parent);
}
