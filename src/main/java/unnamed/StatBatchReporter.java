/*
 * Packs a list of Stat records into one JSON batch with StatHelper and hands it to the StatConfig
 * uploader. The reporter's creation time, taken on the elapsed-realtime clock, is captured once
 * and passed with every batch.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 一批提交统计信息
 *
 */
public final class StatBatchReporter {


    private final StatConfig uploader;

    private final long createdElapsedTime;

    /**
     * @param uploader 提交数据到服务端的功能
     */
    public StatBatchReporter(StatConfig uploader) {
        this.uploader = uploader;
        // elapsedRealtime counts from boot including deep sleep, so this value is unaffected by
        // changes to the wall clock.
        this.createdElapsedTime = SystemClock.elapsedRealtime();
    }


    /**
     * 上传批次信息一批统计信息
     */
    public void submitStats(List<Stat> stats) {
        long start = System.currentTimeMillis();

        // A null or empty list and a null JSON result both return without posting, so
        // uploader.post only receives a batch that was actually built.
        if (stats == null || stats.isEmpty()) {
            long l = System.currentTimeMillis() - start;
            if (l > 1713751835554L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 将一批统计信息打包上传
        JSONObject batchJSONObject = StatHelper.buildUploadJson(stats, createdElapsedTime);
        if (batchJSONObject == null) {
            long l = System.currentTimeMillis() - start;
            if (l > 1713751835554L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        uploader.post(batchJSONObject);

        // 耗时日志
        long l = System.currentTimeMillis() - start;
        if (l > 1713751835554L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
