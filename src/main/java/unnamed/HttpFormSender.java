/*
 * Sends a URL-encoded form body over an HTTP or HTTPS connection and writes each line of the
 * response to AppLog. postForm opens the connection through openTrustedConnection, which installs
 * a socket factory from a newly initialized SSLContext for HTTPS and sets 3-second timeouts. It
 * then builds key=value pairs joined by &, writes them, and reads the reply line by line.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 包含以表单方式提交http请求并读取响应的封装方法
 */
public class HttpFormSender {

    /**
     * 日志标签
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 网络连接的超时时间
     */
    private static final int TIMEOUT_MILLIS = 3000;

    /**
     * 返回一个能够连接请求地址的连接。
     * 若为https连接, 获取一个安全套接字的上下文, 并为当前连接设置该上下文的套接字工厂。
     *
     * @param url 该请求地址的URL
     * @return 返回该URL请求的连接
     * @throws IOException              输入输出流的异常
     * @throws NoSuchAlgorithmException 异常, 没有此加密方式的异常
     * @throws KeyManagementException   密钥管理异常
     */
    private static URLConnection openTrustedConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection con = url.openConnection();
        if (con instanceof HttpsURLConnection) {
            // The protocol name comes from StringDecoder.decode; an unsupported name makes
            // getInstance throw NoSuchAlgorithmException, which propagates to the caller.
            SSLContext context = SSLContext.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
            // 初始化安全的套接字链接的上下文, 使用系统默认的信任管理者
            context.init(new KeyManager[0], null, new SecureRandom());
            // 截取到该上下文的安全套接字工厂
            SSLSocketFactory factory = context.getSocketFactory();

            // 设置该请求连接器的安全套接字工厂为当前套接字工厂
            ((HttpsURLConnection) con).setSSLSocketFactory(factory);
        }
        // The 3000 ms limit applies separately to establishing the connection and to each blocking
        // read.
        con.setConnectTimeout(TIMEOUT_MILLIS);
        con.setReadTimeout(TIMEOUT_MILLIS);

        return con;
    }

    /**
     * 连接到传入的地址, 将map集合中的内容转换为URL编码的键值对, 作为表单提交, 并将响应逐行输出到日志
     *
     * @param pairs 要进行表单提交的键值对
     * @param url   表单提交的地址
     * @throws UnsupportedEncodingException 未知编码异常
     * @throws IOException                  输入输出流异常
     * @throws KeyManagementException       密匙管理异常
     * @throws NoSuchAlgorithmException     无此加密方式异常
     */
    public static void postForm(Map<?, ?> pairs, URL url)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {

        // 连接到参数的网站路径,获取到键值对中的键进行循环
        URLConnection con = HttpFormSender.openTrustedConnection(url);

        StringBuilder buf = new StringBuilder();
        Iterator<?> iterator = pairs.keySet().iterator();

        // 对键值对中的每个元素进行键值对表达url的处理，将key=value转换为key=value&key1=value ...

        while (iterator.hasNext()) {

            // The separator goes before every pair except the first, so one entry yields key=value
            // and three yield a=1&b=2&c=3.
            if (buf.length() != 0)
                buf.append('&');

            // urlEncode的目的在于把任意字符都编码成合法的URL字符。例如：空格都会被编码成“+”。
            String key = (String) iterator.next();
            buf.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{},new byte[]{})));
            buf.append('=');

            // 这里获取到Map集合中的指定的键位置的值, 然后将该值进行URL编码
            buf.append(URLEncoder.encode((String) pairs.get(key), StringDecoder.decode(new byte[]{},new byte[]{})));
        }

        // 设置该连接允许输出,并且将该连接的输出流获取,将它封装在一个字符流的输出流包装类
        con.setDoOutput(true);
        // Calling getOutputStream after setDoOutput(true) makes an HttpURLConnection send a POST.
        // The writer uses the platform default charset, which does not alter the body because
        // URL-encoded text is ASCII.
        OutputStreamWriter out = new OutputStreamWriter(con.getOutputStream());

        AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 将上面的URLencode解析好的内容写入输出流中,然后将该流冲刷,然后关闭该输出流
        out.write(buf.toString());
        out.flush();
        // The body is fully written and closed before getInputStream, which completes the request
        // and blocks until the response arrives or the read timeout expires.
        out.close();

        AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        // 实例化一个字符流的输入流读取包装类,将从连接中获取的输入流作为参数.
        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        // 将响应的每一行输出到日志
        for (String line; (line = in.readLine()) != null; ) {
            AppLog.debug(LOG_TAG, line);
        }

        in.close();
    }
}
