package unnamed;

import java.util.List;

public class RequestResult
{
    public String requestId;
    /**
     * 不传值，默认为true
     */
    public Boolean cachedResult;
    /**
     * 默认结果
     */
    public boolean defaultResult = true;

    public boolean loaded;

    public boolean finished;

    public int priority = 1;

    public long startTime;

    public int retryCount;

    public int errorCode;

    public String message;

    public AdSource adSource;
    public List<String> fillKeys;

    public boolean isResultSuccessful()
    {
        long time = System.currentTimeMillis();

        boolean result;
        if (cachedResult != null)
        {
            result = cachedResult;
        }
        else
        {
            result = defaultResult;
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1713751835869L)
        {
            System.out.println(time2 + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public interface StatusCodes
    {
        int CODE_OK = 200;

        int CODE_TIMEOUT = 500;

        int CODE_ERROR = -1;

        int CODE_NO_FILL = -2;
    }
}
