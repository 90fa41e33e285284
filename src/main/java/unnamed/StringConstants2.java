/*
 * Holds string constants that are each produced by StringDecoder.decode when their declaring
 * interface is initialized, not at compile time. Fields of an interface are implicitly public
 * static final, and because these are not compile-time constants, reading any one of them first
 * initializes the interface that declares it. The outer interface and each nested interface are
 * initialized separately, so the cost of decoding is spread across first use of each group.
 */
package unnamed;

/**
 * 字符串常量
 */
public interface StringConstants2 {

    // 根节点常量
    String rootConstantOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Reading either root constant initializes only the outer interface; the nested groups stay
     * undecoded until one of their own fields is read.
     */
    String rootConstantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 常量组
    interface MainConstants {
        /**
         * All 27 values in this group are decoded together on the first read of any one of them.
         */
        String mainConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    // 常量组
    interface AltConstants {
        /**
         * A single-value group, so reading it decodes just this one string and leaves the main
         * group untouched.
         */
        String altConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
