package unnamed;

/**
 * A WeChat pay result posted on the EventBus: 0 paid, 1 cancelled, 2 failed, 3 other, with its message
 * (WeChatPayHelper.postPayEvent).
 */
public class PayResultEvent {
    public int code;
    public String message;
}
