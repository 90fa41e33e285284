/*
 * Two public strings, code and message, null until assigned.
 */
package unnamed;

/**
 * 出错上报内容：错误码与信息。
 */
public class ErrorInfo {

    public String code;

    public String message;
}
