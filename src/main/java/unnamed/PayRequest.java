package unnamed;

/**
 * What to pay for (product, description, extra data for the server) and, for WeChatPayHelper,
 * the WeChat pay parameters of the order.
 */
public class PayRequest {
    private String productId;
    private int description;
    private String extra;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public PayRequest() {
    }

    public String getProductId() {
        return productId;
    }

    public int getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }
}
