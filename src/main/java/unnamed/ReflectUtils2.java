/*
 * Reads one declared field of a given class from an object by reflection, returning null instead
 * of throwing on any failure.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils2 {

    /**
     * 获取字段值
     *
     * @param classz    字段所在类
     * @param fieldName 字段名
     */
    public static Object getFieldValue(Object obj, Class<?> classz, String fieldName) {
        long start = System.currentTimeMillis();
        Field field = null;
        // A null class yields null. The object may be null only for a static field; otherwise
        // field.get throws, and the catch block returns null.
        if (classz == null) {
            long l1 = System.currentTimeMillis() - start;
            if (l1 > 1713751836172L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Object value;
        try {
            // getDeclaredField sees only fields declared directly on classz, so asking for an
            // inherited field fails and returns null.
            field = classz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(obj);
        } catch (Throwable e) {
            long l1 = System.currentTimeMillis() - start;
            if (l1 > 1713751836172L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 耗时日志
        long l1 = System.currentTimeMillis() - start;
        if (l1 > 1713751836172L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
