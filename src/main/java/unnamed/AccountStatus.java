/*
 * Wraps one AdConfig7 given at construction and answers whether it marks the account active,
 * timing each accessor against a fixed threshold before returning.
 */
package unnamed;

public class AccountStatus {

    private final AdConfig7 status;

    public AccountStatus(AdConfig7 config) {
        status = config;
    }


    public boolean isActive() {
        long l = System.currentTimeMillis();
        // The null checks short-circuit, so a missing config or a missing adReqFreqConfig yields
        // false before userMustang is read.
        boolean b = getStatus() != null && getStatus().adReqFreqConfig != null &&
                getStatus().userMustang;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835838L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public AdConfig7 getStatus() {
        long l = System.currentTimeMillis();
        AdConfig7 a = status;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713751835838L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return a;
    }
}
