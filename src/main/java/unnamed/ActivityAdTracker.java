package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityAdTracker implements Application.ActivityLifecycleCallbacks {
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    //需要广子
    public HashSet<String> handledActivities = new HashSet<>();

    // 存储满足条件的 key
    private HashSet<String> matchedKeys = new HashSet<>();
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();
    //存放去重广告id的集合
    private ConcurrentHashMap<String, HashSet<String>> keyToValueSets =new ConcurrentHashMap<>();

    private float lastX, lastY;
    private boolean repeatedTouch;

    private static volatile ActivityAdTracker instance;

    private ActivityAdTracker() {
        // Private constructor to prevent instantiation
    }

    private void wrapDecorView(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean isMatched = false;
        String activityName = activity.getLocalClassName();

        Iterator ruleListIterator = this.activityRules.values().iterator();
        while(true) {
            ArrayList rules;
            do {
                if (!ruleListIterator.hasNext()) {
                    if (!isMatched) {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime -startTime;
                        if (duration >  1713751835796L){
                            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    if(!this.handledActivities.contains(activityName)) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            ViewGroup windowDecorView = (ViewGroup) window.getDecorView();
                            if (windowDecorView != null) {
                                ProxyAdFrameLayout proxyAdFrameLayout = new ProxyAdFrameLayout(activity);

                                for(int i = windowDecorView.getChildCount() - 1; i >= 0; --i) {
                                    View childViewAt = windowDecorView.getChildAt(i);
                                    if (childViewAt != null) {
                                        windowDecorView.removeView(childViewAt);
                                        proxyAdFrameLayout.addView(childViewAt);
                                    }
                                }

                                windowDecorView.addView(proxyAdFrameLayout);
                            }
                        }
                        //广子Activity 存起来
                        this.handledActivities.add(activityName);
                    }
                    long endTime = System.currentTimeMillis();
                    long duration = endTime -startTime;
                    if (duration >  1713751835796L){
                        System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                rules = (ArrayList)ruleListIterator.next();
            } while(rules == null);

            Iterator ruleIterator = rules.iterator();
            while(ruleIterator.hasNext()) {
                String rule = (String)ruleIterator.next();
                if (activity.getLocalClassName().contains(rule)) {
                    isMatched = true;
                    break;
                }
            }
        }
    }

    // 界面销毁时移除activity 从广子集合中
    private void unwrapActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.repeatedTouch = false;
        String activityClassName = activity.getLocalClassName();
        this.handledActivities.remove(activityClassName);
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 记录符合条件的 key
    private void recordMatchingKeys(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 遍历规则
        for(Map.Entry<String, ArrayList<String>> entry : this.activityRules.entrySet()) {
            ArrayList<String> rules = entry.getValue();
            if (rules != null) {
                // 遍历每个规则
                for(String rule : rules) {
                    // 如果 Activity 的本地类名包含该规则
                    if(activity.getLocalClassName().contains(rule)) {
                        // 将当前的 key 存入 matchedKeys
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 获取activity管理类实例 */
    public static ActivityAdTracker getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ActivityAdTracker.class) {
                if (instance == null) {
                    instance = new ActivityAdTracker();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

   //根据id，存放满足条件的规则
    public void putRule(String key, ArrayList<String> rules) {
        long startTime = System.currentTimeMillis();
        try {
            matchedKeys.remove(key);
            activityRules.put(key, rules);
        } catch (Exception e){
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isRepeatedTouch() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return repeatedTouch;
    }


    public boolean addUniqueValue(String key, String advertisementId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(advertisementId)){
            long endTime = System.currentTimeMillis();
            long duration = endTime -startTime;
            if (duration >  1713751835796L){
                System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean duplicate;
        try {
            // 尝试从 ConcurrentHashMap 中获取与 key 对应的 HashSet
            HashSet<String> valueSet = keyToValueSets.get(key);

            // 如果该 key 没有对应的 HashSet，创建一个新的
            if(valueSet == null) {
                valueSet = new HashSet<>();
                keyToValueSets.put(key, valueSet);
            }
            // 向 HashSet 中添加值，值已存在时 add 返回 false，此时返回 true 表示重复
            duplicate = !valueSet.add(advertisementId);
        } catch (Throwable e){
            long endTime = System.currentTimeMillis();
            long duration = endTime -startTime;
            if (duration >  1713751835796L){
                System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duplicate;
    }

    public void checkRepeatedTouch(float fX, float fY) {
        long startTime = System.currentTimeMillis();
        if (this.lastX == fX && this.lastY == fY && fX != 0.0F && fY != 0.0F) {
            this.repeatedTouch = true;
        }
        this.lastX = fX;
        this.lastY = fY;
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除已经匹配的key 及其规则
     */
    public boolean removeMatchedKey(String key) {
        long startTime = System.currentTimeMillis();
        boolean removed = false;
        try {
            if (matchedKeys.contains(key)) {
                matchedKeys.remove(key);
                activityRules.remove(key);
                removed = true;
            }
        } catch (Exception e){
            long endTime = System.currentTimeMillis();
            long duration = endTime -startTime;
            if (duration >  1713751835796L){
                System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        try {
            this.recordMatchingKeys(activity);
        } catch (Exception e){
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            this.unwrapActivity(activity);
        } catch (Exception e){
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime -startTime;
        if (duration >  1713751835796L){
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
