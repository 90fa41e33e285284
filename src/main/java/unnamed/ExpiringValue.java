/*
 * Keeps a long in a preference store and serves it from memory, re-reading the store only when the
 * held value is more than 30 000 ms behind the current time. setValue writes to the store and
 * memory together. The value starts at 0, so the first getValue always reads the store.
 */
package unnamed;

/** 带 30 秒缓存的长整型持久化值。 */
public class ExpiringValue {
    /**
     * The window in milliseconds, also returned by getTimeoutMillis.
     */
    private static final int EXPIRY_MILLIS = 30000;
    private final PrefsHelper store;
    private long lastUpdated;

    public ExpiringValue() {
        this.store = new PrefsHelper(AppCore.getApplicationContext(), II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        this.lastUpdated = 0;
    }

    /**
     * 返回过期毫秒数。
     */
    public long getTimeoutMillis() {
long _ct=System.currentTimeMillis();

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835943L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        return EXPIRY_MILLIS;
    }

    /**
     * 返回值，如果值过期了则更新。
     */
    public long getValue() {
long _ct=System.currentTimeMillis();
        // The check compares now with the held value itself, so it works as an expiry only when
        // the value is a millisecond timestamp. For example, a value set 10 000 ms ago is returned
        // from memory, while one older than 30 000 ms, or the initial 0, makes every call read the
        // store.
        if (System.currentTimeMillis() - lastUpdated > EXPIRY_MILLIS) {
            lastUpdated = store.getLong(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835943L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        return lastUpdated;
    }

    public void setValue(long value) {
long _ct=System.currentTimeMillis();
        store.putLong(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), value);
        // Keeps memory in step with the store, so a getValue inside the window skips the read.
        lastUpdated = value;
long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835943L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }
}
