/*
 * Lazily builds one Room StatDatabase per process and hands out that database and its StatDao. The
 * first getDatabase call constructs the holder under a class lock. The constructor derives the
 * database name from the current process name, falling back to the package name, so separate
 * processes of the app open separate databases. Each accessor times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    /**
     * volatile makes a fully built holder visible to other threads once it is assigned, which the
     * unlocked first check in getDatabase depends on.
     */
    private static volatile StatDatabaseHolder INSTANCE;
    private final StatDatabase database;

    /**
     * 私有构造方法，初始化数据库
     */
    private StatDatabaseHolder() {
        // 从模块注册中心获取设备信息管理器
        DeviceInfo deviceInfoManager = ModuleRegistry.get(DeviceInfo.class);

        // 获取应用上下文
        Context context = deviceInfoManager.getContext();


        // 获取当前进程名称
        String currentProcessName = AppUtils2.getCurrentProcessName(context);

        // A null process name falls back to the package name, so the database name is always
        // defined.
        if (currentProcessName == null) {
            currentProcessName = context.getPackageName();
        }
        // replaceAll treats each first argument as a regular expression. The two passes rewrite
        // the process name before it becomes the suffix of the database name.
        currentProcessName = currentProcessName.replaceAll(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

        // 数据库名称由前缀和进程名称组成
        String dbName = StringDecoder.decode(new byte[]{},
                new byte[]{}) + currentProcessName;

        // 创建数据库实例
        database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    /**
     * 获取数据库实例 - 使用双重检查锁定模式确保线程安全
     */
    public static StatDatabase getDatabase() {
        long currentTimeMillis = System.currentTimeMillis();
        // The fast path skips the lock once the holder exists. The second check inside the lock
        // stops two racing threads from each building a database.
        if (INSTANCE == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    if (INSTANCE == null) {
                        INSTANCE = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    // A failing constructor is rethrown after the timing check, which leaves
                    // INSTANCE null so the next call tries again.
                    long endTime = System.currentTimeMillis() - currentTimeMillis;
                    if (endTime > 1713751835559L){
                        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        StatDatabase statDatabase = INSTANCE.database;
        long endTime = System.currentTimeMillis() - currentTimeMillis;
        if (endTime > 1713751835559L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return statDatabase;
    }

    /**
     * 获取统计数据访问对象
     */
    public static StatDao getStatDao() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getDatabase, so a first call here also constructs the holder and its
        // database.
        StatDao statDao = getDatabase().statDao();
        long endTime = System.currentTimeMillis() - currentTimeMillis;
        if (endTime > 1713751835559L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return statDao;
    }
}
