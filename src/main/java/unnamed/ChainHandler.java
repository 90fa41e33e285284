/*
 * Link in a handler chain; each handler holds its next one.
 */
package unnamed;

import android.content.Context;

public interface ChainHandler {
    ChainHandler getNext();

    void setNext(ChainHandler next);

    boolean handle(Context context, String slotId);
}
