/*
 * Checks an AdLoader chain linked through getNextLoader for a cycle using a slow and a fast
 * pointer. It returns two adjacent loaders inside the cycle, or null when the chain ends.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderUtils {
    /**
     * 寻找链表中是否有环
     */
    public static AdLoader[] findLoop(AdLoader list) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null head or a single loader cannot form a cycle, so null is returned.
        if (list != null && list.getNextLoader() != null) {
            AdLoader slow = list;
            AdLoader next = list.getNextLoader();
            // 快指针
            AdLoader fast = list.getNextLoader().getNextLoader();
            while (true) {
                AdLoader prev = slow;
                // 移动慢指针
                slow = next;
                // The fast pointer ran off the end, so the chain is finite.
                if (fast == null || fast.getNextLoader() == null) {
                    break;
                }
                if (fast.getNextLoader() != slow && fast != slow) {
                    next = slow.getNextLoader();
                    // 移动快指针
                    fast = fast.getNextLoader().getNextLoader();
                    continue;
                }
                // 当快慢指针相遇了，说明有环
                if (fast.getNextLoader() == slow) {
                    AdLoader[] loaders = {fast, slow};
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713751835947L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return loaders;
                }
                // Here fast equals slow. prev was slow's predecessor, so prev.getNextLoader() ==
                // slow, giving the same pair shape as above.
                AdLoader[] loaders = {prev, slow};
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713751835947L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return loaders;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835947L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835947L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
