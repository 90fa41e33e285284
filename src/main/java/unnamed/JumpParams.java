package unnamed;

/**
 * Where the main screen's home page goes: its url, and the url used while privacy consent is pending.
 */
public class JumpParams {

    public String url;
    public String fallbackUrl;

    public JumpParams(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
