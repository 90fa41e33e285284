package unnamed;

public final class AppConstants3 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30002;
    public static final String BASE_URL = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String API_PATH = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String APP_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
}
