/*
 * Stores ten String fields and one int field, each reached only through its own getter/setter
 * pair, with no constructor, so the Strings start null and the int starts 0. Every accessor does
 * the same thing: read the clock, read or write its one field, read the clock again, and print the
 * elapsed milliseconds plus text from StringDecoder only when that span is greater than a fixed
 * threshold. Nothing is derived from the fields, so a getter returns exactly what the matching
 * setter last stored.
 */
package unnamed;

/**
 * Abstract with no abstract methods, so it exists only through a subclass; all fields are private,
 * so a subclass must go through these accessors as well.
 */
public abstract class CallStateRecord {

    /**
     * Each String field reads null until its setter runs, and a getter returns that null as is.
     */
    private String callEndTag;
    private String requestHeadersStartTag;
    private String responseHeadersEndTag;
    private String secureConnectStartTag;
    private String secureConnectEndTag;
    private String responseBodyEndTag;
    /**
     * The only int field, read through getResponseBodyStartCode; until its setter runs it reads 0,
     * which looks the same as a stored 0.
     */
    private int responseBodyStartCode;
    private String requestHeadersEndTag;
    private String dnsEndTag;
    private String responseHeadersStartTag;
    private String dnsStartTag;


    /**
     * Returns the stored code; the two clock reads bracket one field read, so if both fall in the
     * same millisecond the span is 0, and 0 > threshold is false, so nothing is printed.
     */
    public int getResponseBodyStartCode() {
        long startTime = System.currentTimeMillis();

        int result = responseBodyStartCode;

        long endTime = System.currentTimeMillis();
        // The same literal is written out again in every accessor of this class, so changing the
        // limit means editing each copy.
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            // Prints to standard output: the elapsed count followed by whatever
            // StringDecoder.decode returns for two empty arrays.
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setResponseBodyStartCode(int responseBodyStartCode) {
        long startTime = System.currentTimeMillis();

        this.responseBodyStartCode = responseBodyStartCode;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same timed read as the other getters; returns null if setRequestHeadersStartTag was never
     * called.
     */
    public String getRequestHeadersStartTag() {
        long startTime = System.currentTimeMillis();

        String result = requestHeadersStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Accepts null or any string unchanged and overwrites the previous value.
     */
    public void setRequestHeadersStartTag(String requestHeadersStartTag) {
        long startTime = System.currentTimeMillis();

        this.requestHeadersStartTag = requestHeadersStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the value from the last setResponseHeadersEndTag call, or null.
     */
    public String getResponseHeadersEndTag() {
        long startTime = System.currentTimeMillis();

        String result = responseHeadersEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Overwrites without comparing to the old value, so setting the same tag twice has no further
     * effect.
     */
    public void setResponseHeadersEndTag(String responseHeadersEndTag) {
        long startTime = System.currentTimeMillis();

        this.responseHeadersEndTag = responseHeadersEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Timed read of secureConnectStartTag; the print branch runs only when the span between the
     * two clock reads is greater than the threshold.
     */
    public String getSecureConnectStartTag() {
        long startTime = System.currentTimeMillis();

        String result = secureConnectStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores the tag unchanged; null is allowed and makes the getter return null again.
     */
    public void setSecureConnectStartTag(String secureConnectStartTag) {
        long startTime = System.currentTimeMillis();

        this.secureConnectStartTag = secureConnectStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the last stored secureConnectEndTag or null.
     */
    public String getSecureConnectEndTag() {
        long startTime = System.currentTimeMillis();

        String result = secureConnectEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same pattern: clock read, single assignment, clock read, then the threshold check.
     */
    public void setSecureConnectEndTag(String secureConnectEndTag) {
        long startTime = System.currentTimeMillis();

        this.secureConnectEndTag = secureConnectEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns responseBodyEndTag; the paired start value is the int code, not a String tag.
     */
    public String getResponseBodyEndTag() {
        long startTime = System.currentTimeMillis();

        String result = responseBodyEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores responseBodyEndTag with no check against responseBodyStartCode.
     */
    public void setResponseBodyEndTag(String responseBodyEndTag) {
        long startTime = System.currentTimeMillis();

        this.responseBodyEndTag = responseBodyEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns callEndTag or null.
     */
    public String getCallEndTag() {
        long startTime = System.currentTimeMillis();

        String result = callEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores callEndTag as given.
     */
    public void setCallEndTag(String callEndTag) {
        long startTime = System.currentTimeMillis();

        this.callEndTag = callEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns dnsStartTag or null.
     */
    public String getDnsStartTag() {
        long startTime = System.currentTimeMillis();

        String result = dnsStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Overwrites dnsStartTag; setting dnsEndTag does not depend on it.
     */
    public void setDnsStartTag(String dnsStartTag) {
        long startTime = System.currentTimeMillis();

        this.dnsStartTag = dnsStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns dnsEndTag or null.
     */
    public String getDnsEndTag() {
        long startTime = System.currentTimeMillis();

        String result = dnsEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores dnsEndTag as given.
     */
    public void setDnsEndTag(String dnsEndTag) {
        long startTime = System.currentTimeMillis();

        this.dnsEndTag = dnsEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns requestHeadersEndTag or null.
     */
    public String getRequestHeadersEndTag() {
        long startTime = System.currentTimeMillis();

        String result = requestHeadersEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores requestHeadersEndTag; no order between the start and end setters is enforced.
     */
    public void setRequestHeadersEndTag(String requestHeadersEndTag) {
        long startTime = System.currentTimeMillis();

        this.requestHeadersEndTag = requestHeadersEndTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns responseHeadersStartTag or null.
     */
    public String getResponseHeadersStartTag() {
        long startTime = System.currentTimeMillis();

        String result = responseHeadersStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Last setter in the class; like the rest, it changes only its own field.
     */
    public void setResponseHeadersStartTag(String responseHeadersStartTag) {
        long startTime = System.currentTimeMillis();

        this.responseHeadersStartTag = responseHeadersStartTag;

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835808L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
