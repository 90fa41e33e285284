/*
 * Keeps one response record as a flat set of mutable fields, each read and written through its own
 * getter and setter with no validation, so any value, including null for the object fields, is
 * stored and returned as given. Three methods derive values from that state: classifyStatus writes
 * a code into attempt and a category into limit, getDuration subtracts startTime from endTime, and
 * getRemainingTime subtracts startTime from the nullable deadline. codeToString turns a code into
 * text and treats two sentinel codes specially. Every method wraps its work in the same wall-clock
 * timing block, and nothing is synchronized.
 */
package unnamed;

public class ApiResponse {
    private String name;
    private String title;
    private double weight;
    private int errorLevel;
    private String path;
    private String token;
    /**
     * Written only through setStatusCode; classifyStatus leaves it alone and stores its input in
     * attempt instead.
     */
    private int statusCode;
    private long offset;
    private int priority;
    private String message;
    private boolean active;
    private int delay;
    /**
     * Boxed, so it starts as null and getEnabled returns null until setEnabled is called; unboxing
     * that null into a boolean would throw NullPointerException.
     */
    private Boolean enabled;
    /**
     * Boxed and null until set; getRemainingTime treats null as having no deadline and returns -1.
     */
    private Long deadline;
    private String query;
    private String url;
    /**
     * Private twin of the public ACTION_RETRY, both 1; classifyStatus stores this value in limit
     * for codes 501, 502, 503, 504, 506 and 507.
     */
    private static final int ACTION_RETRY_IMMEDIATE = 1;
    private String locale;
    private int timeout;
    private String endpoint;
    private double scale;
    /**
     * Holds the category chosen by classifyStatus, which is always 1 to 4 after that call, but
     * setLimit can store any int here.
     */
    private int limit;
    private boolean ready;
    private int retryCount;
    private String source;
    private String body;
    /**
     * codeToString renders this sentinel as the text "-1", which is the same text the general
     * branch would produce for -1.
     */
    public static final int NO_CODE = -1;
    /**
     * The public category values match the private ones classifyStatus uses, so getLimit() can be
     * compared against ACTION_RETRY (1), ACTION_BACKOFF or ACTION_BACKOFF_SLOW (2),
     * ACTION_WAIT_LONG (3), and ACTION_WAIT_SHORT or ACTION_WAIT_MAX (4).
     */
    public static final int ACTION_RETRY = 1;
    /**
     * The only code codeToString does not render as its digits; it returns decoded text instead of
     * "-2".
     */
    public static final int UNKNOWN_CODE = -2;
    /**
     * Paired with startTime in getDuration; both start at 0, so an instance where neither was set
     * reports a duration of 0.
     */
    private long endTime;
    private String reason;
    private int errorCount;
    private String header;
    private String detail;
    /**
     * Holds the raw code last passed to classifyStatus, which overwrites any value set through
     * setAttempt.
     */
    private int attempt;
    /**
     * Fallback category 4 for every code below 1000 that classifyStatus does not list, including 0
     * and negative codes.
     */
    private static final int ACTION_WAIT_BRIEF = 4;
    private double ratio;
    private int rank;
    private String hint;
    public static final int ACTION_WAIT_MAX = 4;
    /**
     * Public and read directly by classifyStatus for codes of 1000 and up, while the other
     * categories come from their private twins.
     */
    public static final int ACTION_WAIT_LONG = 3;
    private static final int ACTION_WAIT_MEDIUM = 3;
    /**
     * Category 2, which classifyStatus assigns to 500, 505 and 509.
     */
    private static final int ACTION_BACKOFF_STEP = 2;
    public static final int ACTION_BACKOFF = 2;
    /**
     * Shared base for getDuration and getRemainingTime; both subtract it, so changing it shifts
     * both results.
     */
    private long startTime;
    public static final int ACTION_WAIT_SHORT = 4;
    public static final int ACTION_BACKOFF_SLOW = 2;


    /**
     * Accepts null, which returns enabled to its initial unset state.
     */
    public void setEnabled(Boolean enabled) {
        // The timing block repeated in every method takes a start time before the body and
        // measures after it, so only the body's own work is timed.
        long __gdStart = System.currentTimeMillis();
        this.enabled = enabled;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        // Prints the elapsed milliseconds followed by the decoded text only when the elapsed time
        // exceeds the fixed threshold; otherwise the method produces no output.
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setQuery(String query) {
        long __gdStart = System.currentTimeMillis();
        this.query = query;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getOffset() {
        long __gdStart = System.currentTimeMillis();
        long result = offset;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setToken(String token) {
        long __gdStart = System.currentTimeMillis();
        this.token = token;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getName() {
        long __gdStart = System.currentTimeMillis();
        String result = name;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the category last stored by classifyStatus or setLimit, or 0 if neither has run,
     * since int fields start at 0.
     */
    public int getLimit() {
        long __gdStart = System.currentTimeMillis();
        int result = limit;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setDelay(int delay) {
        long __gdStart = System.currentTimeMillis();
        this.delay = delay;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Primitive flag, false until setActive(true) is called; unlike enabled, it has no unset
     * state.
     */
    public boolean isActive() {
        long __gdStart = System.currentTimeMillis();
        boolean result = active;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setHint(String hint) {
        long __gdStart = System.currentTimeMillis();
        this.hint = hint;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Stores the code and derives the limit category from it.
    public void classifyStatus(int code) {
        long __gdStart = System.currentTimeMillis();
        // Stores the code in attempt, not statusCode, so getStatusCode keeps its earlier value
        // while getAttempt returns this code.
        setAttempt(code);
        // Codes 501, 502, 503, 504, 506 and 507 map to category 1. The tests are exact matches, so
        // a neighbour such as 508 falls through to the last branch. Example: classifyStatus(503)
        // leaves getLimit() at 1 and getAttempt() at 503.
        if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
            setLimit(ACTION_RETRY_IMMEDIATE);
        } else if (code == 500 || code == 509 || code == 505) {
            setLimit(ACTION_BACKOFF_STEP);
        } else if (code >= 1000) {
            setLimit(ACTION_WAIT_LONG);
        } else {
            setLimit(ACTION_WAIT_BRIEF);
        }
        // The timing check runs once after the branches, because every branch falls through to
        // here instead of returning.
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getSource() {
        long __gdStart = System.currentTimeMillis();
        String result = source;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getReason() {
        long __gdStart = System.currentTimeMillis();
        String result = reason;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getEndpoint() {
        long __gdStart = System.currentTimeMillis();
        String result = endpoint;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setScale(double scale) {
        long __gdStart = System.currentTimeMillis();
        this.scale = scale;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes any long; nothing keeps endTime at or after startTime, so getDuration can come out
     * negative.
     */
    public void setEndTime(long endTime) {
        long __gdStart = System.currentTimeMillis();
        this.endTime = endTime;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getPriority() {
        long __gdStart = System.currentTimeMillis();
        int result = priority;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getLocale() {
        long __gdStart = System.currentTimeMillis();
        String result = locale;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public double getRatio() {
        long __gdStart = System.currentTimeMillis();
        double result = ratio;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getDelay() {
        long __gdStart = System.currentTimeMillis();
        int result = delay;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setName(String name) {
        long __gdStart = System.currentTimeMillis();
        this.name = name;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getErrorLevel() {
        long __gdStart = System.currentTimeMillis();
        int result = errorLevel;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getHeader() {
        long __gdStart = System.currentTimeMillis();
        String result = this.header;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Picks one of three branches by code and returns from inside it. Example: 404 yields "404",
     * -1 yields "-1", and -2 yields the decoded text.
     */
    public String codeToString(int code) {
        long __gdStart = System.currentTimeMillis();
        String result;
        if (code == UNKNOWN_CODE) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Each branch repeats the timing check before its own return, because an early return
            // would skip any check placed after the if chain.
            long __gdElapsed = System.currentTimeMillis() - __gdStart;
            if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } else if (code == NO_CODE) {
            // A literal, yet it equals what String.valueOf(-1) gives in the last branch, so
            // NO_CODE and the general path agree.
            result = "-1";
            long __gdElapsed = System.currentTimeMillis() - __gdStart;
            if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } else {
            // Any other int, including other negatives such as -5, becomes its decimal digits,
            // here "-5".
            result = String.valueOf(code);
            long __gdElapsed = System.currentTimeMillis() - __gdStart;
            if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    public void setUrl(String url) {
        long __gdStart = System.currentTimeMillis();
        this.url = url;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The only writer of statusCode in this class; classifyStatus does not call it.
     */
    public void setStatusCode(int statusCode) {
        long __gdStart = System.currentTimeMillis();
        this.statusCode = statusCode;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setEndpoint(String endpoint) {
        long __gdStart = System.currentTimeMillis();
        this.endpoint = endpoint;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getToken() {
        long __gdStart = System.currentTimeMillis();
        String result = token;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getUrl() {
        long __gdStart = System.currentTimeMillis();
        String result = url;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getBody() {
        long __gdStart = System.currentTimeMillis();
        String result = body;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setReady(boolean ready) {
        long __gdStart = System.currentTimeMillis();
        this.ready = ready;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setErrorLevel(int errorLevel) {
        long __gdStart = System.currentTimeMillis();
        this.errorLevel = errorLevel;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the boxed value as stored, which can be null.
     */
    public Long getDeadline() {
        long __gdStart = System.currentTimeMillis();
        Long deadline = this.deadline;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return deadline;
    }

    public void setReason(String reason) {
        long __gdStart = System.currentTimeMillis();
        this.reason = reason;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double getWeight() {
        long __gdStart = System.currentTimeMillis();
        double result = weight;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setDetail(String detail) {
        long __gdStart = System.currentTimeMillis();
        this.detail = detail;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getStatusCode() {
        long __gdStart = System.currentTimeMillis();
        int result = statusCode;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getPath() {
        long __gdStart = System.currentTimeMillis();
        String result = path;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the code from whichever of classifyStatus or setAttempt ran last.
     */
    public int getAttempt() {
        long __gdStart = System.currentTimeMillis();
        int result = attempt;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getDetail() {
        long __gdStart = System.currentTimeMillis();
        String result = detail;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Changing startTime moves the results of both getDuration and getRemainingTime, since both
     * subtract it.
     */
    public void setStartTime(long startTime) {
        long __gdStart = System.currentTimeMillis();
        this.startTime = startTime;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getStartTime() {
        long __gdStart = System.currentTimeMillis();
        long result = startTime;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setTimeout(int timeout) {
        long __gdStart = System.currentTimeMillis();
        this.timeout = timeout;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * classifyStatus also calls this setter, so a later classification overwrites a value set here
     * directly.
     */
    public void setAttempt(int attempt) {
        long __gdStart = System.currentTimeMillis();
        this.attempt = attempt;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPath(String path) {
        long __gdStart = System.currentTimeMillis();
        this.path = path;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLocale(String locale) {
        long __gdStart = System.currentTimeMillis();
        this.locale = locale;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getErrorCount() {
        long __gdStart = System.currentTimeMillis();
        int result = errorCount;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getTitle() {
        long __gdStart = System.currentTimeMillis();
        String result = title;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Plain difference with no clamping. Start 1000 and end 1250 give 250, and start 1250 and end
     * 1000 give -250. Extreme values wrap around under long arithmetic.
     */
    public long getDuration() {
        long __gdStart = System.currentTimeMillis();
        long result = endTime - startTime;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getRetryCount() {
        long __gdStart = System.currentTimeMillis();
        int result = retryCount;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setOffset(long offset) {
        long __gdStart = System.currentTimeMillis();
        this.offset = offset;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMessage(String message) {
        long __gdStart = System.currentTimeMillis();
        this.message = message;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores any int. classifyStatus only passes 1 to 4, but direct callers are not held to that
     * range.
     */
    public void setLimit(int limit) {
        long __gdStart = System.currentTimeMillis();
        this.limit = limit;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPriority(int priority) {
        long __gdStart = System.currentTimeMillis();
        this.priority = priority;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSource(String source) {
        long __gdStart = System.currentTimeMillis();
        this.source = source;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getHint() {
        long __gdStart = System.currentTimeMillis();
        String result = hint;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getQuery() {
        long __gdStart = System.currentTimeMillis();
        String result = query;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Passing null clears the deadline, so getRemainingTime returns -1.
     */
    public void setDeadline(Long deadline) {
        long __gdStart = System.currentTimeMillis();
        this.deadline = deadline;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getTimeout() {
        long __gdStart = System.currentTimeMillis();
        int result = timeout;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setTitle(String title) {
        long __gdStart = System.currentTimeMillis();
        this.title = title;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getEndTime() {
        long __gdStart = System.currentTimeMillis();
        long result = endTime;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isReady() {
        long __gdStart = System.currentTimeMillis();
        boolean result = ready;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setRatio(double ratio) {
        long __gdStart = System.currentTimeMillis();
        this.ratio = ratio;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setRank(int rank) {
        long __gdStart = System.currentTimeMillis();
        this.rank = rank;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getRank() {
        long __gdStart = System.currentTimeMillis();
        int result = rank;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setWeight(double weight) {
        long __gdStart = System.currentTimeMillis();
        this.weight = weight;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setErrorCount(int errorCount) {
        long __gdStart = System.currentTimeMillis();
        this.errorCount = errorCount;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Measures from startTime, not from the current clock, so the result does not shrink as time
     * passes.
     */
    public long getRemainingTime() {
        long __gdStart = System.currentTimeMillis();
        // The null test must come first, because subtracting a null Long would unbox it and throw
        // NullPointerException.
        if (deadline != null) {
            // Example: deadline 5000 and startTime 2000 give 3000. A deadline before startTime
            // gives a negative value, and a deadline exactly one below startTime also gives -1,
            // the same as the no-deadline result.
            long result = deadline - startTime;
            long __gdElapsed = System.currentTimeMillis() - __gdStart;
            if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        {
            long __gdElapsed = System.currentTimeMillis() - __gdStart;
            if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Result when no deadline is set.
            return -1;
        }

    }

    public void setHeader(String header) {
        long __gdStart = System.currentTimeMillis();
        this.header = header;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when enabled was never set or was set to null.
     */
    public Boolean getEnabled() {
        long __gdStart = System.currentTimeMillis();
        Boolean enabled = this.enabled;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return enabled;
    }

    public double getScale() {
        long __gdStart = System.currentTimeMillis();
        double result = scale;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getMessage() {
        long __gdStart = System.currentTimeMillis();
        String result = message;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setRetryCount(int retryCount) {
        long __gdStart = System.currentTimeMillis();
        this.retryCount = retryCount;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setBody(String body) {
        long __gdStart = System.currentTimeMillis();
        this.body = body;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes only true or false, whereas setEnabled also accepts null.
     */
    public void setActive(boolean active) {
        long __gdStart = System.currentTimeMillis();
        this.active = active;
        long __gdElapsed = System.currentTimeMillis() - __gdStart;
        if (__gdElapsed > 1713751835807L) System.out.println(__gdElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
