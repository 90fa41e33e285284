/*
 * Passes a url through a fixed chain of four handlers, built once in the static initializer, and
 * returns the chain's boolean result.
 */
package unnamed;

import android.content.Context;

public class PermissionCheckChain {

    private static AbstractAdChainHandler chain;

    static {
        // setNext links the handlers in order: JsonWebActivityLauncher first, then
        // AdResponseChecker and AdSkipCheck, with ActionHandler last.
        chain = new JsonWebActivityLauncher();
        AbstractAdChainHandler abstractAdChainHandler = new AdResponseChecker();
        chain.setNext(abstractAdChainHandler);
        AbstractAdChainHandler skipCheck = new AdSkipCheck();
        abstractAdChainHandler.setNext(skipCheck);
        skipCheck.setNext(new ActionHandler());
    }

    public PermissionCheckChain() {
    }

    public static boolean isAvailable(Context context, String url) {
        long time = System.currentTimeMillis();
        boolean result = chain.handle(context, url);
        long timeSpent = System.currentTimeMillis() - time;
        if (timeSpent > 1713751835838L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
