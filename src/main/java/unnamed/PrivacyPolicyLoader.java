/*
 * Finds the privacy text for a package in a bundled JSON asset and stores it in MMKV, but only
 * while consent has not been given. The work runs as a task posted to TaskExecutor, so
 * cachePrivacyText returns before anything is read or written.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

public class PrivacyPolicyLoader {
    public static void cachePrivacyText(String packageName) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and empty alike, so neither reaches the task, which also
        // keeps packageName non-null for the equals call below. Consent is checked only here, at
        // call time, and not again inside the task.
        if (PrivacyPolicyHelper.getInstance().isConsentGiven() || TextUtils.isEmpty(packageName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835934L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TaskExecutor.post(() -> {
            long taskStartTime = System.currentTimeMillis();
            String policyJson = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null read of the asset ends the task with nothing written.
            if (policyJson == null) {
                long taskEndTime = System.currentTimeMillis();
                long taskDuration = taskEndTime - taskStartTime;
                if (taskDuration > 1713751835934L) {
                    System.out.println(taskDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            try {
                // Only the first bean whose categoryIn equals packageName is formatted from
                // categoryOut and content and then written. The break skips later duplicates, and
                // with no match nothing is stored. A null categoryIn simply fails equals.
                for (PrivacyConfigBean bean : JSON.parseArray(policyJson, PrivacyConfigBean.class)) {
                    if (bean != null && packageName.equals(bean.categoryIn)) {
                        String description = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            bean.categoryOut,
                            bean.content
                        );
                        MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            description
                        );
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            long taskEndTime = System.currentTimeMillis();
            long taskDuration = taskEndTime - taskStartTime;
            if (taskDuration > 1713751835934L) {
                System.out.println(taskDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835934L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
