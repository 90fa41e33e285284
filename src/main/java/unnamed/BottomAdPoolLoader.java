/*
 * Parses a JSON string into a BottomAdPoolConfig, hands it to the callback and times both steps.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {
    private final String configJson = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void loadConfig(BidCallback<BottomAdPoolConfig> callback) {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // With a null callback the parsed config is simply discarded.
        if (callback != null) {
            callback.onSuccess(config);
        }
        // Elapsed time includes the callback's own work, since it is measured after onSuccess
        // returns.
        long endTime = System.currentTimeMillis() - startTime;

        // Print the elapsed time only when it exceeds the threshold
        if (endTime > 1713751835774L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
