package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 统计处理控制器
 */
public final class StatHandler implements Handler.Callback,
        Callable {

  private static final int MSG_FLUSH = 101;

  private static final int MSG_SUBMIT_JSON = 102;

  private static final int MSG_TRIM = 103;

  private static final int MSG_SAVE_STAT = 104;

  private volatile boolean trackerHooked = false;

  private final StatBatchReporter statBuffer;

  private final EventListener2 listener;

  private final Handler handler;

  public StatHandler(StatConfig statConfig, EventListener2 listener) {

    this.statBuffer = new StatBatchReporter(statConfig);

    this.listener = listener;

    this.handler = StatHelper.createHandlerWithCallback(StringDecoder.decode(new byte[] {}, new byte[] {}), this);
  }

  private void dispatchMessage(Message msg) {

    long startTime = System.currentTimeMillis();

    Object obj = msg.obj;

    switch (msg.what) {

    case MSG_SUBMIT_JSON:

      JSONObject json = null;

      if (obj instanceof MessageWrapper) {

        json = (JSONObject) ((MessageWrapper) obj).data;
      } else {

        json = (JSONObject) obj;
      }

      List jsonList = StatHelper.getStringList(json);

      if (jsonList != null && !jsonList.isEmpty()) {

        StatDatabaseHolder.getStatDao().deleteByIds(jsonList);

        StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + jsonList);
      }

      break;

    case MSG_SAVE_STAT:

      Stat stat = null;

      if (obj instanceof MessageWrapper) {

        stat = (Stat) ((MessageWrapper) obj).data;
      } else {

        stat = (Stat) obj;
      }

      try {

        StatDatabaseHolder.getStatDao().insert(stat);
      } catch (SQLiteFullException e) {

        e.printStackTrace();
      }

      StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + stat);

      break;

    case MSG_FLUSH:

      StatDatabaseHolder.getStatDao().deleteAll();

      StatDatabaseHolder.getStatDao().clear();

      StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}));

      break;

    case MSG_TRIM:

      StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}));

      int minSize = 0;

      if (obj instanceof MessageWrapper) {

        minSize = (int) ((MessageWrapper) obj).data;
      } else {

        minSize = (int) obj;
      }

      int count = 0;

      try {

        count = StatDatabaseHolder.getStatDao().count();
      } catch (Exception e) {

        AppLogger.logException(StringDecoder.decode(new byte[] {}, new byte[] {}), e);
      }

      if (listener != null && count != 0) {

        listener.scheduleFlush(2);
      }

      if (count != 0 && count >= minSize) {

        if (ModuleRegistry.get(DeviceInfo.class).isUploadBlocked()) {

          StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}));

          break;
        }

        try {

          List<Stat> sessionStatList = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);

          this.statBuffer.submitStats(sessionStatList);

          StatHelper.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionStatList);
        } catch (SQLiteFullException e) {

          e.printStackTrace();
        }
      }

      break;
      
    default:

      break;
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  
  private void hookInvalidationTracker() {

    long startTime = System.currentTimeMillis();

    if (this.trackerHooked) {

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
    }

    try {

      InvalidationTracker invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();

      Field field = invalidationTracker.getClass().getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));

      field.setAccessible(true);

      Runnable originalRunnable = (Runnable) field.get(invalidationTracker);

      if (originalRunnable == null) {

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }

      // wrap the tracker's runnable so its exceptions are logged instead of thrown
      Runnable newRunnable = new Runnable() {

        @Override
        public void run() {

          long runStart = System.currentTimeMillis();

          try {

            originalRunnable.run();
          } catch (Exception e) {

            AppLogger.logException(StringDecoder.decode(new byte[] {}, new byte[] {}), e);
          }

          long runElapsed = System.currentTimeMillis() - runStart;
          if (runElapsed > 1713751835553L) System.out.println(runElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
      };

      field.set(invalidationTracker, newRunnable);

      this.trackerHooked = true;
    } catch (Exception e) {

      AppLogger.logException(StringDecoder.decode(new byte[] {}, new byte[] {}), e);
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  
  private void retryMessage(Message msg, SQLiteDatabaseLockedException ex) {

    long startTime = System.currentTimeMillis();

    MessageWrapper wrapper = null;

    Object obj = msg.obj;

    if (obj instanceof MessageWrapper) {

      wrapper = ((MessageWrapper) obj);

      int count = wrapper.retryCount;

      if (count != 1) {

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        throw ex;
      }

      if (StatDatabaseHolder.getDatabase().inTransaction()) {
        StatDatabaseHolder.getDatabase().endTransaction();
      }
      wrapper.retryCount = count + 1;

      AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
          StringDecoder.decode(new byte[] {}, new byte[] {}));

      this.handler.sendMessageDelayed(msg, 5000L);
    } else {

      wrapper = new MessageWrapper();

      wrapper.retryCount = 1;

      wrapper.data = obj;

      msg.obj = wrapper;

      AppLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
          StringDecoder.decode(new byte[] {}, new byte[] {}));

      this.handler.sendMessageDelayed(msg, 3000L);
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  
  public void submitJson(JSONObject json) {

    long startTime = System.currentTimeMillis();

    json = DeviceInfoUtils.optNestedObject(json);

    Message msg = this.handler.obtainMessage(MSG_SUBMIT_JSON, json);

    this.handler.sendMessage(msg);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835553L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  

  @Override
  public Object call() throws Exception {

    long startTime = System.currentTimeMillis();

    List<Stat> list = takeStats();

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

    return list;
  }


  @Override
  public boolean handleMessage(Message msg) {

    long startTime = System.currentTimeMillis();

    if (msg == null) {

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return false;
    }

    hookInvalidationTracker();

    try {

      dispatchMessage(msg);
    } catch (SQLiteDatabaseLockedException ex) {

      msg = Message.obtain(msg);

      retryMessage(msg, ex);
    } catch (SQLiteFullException e) {

      e.printStackTrace();
    } catch (SQLiteDiskIOException e) {

      e.printStackTrace();
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

    return false;
  }
  
  
  public List<Stat> takeStats() throws Exception {

    long startTime = System.currentTimeMillis();

    StatDatabaseHolder.getStatDao().clear();

    List<Stat> list;

    try {

      list = StatDatabaseHolder.getStatDao().getAll();
    } catch (Exception e) {

      list = new ArrayList<>();

      AppLogger.logException(StringDecoder.decode(new byte[] {}, new byte[] {}), e);
    }

    List<String> sessionIdList = new ArrayList<>();

    if (list.isEmpty()) {

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return list;
    }

    for (Stat stat : list) {

      sessionIdList.add(stat.sessionId);
    }

    StatDatabaseHolder.getStatDao().deleteByKeys(sessionIdList);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835554L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

    return list;
  }
  
  

  public void postStat(String key, JSONObject json) {

    long startTime = System.currentTimeMillis();

    final Stat stat = StatHelper.createStat(key, json);

    final Message msg = this.handler.obtainMessage(MSG_SAVE_STAT, stat);

    this.handler.sendMessage(msg);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835553L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  

  public void flush() {

    long startTime = System.currentTimeMillis();

    final Message msg = this.handler.obtainMessage(MSG_FLUSH);

    this.handler.sendMessage(msg);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835553L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  
  public void trimStats(int size) {

    long startTime = System.currentTimeMillis();

    final Message msg = this.handler.obtainMessage(MSG_TRIM, Integer.valueOf(size));

    this.handler.sendMessage(msg);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835553L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  
  public void trimAll() {

    long startTime = System.currentTimeMillis();

    trimStats(0);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835553L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  public static class MessageWrapper {

    public int retryCount;

    public Object data;

    private MessageWrapper() {}
  }
}
