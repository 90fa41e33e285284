/*
 * Declares callbacks that take a request's URL, method text and response or params, either to log
 * them or to resolve an int status.
 */
package unnamed;

public interface RequestEventSink {
    String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});


    int resolveStatus(String urlString, String responseString, String methodString, boolean booleanFlag, boolean debugFlag);

    void logRequest(String urlString, String responseString, String methodString);

    void logResponse(String urlString, String paramsString, String methodString, int statusCode, String responseString);
}
