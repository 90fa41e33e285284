/*
 * Builds Volley requests that send a protobuf message as the HTTP body and decode a protobuf
 * reply. A caller gets a Builder from newBuilder, sets the request message, the URL and optionally
 * raw mode, and buildRequest copies those settings into a ProtobufRequestBuilder. createRequest
 * turns that into a ProtobufRequest whose listeners lead back through notifySuccess and
 * notifyError, which log and then forward to the listeners held by the base class.
 * parseNetworkResponse keeps the reply bytes unchanged, and handleResponse, reached from
 * deliverResponse, parses them directly or first unwraps a NetProtobuf.Response envelope and
 * checks its code. Most methods time themselves and print the elapsed milliseconds only when they
 * exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Holds one configured protobuf call, with settings frozen at construction from a Builder, and
 * produces a fresh Volley request each time createRequest is called.
 */
public class ProtobufRequestBuilder<T extends Message> extends BaseJsonRequest2<ProtobufRequestBuilder<T>, T> {

    /**
     * Outgoing message, serialized into the HTTP body; it may be null, and then no body is sent.
     */
    private final Message requestMessage;

    /**
     * Prototype instance whose type decides what message class the reply bytes are parsed into.
     */
    private final T responseType;

    /**
     * When true, the reply is parsed directly into the response type instead of being unwrapped
     * from an envelope first.
     */
    private boolean raw;

    /**
     * Reads the Builder's private fields through its static accessors, so any setting applied to
     * the Builder after this constructor runs is not seen.
     */
    public ProtobufRequestBuilder(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.responseType = (T) Builder.getResponsePrototype(builder);
        this.raw = Builder.isRawMode(builder);
        // Sets the inherited timeoutMs2 to zero after the base constructor has run.
        this.timeoutMs2 = 0;
    }

    /**
     * Logs the failed call's URL, retryCount2, request message as JSON, the header value and the
     * error message, then hands the error to the base class's errorListener2 if one is set.
     */
    private void notifyError(String paramValue, VolleyError error) {
        long var3 = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.url2);
            String var5 = Hi_Jdface.decode(new byte[]{}, new byte[]{});
            StringBuilder var6 = new StringBuilder().append(Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            Message var7 = this.requestMessage;
            // Null request messages are logged as an empty string rather than passed to
            // JsonFormat.
            var6.append(var7 != null ? JsonFormat.printToString(var7) : "");
            AppLogger.verbose(var5, var6.toString());
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + paramValue);
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(Hi_Jdface.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }

        // The listener is copied into a local first, so the null check and the call use the same
        // reference.
        Response.ErrorListener listener = this.errorListener2;
        if (listener != null) {
            listener.onErrorResponse(error);
        }

        // Elapsed time for this method; printing happens only above the fixed constant, so it is
        // normally silent.
        long var9 = System.currentTimeMillis() - var3;
        if (var9 > 1713751835503L) {
            System.out.println(var9 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success counterpart of notifyError: logs the same request details plus the reply, then
     * forwards the reply to listener2.
     */
    private void notifySuccess(String paramValue, Message response) {
        long var3 = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.url2);
            String var5 = Hi_Jdface.decode(new byte[]{}, new byte[]{});
            StringBuilder var6 = (new StringBuilder()).append(Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            Message var7 = this.requestMessage;
            AppLogger.verbose(var5, var6.append(var7 != null ? JsonFormat.printToString(var7) : "").toString());
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + paramValue);
            // The reply is printed as JSON only when it is non-null and its simple class name
            // matches neither of two decoded names; otherwise a fixed line is logged in its place.
            if (response != null && !response.getClass().getSimpleName().equals(Hi_Jdface.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(Hi_Jdface.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }
        // listener2 is typed on T, but the parsed Message reaches it through a raw-typed call, so
        // no cast to T is checked here.
        final Response.Listener<T> successListener2 = this.listener2;
        if (successListener2 != null) {
            ((Response.Listener) successListener2).onResponse(response);
        }

        long var9 = System.currentTimeMillis() - var3;
        if (var9 > 1713751835503L) {
            System.out.println(var9 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: pairs a new Builder with the queue returned by
     * RequestQueueFactory.getSharedRequestQueue and records the response prototype, which fixes
     * the reply type T for the whole chain.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T responsePrototype) {
        long start = System.currentTimeMillis();
        Builder builder = Builder.applyResponsePrototype(new Builder<>(context, RequestQueueFactory.getSharedRequestQueue(context)), responsePrototype);
        long end = System.currentTimeMillis();
        long time = (end - start);
        if (time > 1713751835503L) {
            System.out.println(time + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Wires each new request's callbacks to notifySuccess and notifyError, capturing paramValue so
     * both log paths and the header use the same value.
     */
    @Override
    public Request<?> createRequest(String paramValue, JSONObject jsonArray) {
        long var3 = System.currentTimeMillis();
        Response.Listener successListener = (Response.Listener<Message>) response -> notifySuccess(paramValue, response);
        Response.ErrorListener errorListener = error -> notifyError(paramValue, error);
        // retryCount2 fills the constructor's HTTP method slot, and paramValue later becomes the
        // only request header when it is non-empty.
        ProtobufRequest<?> var5 = new ProtobufRequest<>(this.retryCount2, this.url2, paramValue, this.requestMessage, this.responseType, this.raw, successListener, errorListener);
        // A configured config2 wins; otherwise Volley's DefaultRetryPolicy gets a 10000 ms
        // timeout, one retry and multiplier 1.0, so the first attempt waits 10 s and the retry
        // waits 10000 + 10000 × 1.0 = 20 s.
        DefaultRetryPolicy var6 = this.config2;
        if (var6 != null) {
            var5.setRetryPolicy(var6);
        } else {
            var5.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.retryCount2);
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.url2);
            // The logged body is the JSON in jsonArray2 when present, else the protobuf request
            // message rendered as JSON.
            if (this.jsonArray2 != null) {
                AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + this.jsonArray2.toString());
            } else {
                String var7 = Hi_Jdface.decode(new byte[]{}, new byte[]{});
                StringBuilder var8 = (new StringBuilder()).append(Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                Message var9 = this.requestMessage;
                AppLogger.verbose(var7, var8.append(var9 != null ? JsonFormat.printToString(var9) : "").toString());
            }

            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + paramValue);
            AppLogger.verbose(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }

        long var24 = System.currentTimeMillis() - var3;
        if (var24 > 1713751835503L) {
            System.out.println(var24 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
        }

        return var5;
    }

    /**
     * Collects the protobuf-specific settings on top of the base Builder's URL and JSON parameters
     * before buildRequest creates the request object.
     */
    public static class Builder<T extends Message> extends BaseJsonRequest2.Builder {

        /**
         * Set only through newBuilder, via applyResponsePrototype; no public setter exists.
         */
        private T responsePrototype;

        private Message requestMessage;

        /**
         * Defaults to envelope mode; asRaw is the only way to change it, and it cannot be turned
         * back.
         */
        private boolean raw = false;

        private Builder<T> setResponsePrototype(T responsePrototype) {
            long var2 = System.currentTimeMillis();
            this.responsePrototype = responsePrototype;
            long var4 = System.currentTimeMillis() - var2;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Static accessors like this one let the outer constructor read a Builder's private
         * fields; they take a raw Builder, so the generic type is not checked.
         */
        public static Message getRequestMessage(Builder builder) {
            long var1 = System.currentTimeMillis();
            Message var3 = builder.requestMessage;
            long var4 = System.currentTimeMillis() - var1;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var3;
        }

        /**
         * Static wrapper around the private setResponsePrototype, used by newBuilder, returning
         * the same Builder for chaining.
         */
        public static Builder applyResponsePrototype(final Builder builder, final Message responsePrototype) {
            final long start = System.currentTimeMillis();
            final Builder setResponsePrototype = builder.setResponsePrototype(responsePrototype);
            final long time = System.currentTimeMillis() - start;
            if (time > 1713751835502L) {
                System.out.println(time + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }
            return setResponsePrototype;
        }

        public static Message getResponsePrototype(Builder builder) {
            long var1 = System.currentTimeMillis();
            Message var3 = builder.responsePrototype;
            long var4 = System.currentTimeMillis() - var1;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var3;
        }

        public static boolean isRawMode(Builder builder) {
            long var1 = System.currentTimeMillis();
            boolean var3 = builder.raw;
            long var4 = System.currentTimeMillis() - var1;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var3;
        }

        /**
         * Stores any Message subtype; the request type is independent of the response type T and
         * is not checked against it.
         */
        public <M extends Message> Builder<T> withRequestMessage(M message) {
            long var2 = System.currentTimeMillis();
            this.requestMessage = message;
            long var4 = System.currentTimeMillis() - var2;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Base-class build hook; delegates to buildRequest, so it carries the same URL check and
         * may throw the same exception.
         */
        @Override
        public BaseJsonRequest2 build3() {
            long var2 = System.currentTimeMillis();
            ProtobufRequestBuilder<T> var4 = this.buildRequest();
            long var5 = System.currentTimeMillis() - var2;
            if (var5 > 1713751835502L) {
                System.out.println(var5 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var4;
        }

        /**
         * Validates and materializes the builder; callers must have set a URL first.
         */
        public ProtobufRequestBuilder<T> buildRequest() {
            long var1 = System.currentTimeMillis();
            // Guarantees the inherited jsonParams is non-null before the request object is
            // constructed, filling it with an empty JSONObject.
            if (this.jsonParams == null) {
                this.jsonParams = new JSONObject();
            }

            // A null URL is the only case rejected here; an empty string passes the check.
            if (this.url != null) {
                ProtobufRequestBuilder var6 = new ProtobufRequestBuilder<>(this);
                long var7 = System.currentTimeMillis() - var1;
                if (var7 > 1713751835502L) {
                    System.out.println(var7 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                }

                return var6;
            } else {
                IllegalArgumentException var3 = new IllegalArgumentException(Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                long var4 = System.currentTimeMillis() - var1;
                if (var4 > 1713751835502L) {
                    System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                }

                throw var3;
            }
        }

        /**
         * Switches reply handling to direct parsing, skipping the NetProtobuf.Response code check
         * entirely.
         */
        public Builder<T> asRaw() {
            long var1 = System.currentTimeMillis();
            this.raw = true;
            long var3 = System.currentTimeMillis() - var1;
            if (var3 > 1713751835502L) {
                System.out.println(var3 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Private, so newBuilder is the way to obtain a Builder from outside this class.
         */
        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }
    }

    /**
     * Volley request typed on raw bytes: parsing on the network side only passes the bytes
     * through, and protobuf decoding happens at delivery time in handleResponse.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {

        public static final int DEFAULT_METHOD = 0;
        /**
         * Serialized afresh by getBody on every call; null means the request carries no body.
         */
        private final MessageLite body;
        private final T prototype;

        private final Response.Listener<T> successListener;

        private final boolean isRaw;

        private final String paramValue;

        /**
         * Guards reads of successListener in parseAndDeliver.
         */
        private final Object lock;

        public ProtobufRequest(int method, String url, String paramValue, MessageLite body, T prototype, boolean raw, Response.Listener<T> success, @Nullable Response.ErrorListener error) {
            super(method, url, error);
            this.lock = new Object();
            this.paramValue = paramValue;
            this.body = body;
            this.successListener = success;
            this.prototype = prototype;
            this.isRaw = raw;
        }

        /**
         * Builds a new message of the prototype's type from the bytes; a malformed payload throws
         * InvalidProtocolBufferException before the listener runs, and handleResponse turns that
         * into a ParseError.
         */
        private void parseAndDeliver(ByteString message) throws InvalidProtocolBufferException {
            long var2 = System.currentTimeMillis();
            if (this.successListener != null) {
                Response.Listener listener;
                synchronized (this.lock) {
                    listener = this.successListener;
                }
                // Without a success listener the bytes are never parsed, so a malformed payload
                // goes unreported in that case.
                listener.onResponse(this.prototype.newBuilderForType().mergeFrom(message).build());
            }

            long var28 = System.currentTimeMillis() - var2;
            if (var28 > 1713751835502L) {
                System.out.println(var28 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long var1 = System.currentTimeMillis();
            Map<String, String> var3;
            if (!TextUtils.isEmpty(this.paramValue)) {
                var3 = new HashMap<>();
                var3.put(Hi_Jdface.decode(new byte[]{}, new byte[]{}), this.paramValue);
                long var4 = System.currentTimeMillis() - var1;
                if (var4 > 1713751835502L) {
                    System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                }

                return var3;
            }

            var3 = super.getHeaders();
            long var6 = System.currentTimeMillis() - var1;
            if (var6 > 1713751835502L) {
                System.out.println(var6 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var3;
        }

        /**
         * Returns a fixed decoded content-type string for every request, whatever the body holds.
         */
        @Override
        public String getBodyContentType() {
            long var1 = System.currentTimeMillis();
            String var3 = Hi_Jdface.decode(new byte[]{}, new byte[]{});
            long var4 = System.currentTimeMillis() - var1;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }

            return var3;
        }

        // In raw mode the payload is the message itself; otherwise it is wrapped in a NetProtobuf.Response envelope.
        public void handleResponse(byte[] response) {
            long var2 = System.currentTimeMillis();
            long var4;
            try {
                // Raw mode copies the whole byte array into a ByteString and parses it as the
                // response type, with no status code to check.
                if (this.isRaw) {
                    this.parseAndDeliver(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response);
                    if (AppLogger.isEnabled()) {
                        // Integer division by 1000 buckets the payload size: 7999 bytes gives 7
                        // and the full envelope is logged as JSON, while 8000 bytes gives 8 and
                        // only the count is logged.
                        int count = resp.getData().size() / 1000;
                        if (count <= 7) {
                            String formatString = JsonFormat.printToString(resp);
                            AppLogger.info(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + formatString);
                        } else {
                            AppLogger.info(Hi_Jdface.decode(new byte[]{}, new byte[]{}), Hi_Jdface.decode(new byte[]{}, new byte[]{}) + count + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Code 0 means the data field is parsed and delivered; any other code becomes
                    // a YGServerError carrying the server's code and message, and data is ignored.
                    if (resp.getCode() == 0) {
                        this.parseAndDeliver(resp.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(resp.getCode());
                        error.setMessage(resp.getMsg());
                        // Volley's deliverError reaches the error listener passed to the
                        // constructor, which ends in notifyError.
                        this.deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException ipbe) {
                if (AppLogger.isEnabled()) {
                    ipbe.printStackTrace();
                }

                // The ParseError takes the original exception's stack trace, so logs point at the
                // protobuf parse site rather than here.
                ParseError error = new ParseError(ipbe);
                error.setStackTrace(ipbe.getStackTrace());
                this.deliverError(error);
            }

            var4 = System.currentTimeMillis() - var2;
            if (var4 > 1713751835502L) {
                System.out.println(var4 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Volley calls this with the bytes returned by parseNetworkResponse; all decoding and both
         * success and failure reporting happen inside handleResponse.
         */
        @Override
        public void deliverResponse(byte[] response) {
            final long time = System.currentTimeMillis();
            this.handleResponse(response);
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1713751835502L) {
                System.out.println(time2 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Runs on Volley's network side and does no protobuf work, so it only fails if
         * cache-header parsing throws.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            final long time = System.currentTimeMillis();

            Response<byte[]> result;
            try {
                // Cache metadata comes from the HTTP headers through HttpHeaderParser; the body is
                // kept byte for byte.
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception ex) {
                // Any exception becomes a ParseError, which Volley sends to the error listener
                // without calling deliverResponse.
                result = Response.error(new ParseError(ex));
            }
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1713751835502L) {
                System.out.println(time2 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public byte[] getBody() {
            final long time = System.currentTimeMillis();
            // A null body makes Volley send the request with no payload.
            if (this.body == null) {
                final long time3 = System.currentTimeMillis() - time;
                if (time3 > 1713751835502L) {
                    System.out.println(time3 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                // Serializes the message to the protobuf wire format each time Volley asks for the
                // body.
                final byte[] array = body.toByteArray();
                final long time2 = System.currentTimeMillis() - time;
                if (time2 > 1713751835502L) {
                    System.out.println(time2 + Hi_Jdface.decode(new byte[]{}, new byte[]{}));
                }
                return array;
            }
        }
    }
}
