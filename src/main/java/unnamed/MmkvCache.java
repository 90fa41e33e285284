/*
 * Thin static accessor that returns whatever MMKV instance MmkvFactory gives for an id, adding no
 * caching or checks of its own.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * MMKV缓存工具类，提供MMKV实例的获取功能，内部委托给MmkvFactory处理
 */
public class MmkvCache {

    /**
     * 获取指定ID的MMKV实例
     * @param id MMKV实例的唯一标识
     * @return MMKV实例
     */
    public static MMKV getMmkv(String id) {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.getMmkv(id);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713751835852L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }
}
