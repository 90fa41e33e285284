package unnamed;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {

    private static volatile EventReporter3 instance;
    private Context context;
    private JsonPostClient networkHelper;

    private EventReporter3(Context context) {
        this.context = context.getApplicationContext();
        this.networkHelper = new JsonPostClient(context.getApplicationContext());
    }

    private void reportEventInternal(String appId, String appChnl, String col, int row, int adType,
                                     NamedValue NamedValue, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        
        buildEvent(appId, appChnl, col, row, adType, NamedValue, params, null);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    private void buildEvent(String appId, String appChnl, String col, int row,
                                               int adType, NamedValue NamedValue, Map<String, Object> params, Map<String, Object> bffParams) {
        long start = System.currentTimeMillis();
        
        JSONObject json = new JSONObject();

        int columnIndex = -1;
        try { columnIndex = Integer.parseInt(appId); } catch (Exception ignored) {}
        try {
            json.put(decode(new byte[]{}, new byte[]{}), columnIndex);
            json.put(decode(new byte[]{}, new byte[]{}), appChnl);
            json.put(decode(new byte[]{}, new byte[]{}), adType);
            json.put(decode(new byte[]{}, new byte[]{}), col);
            json.put(decode(new byte[]{}, new byte[]{}), row > 0 ? String.valueOf(row) : "");
            json.put(decode(new byte[]{}, new byte[]{}), TextUtils.equals(appChnl, decode(new byte[]{}, new byte[]{})) ? decode(new byte[]{}, new byte[]{}) :
                    decode(new byte[]{}, new byte[]{}));
            if(params != null) {
                for (Map.Entry<String,Object>item:params.entrySet()) {
                    json.put(item.getKey(), item.getValue());
                }
            }

            if (bffParams == null) {
                bffParams = new HashMap<>();
            }
            UserInfo userInfo = ModuleRegistry.get(UserService.class).getUserInfo();
            bffParams.put(decode(new byte[]{}, new byte[]{}),  userInfo != null ? userInfo.getCurrentCity(): null);
            JSONObject bffObject = new JSONObject(bffParams);
            json.put(decode(new byte[]{}, new byte[]{}), bffObject);

            // 获取特征码, 然后把特征码添加到事件中
            AdSourceTwo adSourceTwo = ModuleRegistry.get(AdSourceTwo.class);
            int featureCode1 = adSourceTwo.getPlatformId(context);
            if (featureCode1 > 0) {
                json.put(decode(new byte[]{}, new byte[]{}), featureCode1);
            }
            int featureCode2 = adSourceTwo.getPrivacyLevel(context);
            if (featureCode2 > 0) {
                json.put(decode(new byte[]{}, new byte[]{}), featureCode2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(json, adType);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public static EventReporter3 getInstance(Context context) {
        long start = System.currentTimeMillis();
        
        if (instance == null) {
            synchronized (EventReporter3.class) {
                if (instance == null) {
                    instance = new EventReporter3(context);
                }
            }
        }

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));

        return instance;
    }

    private void dispatchEvent(@NonNull JSONObject json, int adType) {
        long start = System.currentTimeMillis();
        
        String apv = "";
        switch (adType) {
            case 0: apv = decode(new byte[]{}, new byte[]{}); break;
            case 1: apv = decode(new byte[]{}, new byte[]{}); break;
            case 2: apv = decode(new byte[]{}, new byte[]{}); break;
            case 3: apv = decode(new byte[]{}, new byte[]{}); break;
            case 4: apv = decode(new byte[]{}, new byte[]{}); break;
            case 5: apv = decode(new byte[]{}, new byte[]{}); break;
            case 6: apv = decode(new byte[]{}, new byte[]{}); break;
        }

        if (TextUtils.isEmpty(apv)) {
            long total = System.currentTimeMillis() - start;
            if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject bffData = json.optJSONObject(decode(new byte[]{}, new byte[]{}));
        if (bffData != null) {
            json.remove(decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = bffData.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, bffData.opt(key)); // 将嵌套对象的键值提升为一级字段
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LazyProvider.getInstance().sendEvent(context, apv, json);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportEventWithExtras(NamedValue NamedValue, String appId,
                                      String col, int row,
                                      Map<String, Object> params,
                                      Map<String, Object> bffParams) {
        long start = System.currentTimeMillis();
        
        buildEvent(NamedValue.getContent(), appId, col, row,
                6, NamedValue, params, bffParams);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportPageEvent(NamedValue NamedValue, String appId,
                                String col, int row,
                                Map<String, Object> params,
                                Map<String, Object> bffParams) {
        long start = System.currentTimeMillis();
        buildEvent(NamedValue.getContent(), appId, col, row,
                1, NamedValue, params, bffParams);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportRequestEvent(String appId, String appChnl, int row, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(appId, decode(new byte[]{}, new byte[]{}), appChnl, row,
                5, null, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportEventSimple(NamedValue NamedValue, String appId, String col,
                                  int row, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(NamedValue.getContent(), appId, col, row,
                1, NamedValue, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void uploadEvent(int tag, String appId, String appChnl, String col, String proverbId) {
        long start = System.currentTimeMillis();
        
        networkHelper.sendRequest(tag, appId, appChnl, col, proverbId, response -> {
            long start2 = System.currentTimeMillis();
            
            AppLogger.debug(null, decode(new byte[]{}, new byte[]{}));

            long total = System.currentTimeMillis() - start2;
            if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
        }, err -> {
            long start2 = System.currentTimeMillis();
            
            AppLogger.error(null, decode(new byte[]{}, new byte[]{}) + err.getMessage());

            long total = System.currentTimeMillis() - start2;
            if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
        });

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportStatEvent(String adChannel, String appId, String col, int row,
                                Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(adChannel, appId, col, row, 2,null, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }
    
    public void reportStartEvent(NamedValue NamedValue, String appId, String col, int row,
                                 Map<String, Object> params, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        buildEvent(NamedValue.getContent(), appId, col, row,
                0, NamedValue, params, extras);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportStartEventSimple(NamedValue NamedValue, String appId, String appChnl, int col,
                                       Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(NamedValue.getContent(), appId, appChnl, col,
                0, NamedValue, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportEndEvent(String adChannel, String appId, String col, int row,
                               Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(adChannel, appId, col, row, 3,null, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }

    public void reportErrorEvent(String adChannel, String appId, String col, int row,
                                 Map<String, Object> params) {
        long start = System.currentTimeMillis();
        reportEventInternal(adChannel, appId, col, row, 4,null, params);

        long total = System.currentTimeMillis() - start;
        if (total > 1713751835561L) System.out.println(total + decode(new byte[]{}, new byte[]{}));
    }
}
