/*
 * Groups shared string keys and load-state codes in nested interfaces. The string keys come from
 * StringDecoder.decode at class initialization, so each is computed once, when its nested
 * interface is first used. Because they are not compile-time constants, they can't serve as switch
 * labels.
 */
package unnamed;

public interface StringKeys {
    public static interface PrefKeys {
        public static final String key = StringDecoder.decode(new byte[]{}
                , new byte[]{});
    }

    public static interface MessageKeys {
        public static final String KEY_FIRST = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_SECOND = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_THIRD = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_FOURTH = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_FIFTH = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_SIXTH = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        public static final String KEY_SEVENTH = StringDecoder.decode(new byte[]{}
                , new byte[]{});
    }

    /**
     * Plain int constants for idle, loading and done, inlined into callers at compile time.
     */
    public static interface StatusCodes {
        public static final int STATE_IDLE = 0;
        public static final int STATE_LOADING = 1;
        public static final int STATE_DONE = 2;
    }
}
