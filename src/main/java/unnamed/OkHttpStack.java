package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import com.android.volley.toolbox.HttpStack;

public class OkHttpStack implements HttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().type());
        }

        return entity;
    }

    private static RequestBody buildRequestBody(Request r) throws AuthFailureError {
        byte[] body = r.getBody();
        return body == null ? null : RequestBody.create(MediaType.parse(r.getBodyContentType()), body);
    }

    private static void applyMethod(okhttp3.Request.Builder reqBuilder, Request<?> request) throws IOException, AuthFailureError {
        switch(request.getMethod()) {
            case -1:
                byte[] postBody = request.getPostBody();
                if (null != postBody) {
                    reqBuilder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case 0:
                reqBuilder.get();
                break;
            case 1:
                reqBuilder.post(buildRequestBody(request));
                break;
            case 2:
                reqBuilder.put(buildRequestBody(request));
                break;
            case 3:
                reqBuilder.delete();
                break;
            case 4:
                reqBuilder.head();
                break;
            case 5:
                reqBuilder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), (RequestBody)null);
                break;
            case 6:
                reqBuilder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), (RequestBody)null);
                break;
            case 7:
                reqBuilder.patch(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch(protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
            case SPDY_3:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            default:
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = this.client.newBuilder().readTimeout((long)timeoutMs, TimeUnit.MILLISECONDS).connectTimeout((long)timeoutMs, TimeUnit.MILLISECONDS).writeTimeout((long)timeoutMs, TimeUnit.MILLISECONDS).build();
        okhttp3.Request.Builder okHttpRequestBuilder = (new okhttp3.Request.Builder()).url(request.getUrl());
        Iterator headerIterator = request.getHeaders().entrySet().iterator();

        Entry entry;
        while(headerIterator.hasNext()) {
            entry = (Entry)headerIterator.next();
            okHttpRequestBuilder.addHeader((String)entry.getKey(), (String)entry.getValue());
        }

        headerIterator = additionalHeaders.entrySet().iterator();

        while(headerIterator.hasNext()) {
            entry = (Entry)headerIterator.next();
            okHttpRequestBuilder.addHeader((String)entry.getKey(), (String)entry.getValue());
        }

        applyMethod(okHttpRequestBuilder, request);
        Call okHttpCall = client.newCall(okHttpRequestBuilder.build());
        Response okHttpResponse = okHttpCall.execute();
        StatusLine responseStatus = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()), okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        response.setEntity(toHttpEntity(okHttpResponse));
        Headers responseHeaders = okHttpResponse.headers();
        int i = 0;

        for(int len = responseHeaders.size(); i < len; ++i) {
            String name = responseHeaders.name(i);
            String value = responseHeaders.value(i);
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }

        return response;
    }
}
