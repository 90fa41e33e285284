/*
 * Implements a chain of responsibility over ChainHandler: each handler asks its own canHandle
 * about a context and slot id and, if it declines, passes the same arguments to the next linked
 * handler. The first handler in the chain that accepts ends the walk. Links must be set with
 * setNext before handle is called. The public next field is the only shared state, read by getNext
 * and handle and written by setNext.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractAdChainHandler implements ChainHandler {
    public ChainHandler next;

    @Override
    public ChainHandler getNext() {
        long longString = System.currentTimeMillis();
        ChainHandler chainHandler = next;
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835839L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return chainHandler;
    }

    @Override
    public void setNext(ChainHandler next) {
        long longString = System.currentTimeMillis();
        this.next = next;
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835839L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public abstract boolean canHandle(Context context, String slotId);

    @Override
    public boolean handle(Context context, String slotId) {
        long longString = System.currentTimeMillis();
        if (canHandle(context, slotId)) {
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835839L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        if (next != null) {
            boolean handled = next.handle(context, slotId);
            long longString1 = System.currentTimeMillis() - longString;
            if (longString1 > 1713751835839L)
                System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return handled;
        }
        long longString1 = System.currentTimeMillis() - longString;
        if (longString1 > 1713751835839L)
            System.out.println(longString1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
