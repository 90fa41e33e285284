/*
 * Holds shared constants: three string keys, a numeric version code and a debug switch set to
 * false.
 */
package unnamed;

/**
 * 应用常量类，用于集中管理应用中使用的各种常量。
 */
public final class AppConstants8 {
    
    public static final String KEY_PRIMARY = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    
    public static final String KEY_SECONDARY = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    
    public static final String KEY_TERTIARY = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    
    public static final int VERSION_CODE = 1000200;

    public static final boolean DEBUG = false;
        
}
