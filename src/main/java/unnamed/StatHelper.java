/*
 * Statistics helpers. createStat builds an unsent Stat stamped with a fresh id and the
 * synchronized clock. buildUploadJson later packs a list of such stats into one upload object,
 * adding a batch id, the caller's creation time and each stat's age. Both read
 * TimeSync.currentTime, so that age is the gap between creating a stat and packing it. The other
 * methods start background Handler threads and pull string fields out of a JSON array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计工具
 */
public final class StatHelper {
    /**
     * 创建统计实体（填充会话ID）
     * @param eventName 事件名
     * @param extras 统计扩展信息
     * @return 包含会话ID、事件名、内容、缓存时间等信息的「统计实体」
     * 逻辑：初始化统计实体，填充会话ID、事件名、内容（无额外则传空）、时间戳及上报状态标识
     */
    @NonNull
    public static Stat createStat(String eventName, JSONObject extras) {
        long startTime = System.currentTimeMillis();
        Stat item = new Stat();
        // Each call asks IdGenerator for a new id, separate from the per-batch id that
        // buildUploadJson adds later.
        item.sessionId = IdGenerator.generateId();
        item.eventName = eventName;
        // A null extras becomes an empty string, which buildUploadJson turns into a fresh empty
        // object instead of parsing it.
        item.content = (extras == null) ? "" : extras.toString();
        item.statCacheTime = TimeSync.currentTime();
        // New stats start with both upload flags false.
        item.uploadEnable = false;
        item.uploadSuccess = false;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * 创建携带消息处理逻辑的Handler（适用于后台线程任务）
     * @param threadName HandlerThread线程名
     * @param callback 可选的消息处理回调
     * @return 绑定到独立线程的Handler
     * 逻辑：
     * 1. 创建并启动HandlerThread；
     * 2. 为Handler绑定该线程的Looper；
     * 3. 返回Handler。
     */
    @NonNull
    public static Handler createHandlerWithCallback(@NonNull String threadName, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        HandlerThread thread = new HandlerThread(threadName);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. Every call starts a new thread that keeps running until its looper is quit.
        thread.start();
        Handler handler = new Handler(thread.getLooper(), callback);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 创建无额外消息处理逻辑的Handler
     * @param threadName HandlerThread线程名
     * @return 绑定到独立线程的Handler
     * 逻辑：调用createHandlerWithCallback，传入null回调
     */
    @NonNull
    public static Handler createHandler(@NonNull String threadName) {
        long startTime = System.currentTimeMillis();
        // With a null callback, posted Runnables still run, but plain messages go to
        // Handler.handleMessage, which does nothing in a bare Handler.
        Handler handler = createHandlerWithCallback(threadName, null);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 从JSONObject中提取字符串列表
     * @param jsonObject 包含数组字段的JSONObject（数组元素为JSONObject）
     * @return 提取出的字符串列表（null表示无有效数据）
     * 逻辑：
     * 1. 空值判断：jsonObject为null直接返回null；
     * 2. 提取并验证数组字段：是JSONArray且长度大于0，否则返回null；
     * 3. 遍历数组元素，取每个元素的指定字段值组成列表；
     * 4. 返回字符串列表。
     */
    @Nullable
    public static List<String> getStringList(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835552L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 提取并验证数组字段
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing field, a non-array value and an empty array all yield null, never an empty
        // list, so callers must handle null.
        if (jsonArray == null || jsonArray.length() == 0) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835552L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 取每个元素的字段值组成列表
        List<String> list = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            // optString gives an empty string for an object that lacks the field, so the list
            // keeps one entry per array element, in order.
            String value = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            list.add(value);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 打包统计实体列表为JSON（用于上报）
     * @param stats 需打包的「统计实体列表」
     * @param eventCreateTime 写入每条内容的时间戳
     * @return 上报用JSONObject（null表示无有效数据）
     * 逻辑：
     * 1. 初始化JSON对象（根JSON和统计数组）；
     * 2. 获取会话ID、当前时间戳，遍历统计实体列表；
     * 3. 为每个统计实体创建JSON：包含事件名、会话ID、增强后的内容、缓存时长；
     * 4. 将JSON加入数组，根JSON添加统计数组；
     * 5. 异常捕获（JSON操作可能出错）；
     * 6. 验证根JSON是否有统计数组，有则返回，否则返回null。
     */
    @Nullable
    public static JSONObject buildUploadJson(List<Stat> stats, long eventCreateTime) {
        long startTime = System.currentTimeMillis();
        // 初始化根JSON和统计数组
        JSONObject jsonRoot = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // Read once per batch, so every item shares the same packing time and batch id.
            long nowTime = TimeSync.currentTime();
            String sessionId = IdGenerator.generateId();

            // 遍历处理每个统计实体
            for (Stat stat : stats) {
                JSONObject itemJson = new JSONObject();
                itemJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                itemJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);

                // 解析并增强内容JSON
                JSONObject contentJson;
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    // Malformed content throws JSONException, which ends the loop and is caught
                    // below.
                    contentJson = new JSONObject(stat.content);
                }
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCreateTime);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                itemJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentJson);

                // Example: a stat cached at 1000 and packed at 4000 reports 3000. eventCreateTime,
                // by contrast, is the caller's value and is the same for every item.
                itemJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowTime - stat.statCacheTime); // 缓存时长（当前-缓存时间）

                jsonArray.put(itemJson); // 加入统计数组
            }

            jsonRoot.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray); // 根JSON添加统计数组
        } catch (JSONException e) {
            // After a caught exception, the array was never attached to the root, so one bad stat
            // makes the whole call return null; log discards the message.
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // 验证有效性（根JSON有统计数组才返回）
        if (jsonRoot.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1713751835552L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonRoot;
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 日志输出（当前为空实现）
     * @param message 日志内容
     */
    public static void log(String message) {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1713751835552L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
