/*
 * Takes a listener and an SDK response but reads neither; the body only reads the clock twice and
 * prints the gap above a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WeChatRespHandler {

    public static void handleResponse(AppEventListener session, BaseResp resp) {

        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1713751835466L)
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
