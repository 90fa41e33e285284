/*
 * Resolves a boolean initialization flag held in the static initResult and reports it to a
 * callback. When AppPreferences lacks its entry, ensureInitialized polls for some other code to
 * set the flag; otherwise it loads the flag from cached preferences. handle calls
 * ensureInitialized first, then passes either true or the request's defaultResult to the callback.
 */
package unnamed;

public class SdkInitializer implements ResultCallbackHost {

    /**
     * This field is static, so every instance shares it; null means the result is not yet known.
     */
    public static Boolean initResult;

    public void ensureInitialized() {
        if (!AppPreferences.getInstance().hasPrefEntry()) {
            // waits up to 20 x 50 ms for initResult to be set
            for (int loopCount = 0; initResult == null && loopCount < 20; loopCount++) {
                try {
                    StringDecoder.decode(new byte[]{},
                        new byte[]{});
                    String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loopCount;
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A value that is already set takes priority over the cached preference, which reads
            // as false when the key is absent.
            if (initResult == null) {
                initResult = SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + initResult;
        }
    }

    @Override
    public void handle(RequestResult requestResult, ResultCallbackHost.ResultCallback resultCallback) {
        ensureInitialized();
        boolean actualResult;
        // A null flag and a false flag are treated alike, and both lead to the default.
        if (initResult != null && initResult) {
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            actualResult = true;
        } else {
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + requestResult.defaultResult;
            // Example: the flag is still null after polling and defaultResult is true, so the
            // callback receives true.
            actualResult = requestResult.defaultResult;
        }
        resultCallback.onResult(actualResult);
    }
}
