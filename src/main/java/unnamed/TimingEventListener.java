/*
 * Passes OkHttp call lifecycle events to static TaskRegistry methods, keyed by the URL of the
 * request. get() returns a factory that builds a new listener for each Call, so the requestUrl
 * field belongs to one call. callStart has to come first: it records the URL and calls
 * TaskRegistry.start, and most later handlers call their superclass handler and then pass that
 * same URL to one TaskRegistry method each. connectFailed, connectionAcquired and
 * connectionReleased only call super. Every handler sits inside the same clock-read and threshold
 * check, which prints the elapsed milliseconds only when the span is greater than a fixed value.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds one mutable field, so one instance must serve one call; if two calls shared an instance,
 * the second callStart would overwrite the URL used by the first call's later events.
 */
public class TimingEventListener extends EventListener {
    // URL of the current call, captured in callStart and passed on with every later event
    private String requestUrl;

    /**
     * Each call to get() builds a new anonymous Factory that keeps no state of its own.
     */
    public static EventListener.Factory get() {
        long startTime = System.currentTimeMillis();

        EventListener.Factory result = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();

                // A new instance for each Call keeps requestUrl from being shared between calls
                // running at the same time; the Call argument is not used here.
                TimingEventListener result = new TimingEventListener();

                long endTime = System.currentTimeMillis();
                // This literal differs from the one in CallStateRecord, and each handler below
                // repeats its own copy.
                long threshold = 1713751835500L;

                if (endTime - startTime > threshold){
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                return result;

            }
        };

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        // Measures only the construction of the factory, so the span is normally a few
        // milliseconds at most.
        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result;
    }

    /**
     * OkHttp reports the end of a call through either callEnd or callFailed, so TaskRegistry gets
     * resume here or hold in callFailed.
     */
    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();

        super.callEnd(call);

        TaskRegistry.resume(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The IOException goes only to super; TaskRegistry.hold gets just the URL, so the cause is not
     * passed on.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();

        super.callFailed(call, ioe);

        TaskRegistry.hold(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Must run before the other handlers; until it does, requestUrl is null and any TaskRegistry
     * call would get null.
     */
    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.callStart(call);

        Request request = call.request();
        // HttpUrl.toString gives the full URL, query included, so two calls that differ only in
        // their query string use different keys.
        requestUrl = request.url().toString();
        TaskRegistry.start(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.flush once the connection is established; the address, proxy and protocol
     * go only to super.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();

        super.connectEnd(call, inetSocketAddress, proxy, protocol);

        TaskRegistry.flush(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only delegates to super, so a failed connect attempt is not reported to TaskRegistry from
     * here.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();

        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.complete when the connect begins; the target address is not passed on.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();

        super.connectStart(call, inetSocketAddress, proxy);

        TaskRegistry.complete(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only delegates to super; acquiring a connection does not reach TaskRegistry.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        super.connectionAcquired(call, connection);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only delegates to super, like connectionAcquired.
     */
    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        super.connectionReleased(call, connection);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.abort after DNS lookup; the domain name and resolved address list are
     * used only by super.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();

        super.dnsEnd(call, domainName, inetAddressList);

        TaskRegistry.abort(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.rewind before the lookup, keyed by the URL rather than by domainName.
     */
    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();

        super.dnsStart(call, domainName);

        TaskRegistry.rewind(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * byteCount goes only to super; TaskRegistry.defer receives just the URL.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.requestBodyEnd(call, byteCount);

        TaskRegistry.defer(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.skip when the request body starts; a request with no body may never reach
     * this handler.
     */
    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestBodyStart(call);

        TaskRegistry.skip(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.stop; the request argument is used only by super, and the key is still
     * the URL captured in callStart.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersEnd(call, request);

        TaskRegistry.stop(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.reset when the request headers start.
     */
    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersStart(call);

        TaskRegistry.reset(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.pause after the response body; the byte count is not passed on.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.responseBodyEnd(call, byteCount);

        TaskRegistry.pause(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.cancel when reading of the response body starts.
     */
    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseBodyStart(call);

        TaskRegistry.cancel(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.suspend; the Response object, and so its status code, goes only to super.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersEnd(call, response);

        TaskRegistry.suspend(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.retry when the response headers start.
     */
    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersStart(call);

        TaskRegistry.retry(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.queue after TLS setup; the Handshake goes only to super.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();

        super.secureConnectEnd(call, handshake);

        TaskRegistry.queue(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls TaskRegistry.prioritize when TLS setup begins; plain-HTTP calls never reach this
     * handler or secureConnectEnd.
     */
    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.secureConnectStart(call);

        TaskRegistry.prioritize(requestUrl);

        long endTime = System.currentTimeMillis();
        long threshold = 1713751835500L;

        if (endTime - startTime > threshold){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
