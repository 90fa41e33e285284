/*
 * Holds one nested string constant, decoded once when the interface initializes.
 */
package unnamed;

/**
 * 常量定义
 */
public interface Constants {

    /**
     * 字符串常量
     */
    interface Strings {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
