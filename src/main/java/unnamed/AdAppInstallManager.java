package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 广告 App 安装状态管理器 - 单例模式管理广告应用安装状态
 * <p>
 * 核心功能：
 * 1. 跟踪已登记广告应用的安装状态
 * 2. 后台定时轮询检查已注册的广告应用是否安装
 * 3. 安装成功后上报安装事件
 * 4. 过期记录自动清理机制
 * 5. 数据持久化存储，应用重启后状态恢复
 */
public class AdAppInstallManager {

    // ====================== 常量定义 ======================
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});               // 日志标签
    private static final String stateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});              // 存储键

    // ====================== 成员变量 ======================
    private final Map<String, AdClickInfo> pendingApps = new ConcurrentHashMap<>(); // 待检测应用映射表 <包名, 点击信息>
    private final MMKV storage = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));     // 轻量级持久化存储
    private DelayedWorker worker;                                       // 后台延迟处理线程

    // ====================== 单例实现 ======================
    public static class InstanceHolder {
        private static final AdAppInstallManager instance = new AdAppInstallManager();

        private InstanceHolder() {}

        public static AdAppInstallManager getInstance() {
            long __start = System.currentTimeMillis();
            AdAppInstallManager __result = instance;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }


    // ====================== 核心方法 ======================

    /**
     * 获取单例实例
     * <p>
     * 业务流程：
     * 1. 确保管理器在应用生命周期内仅存在一个实例
     * 2. 实现线程安全的单例初始化
     *
     * @return AdAppInstallManager 单例实例
     */
    public static AdAppInstallManager getInstance() {
        long __start = System.currentTimeMillis();
        AdAppInstallManager __result = InstanceHolder.getInstance();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * 注册一个待检测的广告应用
     * <p>
     * 业务流程：
     * 1. 检查功能开关 - 如果未启用广告应用安装检测功能直接返回
     * 2. 空值检查 - 如果点击信息为空直接返回
     * 3. 添加待检测应用到内存映射表
     * 4. 触发后台检测
     *
     * @param addInfo 广告应用点击信息 (包含包名、点击时间、来源信息)
     */
    public void register(TimestampedKey addInfo) {
        long __start = System.currentTimeMillis();
        // 功能开关检查
        if (!AppCore.getAppConfig().isAppInstallEnabled()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 空点击信息检查
        if (addInfo == null) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        addPendingApp(addInfo);

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 触发一次安装状态检查
     * <p>
     * 业务流程：
     * 1. 检查功能开关 - 如果未启用广告应用安装检测功能直接返回
     * 2. 如果无待检测应用则直接返回
     * 3. 调度后台检查任务
     */
    public void check() {
        long __start = System.currentTimeMillis();
        // 功能开关检查
        if (!AppCore.getAppConfig().isAppInstallEnabled()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 空闲状态检查
        if (pendingApps.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 触发状态检查
        scheduleCheck();

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 私有构造函数 - 初始化管理器并恢复数据
     * <p>
     * 业务流程：
     * 1. 从持久化存储加载待检测应用数据
     * 2. 反序列化为 AdClickInfo 对象映射表
     * 3. 合并到内存中的待检测应用列表
     */
    private AdAppInstallManager() {
        // 从持久化存储恢复数据
        String jsonData = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(jsonData)) {
            Type mapType = new TypeToken<Map<String, AdClickInfo>>() {
            }.getType();

            // 解析JSON数据构建映射表
            Map<String, AdClickInfo> map = (Map<String, AdClickInfo>) GsonUtils.fromJson(jsonData, mapType);
            if (map != null) {
                pendingApps.putAll(map);  // 合并到当前待检测应用列表
            }
        }
    }

    /**
     * 添加应用到待检测列表
     * <p>
     * 业务流程：
     * 1. 创建广告应用点击信息对象
     * 2. 检查应用是否已安装
     * 3. 未安装则添加到内存映射表
     * 4. 触发后台检测调度
     *
     * @param clickInfo 广告应用点击信息
     */
    private void addPendingApp(TimestampedKey clickInfo) {
        long __start = System.currentTimeMillis();
        AdClickInfo record = new AdClickInfo();
        String packageName = clickInfo.getKey();

        // 如果应用已安装则不添加到待检测列表
        if (AppUtils.isAppInstalled(packageName)) {
            AppLogger.info(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 构建待检测应用记录
        record.setAdAppPackageName(packageName);
        record.setClickTime(clickInfo.getTimestamp());
        record.setClickId(GsonUtils.toJson(clickInfo.source));

        // 添加到待检测应用映射表
        pendingApps.put(packageName, record);

        // 触发后台检测
        scheduleCheck();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调度后台检查任务
     * <p>
     * 业务流程：
     * 1. 如果工作器未初始化则创建并启动
     * 2. 有待检测应用时立即安排检查任务
     */
    private void scheduleCheck() {
        long __start = System.currentTimeMillis();
        // 初始化后台工作器
        if (worker == null) {
            Runnable checkTask = () -> checkPendingApps();
            worker = new DelayedWorker(checkTask);
            DelayedWorker.ensureStarted(worker);  // 确保工作线程已启动
        }

        // 立即安排检查任务
        if (!pendingApps.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DelayedWorker.scheduleDelayed(worker, 0L);
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存待检测应用到持久化存储
     * <p>
     * 业务流程：
     * 1. 提交存储操作到任务执行器
     */
    private void postSave() {
        long __start = System.currentTimeMillis();
        TaskExecutor.getInstance().execute(this::saveToStorage);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存待检测应用到持久化存储（实际执行方法）
     * <p>
     * 业务流程：
     * 1. 将当前待检测应用列表序列化为JSON
     * 2. 存入持久化存储（MMKV）
     */
    private void saveToStorage() {
        long __start = System.currentTimeMillis();
        storage.encode(cacheKey, GsonUtils.toJson(pendingApps));
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查待检测应用列表中的安装状态
     * <p>
     * 业务流程：
     * 1. 遍历所有待检测应用
     * 2. 检查应用是否已安装
     * 3. 已安装应用：
     * a) 从清单移除
     * b) 生成安装事件并上报
     * 4. 已过期应用直接从清单移除
     * 5. 更新持久化存储
     * 6. 如果还有待检测应用，则重新调度检查任务
     */
    private void checkPendingApps() {
        long __start = System.currentTimeMillis();
        // 空列表检查
        if (pendingApps.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 调试模式下打印待检测应用列表
        if (AppCore.isDebugBuild()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingApps);
        }

        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> removePackages = new ArrayList<>(); // 需要移除的包名列表

        // 遍历检查所有待检测应用
        while (iterator.hasNext()) {
            String packageName = iterator.next();

            // 如果是过期数据直接删除
            AdClickInfo clickInfo = pendingApps.get(packageName);
            if (clickInfo.isExpired()) {
                AppLogger.info(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                removePackages.add(packageName);
            }
            // 检查应用是否已安装
            else if (AppUtils.isAppInstalled(packageName)) {
                AppLogger.info(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                String clickIdJson = clickInfo.getClickId();
                if (clickIdJson != null){
                    SessionState clickId = GsonUtils.fromJson(clickIdJson, SessionState.class);
                    clickId.setEnabled(true);
                    // 应用已安装，生成安装事件并上报
                    EventReporter2.sendDetail(clickId);
                }
                removePackages.add(packageName);

            } else {
                AppLogger.info(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 移除已处理或已过期的应用
        for (String packageName : removePackages) {
            pendingApps.remove(packageName);
        }

        // 持久化当前状态
        postSave();

        // 如果还有待检测应用，重新调度检查（60秒后执行）
        if (!pendingApps.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DelayedWorker.scheduleDelayed(worker, 60 * 1000);
        } else {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1713751835729L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ====================== 辅助类 ======================

    /**
     * 延迟工作线程裝置
     * <p>
     * 功能：后台线程管理，确保工作线程启动并支持延迟任务调度
     */
    public static class DelayedWorker extends HandlerThread {

        private final Runnable task;        // 待执行任务
        private Handler handler;            // 处理延迟任务的Handler

        public DelayedWorker(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        /**
         * 安排延迟任务的执行
         *
         * @param delay 延迟执行时间（毫秒）
         */
        private void postCheck(long delay) {
            long __start = System.currentTimeMillis();
            handler.removeCallbacksAndMessages(null);   // 清除所有待执行任务
            handler.postDelayed(task, delay);           // 安排新的延迟任务
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 安排延迟任务（公开API）
         *
         * @param worker 工作器实例
         * @param delay  延迟时间
         */
        public static void scheduleDelayed(DelayedWorker worker, long delay) {
            long __start = System.currentTimeMillis();
            worker.postCheck(delay);
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 确保工作器线程已启动
         *
         * @param worker 工作器实例
         */
        public static void ensureStarted(DelayedWorker worker) {
            long __start = System.currentTimeMillis();
            worker.startThread();
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 启动工作器线程
         */
        private void startThread() {
            long __start = System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());  // 初始化处理延迟任务的Handler
            }
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1713751835729L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
