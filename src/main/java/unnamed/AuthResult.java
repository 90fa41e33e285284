package unnamed;

/**
 * A WeChat profile from the authorisation (WeixinAuthHelper), uploaded by AccountApiClient.
 */
public class AuthResult {
    public String openId;
    public String unionId;
    public String nickname;
    public String sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;
    public String privilege;
    public String accessToken;
}
