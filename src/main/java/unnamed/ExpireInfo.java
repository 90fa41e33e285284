package unnamed;

/**
 * The membership token and its expiry time as InnerBuyService.getExpireInfo reports them.
 */
public class ExpireInfo {
    private String token;
    private long expireTime;

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
