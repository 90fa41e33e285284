/*
 * Sends each test record's request at most once per key by pairing a persisted MMKV flag with an
 * in-memory pending list. loadAd builds the key from owner and testName. It returns early if MMKV
 * already marks the key done or the key is in flight; otherwise it marks the key pending and hands
 * the record to SignedRequestClient. Only the success callback stores the done flag, and both
 * callbacks clear the pending mark, so a failed key can be sent again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 请求跟踪器
 */
public class RequestTracker {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * volatile lets the double-checked lock below publish a fully constructed instance to other
     * threads.
     */
    private static volatile RequestTracker instance;

    public static RequestTracker getInstance() {
        if (instance == null) {
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    instance = new RequestTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 正在操作的key
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private RequestTracker() {
    }

    public void loadAd(TestMatchRecord testMatchRecord) {
        // The key is plain concatenation; for example, owner "u1" and testName "t2" give "u1t2".
        String id = testMatchRecord.owner + testMatchRecord.testName;
        try {
            MMKV mmkv = MmkvProvider.getInstance().getMmkv(LOG_TAG);
            // When the MMKV store is unavailable, the done check is skipped and only the pending
            // list prevents a repeat.
            if (mmkv != null && mmkv.decodeBool(id)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            } else if (pendingKeys.contains(id)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Added before sending, so a second call with the same key returns early while the
            // request is still running.
            pendingKeys.add(id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            SignedRequestClient.getInstance().sendRequest(testMatchRecord, response -> {
                onSuccess(id, testMatchRecord, response);
            }, error -> {
                onError(testMatchRecord, id, error);
            });
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // A failure before or during sendRequest removes the key, which frees it for a later
            // call.
            pendingKeys.remove(id);
        }
    }

    private void onError(TestMatchRecord testMatchRecord, String id, VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        pendingKeys.remove(id);
    }

    private void onSuccess(String id, TestMatchRecord testMatchRecord, JSONObject response) {
        // With a null store nothing is persisted, so the key can be sent again once it leaves the
        // pending list.
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv != null) {
            mmkv.encode(id, true);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + testMatchRecord.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingKeys.remove(id);
    }

}
