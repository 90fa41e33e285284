package unnamed;

/**
 * A cache read failure reported through EventReporter2.reportBean: what failed and where (MessageCache).
 */
public class ErrorReport {

    public String message;

    public String detail;
}
