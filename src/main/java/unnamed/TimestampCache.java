/*
 * Keeps a process-wide map from string keys to the wall-clock millisecond time each was last
 * recorded. recordTime stores the current time for a non-null key and overwrites any earlier
 * entry; getTime reads it back, or returns 0. Each method also measures its own elapsed time and
 * prints it above a fixed threshold.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampCache {
	private static volatile TimestampCache instance;
	/**
	 * ConcurrentHashMap rejects null keys, which is why both accessors check for null first.
	 */
	private Map<String, Long> timestamps = new ConcurrentHashMap<>();
	
	/**
	 * Lazy double-checked singleton; the finally block times the lookup even on the return path.
	 */
	public static TimestampCache getInstance() {
		long l = System.currentTimeMillis();
		try {
			if (instance == null) {
				synchronized (TimestampCache.class) {
					if (instance == null) {
						instance = new TimestampCache();
					}
				}
			}
			return instance;
		} finally {
			// elapsed-time logging, only above a fixed threshold
			long l2 = System.currentTimeMillis() - l;
			if (l2 > 1713751835600L) {
				System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * A null key is ignored without error rather than stored.
	 */
	public void recordTime(String key) {
		long l_preCheck = System.currentTimeMillis();
		if (key != null) {
			timestamps.put(key, System.currentTimeMillis());
		}

		long l2 = System.currentTimeMillis() - l_preCheck;
		if (l2 > 1713751835600L) {
			System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * Returns 0 both for a null key and for a key that was never recorded.
	 */
	public long getTime(String key) {
		long l = System.currentTimeMillis();
		if (key == null) {
			long l2 = System.currentTimeMillis() - l;
			if (l2 > 1713751835600L) {
				System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		
		Long time = timestamps.get(key);
		// Checking for null before unboxing turns a missing entry into 0 instead of a
		// NullPointerException.
		long result = time != null ? time : 0;

		long l22 = System.currentTimeMillis() - l;
		if (l22 > 1713751835600L) {
			System.out.println(l22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}
}
