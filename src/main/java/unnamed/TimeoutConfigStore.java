/*
 * Keeps a millisecond timeout in an MMKV store behind one lazily created instance. updateConfig
 * takes it from JSON configs whose user groups pass CheckCodeUtils.containsDeviceDigit and saves
 * that JSON; getTimeout falls back to the saved JSON, then 12000 ms.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class TimeoutConfigStore {

	private static final String DEFAULT_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String LIST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

	// 超时时间
	private static final String TIME_OUT = StringDecoder.decode(new byte[]{}, new byte[]{});

	private final MMKV store;
	public final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final int DEFAULT_TIME_OUT_VALUE = 12 * 1000;

	/**
	 * -1 means no matching config yet; once set it is never reset, so later configs without a
	 * match keep the old value.
	 */
	private int timeout = -1;
	// null until loaded from storage
	private Integer configuredTimeout = null;

	public static TimeoutConfigStore getInstance() {
		return SingletonHolder.getInstance();
	}

	public static final class SingletonHolder {
		private static final TimeoutConfigStore INSTANCE = new TimeoutConfigStore();

		private SingletonHolder() {}

		public static TimeoutConfigStore getInstance() {
			return INSTANCE;
		}
	}

	private TimeoutConfigStore() {
		store = StorageManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * The break ends only the inner loop, so the last matching config wins: matching entries of 5
	 * and 8 seconds give 8000.
	 */
	private void updateTimeoutFromList(List<DualAdLoader.AdConfig> configs) {
		for (DualAdLoader.AdConfig config : configs) {
			String[] idsList = config.getUserGroups();

			for (String id : idsList) {

				if (CheckCodeUtils.containsDeviceDigit(id)) {
					timeout = config.timeoutSeconds * 1000;
					break;
				}
			}
		}
	}

	private void saveConfigListDefault(String content) {
		try {
			store.encode(LIST_KEY, content);
		} catch (Exception ignore) {

		}
	}

	/**
	 * Reads storage once, then serves the cached value; -1 means nothing stored. getTimeout never
	 * uses it.
	 */
	public int getStoredTimeout() {
		if (configuredTimeout == null) {
			configuredTimeout = store.decodeInt(TIME_OUT, -1);
		}
		return configuredTimeout;
	}

	public void setStoredTimeout(int value) {
		configuredTimeout = value;
		store.encode(TIME_OUT, value);
	}

	public void updateConfig(String configJson) {
		if (TextUtils.isEmpty(configJson)) {
			return;
		}

		try {
			List<DualAdLoader.AdConfig> configs = JSON.parseArray(configJson, DualAdLoader.AdConfig.class);
			if (configs != null) {
				updateTimeoutFromList(configs);
			}
		} catch (Exception ignore) {
		}
		// Saved even when parsing failed or matched nothing, and written off the calling thread.
		BackgroundExecutor.getInstance().execute(() -> saveConfigListDefault(configJson));
	}

	public int getTimeout() {
		// Without a match, the saved JSON is reparsed on every call, which also covers startup
		// before any updateConfig.
		if (timeout == -1) {
			String jsonString = store.decodeString(LIST_KEY, "");
			if (!TextUtils.isEmpty(jsonString)) {
				try {
					List<DualAdLoader.AdConfig> configs = JSON.parseArray(jsonString, DualAdLoader.AdConfig.class);
					if (configs != null) {
						updateTimeoutFromList(configs);
					}
				} catch (Exception ignore) {
				}
			}
		}

		if (timeout == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_TIME_OUT_VALUE;
        }

        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout + StringDecoder.decode(new byte[]{}, new byte[]{});
		return timeout;
	}

}
