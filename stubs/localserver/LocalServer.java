// Local replacement for the SDK's own server (plain Java, 127.0.0.1): answers config, position config, S2S bids, user, account, purchase (unpaid) and stats from each request and what it holds.
package localserver;

import com.android.encode.encode24.GZEncodeUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCodec;

/**
 * The hosts and paths of the app are hidden strings, so requests are told apart by what they carry: the body codec
 * (protobuf, gzip JSON, the Volley {"..": params} JSON, GZEncodeUtils text, Convert text), then the values present.
 * The app's JSON keys are hidden names, bound to the place that writes or reads them, so the server reads JSON values
 * by type and order, never by key; its replies use its own names, which the app's reads do not match (they see defaults).
 */
public class LocalServer {
    private static final Pattern PACKAGE = Pattern.compile("[a-zA-Z]\\w*(\\.\\w+)+");

    /** The port asked for, then the one bound: a restart after {@link #stop()} answers on the same port. */
    private int port;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<JSONObject> stats = new ArrayList<>();
    private volatile boolean killSwitch;
    private JSONObject currentUser;
    private ServerSocket socket;
    private Thread acceptor;

    public LocalServer() throws IOException, JSONException {
        this(0, null);
    }

    /** @param dataFile the position configs, sources and goods it holds; null: stubs/localserver/positions.json. */
    public LocalServer(int port, String dataFile) throws IOException, JSONException {
        this.port = port;
        this.data = new JSONObject(readData(dataFile));
    }

    private static String readData(String dataFile) throws IOException {
        return Files.readString(Paths.get(dataFile != null ? dataFile : "stubs/localserver/positions.json"));
    }

    public synchronized LocalServer start() throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        port = socket.getLocalPort();
        acceptor = new Thread(this::accept, "localserver");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public synchronized void stop() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public int port() {
        return port;
    }

    /** The value for AdConfig5.Builder.setServerUrl: the app appends its (hidden) paths and "?k=time" to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The kill switch the device report answers with (the app's NoticeManager shows the unusable notice). */
    public void setKillSwitch(boolean on) {
        killSwitch = on;
    }

    /** The stats rows received so far, in order. */
    public synchronized List<JSONObject> stats() {
        return new ArrayList<>(stats);
    }

    private void accept() {
        ServerSocket listening = socket;
        while (!listening.isClosed()) {
            try {
                Socket client = listening.accept();
                Thread worker = new Thread(() -> serve(client), "localserver-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /**
     * One HTTP/1.1 exchange, hand-read: the app's header names are hidden strings, so none is relied on; the device
     * header is the one whose value is a JSON object.
     */
    private void serve(Socket client) {
        try (Socket s = client; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            String method = line(in).split(" ")[0];
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, Math.max(colon, 0)).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            byte[] reply;
            String status = "200 OK";
            try {
                synchronized (this) {
                    String device = headers.values().stream().filter(v -> v.startsWith("{")).findFirst().orElse(null);
                    reply = answer(body, "POST".equals(method), device, s.getInetAddress().getHostAddress());
                }
            } catch (Exception e) {
                status = "400 Bad Request";
                reply = utf8(String.valueOf(e));
            }
            out.write(utf8("HTTP/1.1 " + status + "\r\nContent-Length: " + reply.length + "\r\nConnection: close\r\n\r\n"));
            out.write(reply);
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private byte[] answer(byte[] body, boolean post, String device, String ip) throws Exception {
        String dev = deviceId(device);
        if (body.length == 0) {
            // a protobuf request with nothing set (the global config request before any counted operation) or a JSON GET (the remote switches)
            return post ? pb(globalConfig(ip)) : utf8(envelope(0, switches(), ""));
        }
        if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
            // gzip JSON: a batch of stats rows (JsonRequest)
            return gzip(envelope(0, storeStats(first(new JSONObject(gunzip(body)))), ""));
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.startsWith("{")) {
            return gzip(volley(first(new JSONObject(text)), dev));
        }
        JSONObject json = tryJson(() -> GZEncodeUtils.aDe3(text));
        if (json != null) {
            return gzip(GZEncodeUtils.aEn3(account().toString()));
        }
        json = tryJson(() -> Convert.decode(text));
        if (json != null) {
            return utf8(Convert.encode(requester(first(json), dev).toString()));
        }
        return protobuf(body, ip);
    }

    /** The device id: the first value of the app's device-info header (a JSON object under a hidden header name). */
    private static String deviceId(String header) {
        try {
            Object id = header == null ? null : first(new JSONObject(header));
            return id == null ? "" : id.toString();
        } catch (JSONException e) {
            return header;
        }
    }

    /** The values of a JSON object in the order the app put them; none for anything else. */
    private static List<Object> values(Object o) {
        List<Object> list = new ArrayList<>();
        if (o instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) o).keys(); keys.hasNext(); ) {
                list.add(((JSONObject) o).opt(keys.next()));
            }
        }
        return list;
    }

    /** The first value: what the app's one-key wrappers ({"..": params}) carry. */
    private static Object first(Object o) {
        List<Object> v = values(o);
        return v.isEmpty() ? null : v.get(0);
    }

    private static String envelope(int code, Object payload, String msg) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        if (code == 0) {
            o.put("data", payload == null ? new JSONObject() : payload);
        }
        return o.toString();
    }

    // ---- the Volley JSON family (JsonRequester2 / SafeJsonRequest): user, session, stats ----
    private String volley(Object params, String device) throws Exception {
        List<Object> v = values(params);
        if (params instanceof JSONArray) {
            JSONObject user = currentUser;
            if (user == null) {
                return envelope(1, null, "no user");
            }
            JSONObject found = new JSONObject();
            JSONArray asked = (JSONArray) params;
            for (int i = 0; i < asked.length(); i++) {
                String key = String.valueOf(first(asked.get(i)));
                found.put(key, user.opt(key));
            }
            return envelope(0, found, "");
        }
        if (v.isEmpty()) {
            return currentUser == null ? envelope(1, null, "no user") : envelope(0, currentUser, "");
        }
        if (v.size() == 1 && v.get(0) instanceof String && PACKAGE.matcher((String) v.get(0)).matches()) {
            JSONObject session = new JSONObject();
            session.put("requestId", "r" + System.nanoTime());
            session.put("loaded", true);
            session.put("token", token(device));
            return envelope(0, session, "");
        }
        if (v.stream().allMatch(x -> x instanceof String)) {
            // the login: a code, then the names that go with it
            return envelope(0, login((String) v.get(0), device), "");
        }
        return envelope(0, storeStats(params), "");
    }

    /** The user for a login code: made on first use, then kept; it becomes the current user. */
    private JSONObject login(String code, String device) throws JSONException {
        JSONObject user = users.get(code);
        if (user == null) {
            long now = System.currentTimeMillis();
            user = new JSONObject();
            user.put("userId", String.valueOf(100000 + users.size() + 1));
            user.put("ctime", now);
            user.put("currentTimeStamp", now);
            user.put("deviceId", device);
            user.put("bindWeixinFlag", true);
            user.put("weixinOpenId", "o" + Integer.toHexString(code.hashCode()));
            user.put("accessToken", token(code));
            users.put(code, user);
        }
        currentUser = user;
        return user;
    }

    private String token(String owner) {
        return tokens.computeIfAbsent(owner, k -> "t" + Integer.toHexString(k.hashCode()) + tokens.size());
    }

    private JSONObject storeStats(Object payload) throws JSONException {
        JSONArray rows = payload instanceof JSONArray ? (JSONArray) payload : new JSONArray().put(payload);
        for (int i = 0; i < rows.length(); i++) {
            Object row = rows.get(i);
            stats.add(row instanceof JSONObject ? (JSONObject) row : new JSONObject().put("value", row));
        }
        return new JSONObject().put("count", stats.size());
    }

    /** The remote switches (login switch, kill switch) from the server's own settings. */
    private JSONObject switches() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("validTill", 0L);
        o.put("enabled", true);
        o.put("killSwitch", killSwitch);
        return o;
    }

    // ---- the gzip family (AccountApiClient, ApiClient3/4, SignedRequestClient): {header, data} ----
    private JSONObject account() throws JSONException {
        JSONObject info = currentUser == null ? new JSONObject() : new JSONObject(currentUser.toString());
        info.put("profileId", info.optString("userId"));
        info.put("timestamp", System.currentTimeMillis());
        JSONObject header = new JSONObject();
        header.put("msg", "");
        header.put("errorCode", 0);
        header.put("status", 1);
        JSONObject root = new JSONObject();
        root.put("data", info);
        root.put("header", header);
        return root;
    }

    // ---- the Convert family (JsonRequester): product map, expiry, purchase, device report ----
    private String requester(Object params, String device) throws Exception {
        JSONObject out = new JSONObject();
        List<Object> v = values(params);
        Object one = v.size() == 1 ? v.get(0) : null;
        if (params instanceof JSONArray) {
            return envelope(0, switches(), "");
        } else if (v.isEmpty()) {
            out.put("token", token(device));
            out.put("expireTime", 0L);
            out.put("map", productMap());
        } else if (isOrder(v)) {
            String orderId = "o" + (orders.size() + 1);
            JSONObject order = new JSONObject().put("orderId", orderId).put("status", 0);
            orders.put(orderId, order);
            token(orderId);
            out.put("param", StringCodec.encode(new JSONObject().put("orderId", orderId).toString()));
            out.put("orderId", orderId);
            out.put("expireTime", 0L);
        } else if (one instanceof String && orders.containsKey(one)) {
            JSONObject order = orders.get(one);
            out.put("orderId", order.getString("orderId"));
            out.put("status", order.getInt("status"));
        } else if (one instanceof String && tokens.containsValue(one)) {
            out.put("status", 2); // unpaid: no order is ever paid
        } else if (one instanceof String) {
            storeStats(one);
            out.put("goods", users.values().stream().anyMatch(u -> one.equals(u.optString("userId")))
                    ? new JSONArray() : data.optJSONArray("goods"));
        } else {
            out = storeStats(params);
        }
        return envelope(0, out, "");
    }

    /** A purchase (show, click): a product id followed by two numbers (its type and count). */
    private static boolean isOrder(List<Object> v) {
        for (int i = 0; i + 2 < v.size(); i++) {
            if (v.get(i) instanceof String && v.get(i + 1) instanceof Number && v.get(i + 2) instanceof Number) {
                return true;
            }
        }
        return false;
    }

    private JSONArray productMap() throws JSONException {
        JSONArray map = new JSONArray();
        JSONArray positions = data.getJSONArray("positions");
        for (int i = 0; i < positions.length(); i++) {
            JSONObject p = positions.getJSONObject(i);
            map.put(new JSONObject().put("productID", p.optString("productID")).put("positionId", p.getString("positionId")));
        }
        return map;
    }

    // ---- protobuf requests: global config, position config, S2S bids (NetProtobuf envelope) ----
    private byte[] protobuf(byte[] body, String ip) throws Exception {
        UnknownFieldSet fields = UnknownFieldSet.parseFrom(body);
        if (!fields.getField(3).getVarintList().isEmpty()) {
            return pb(positionConfig(AdConfigProto.AdConfigRequest.parseFrom(body), ip));
        }
        if (fields.asMap().values().stream().allMatch(x -> x.getLengthDelimitedList().isEmpty())) {
            return pb(globalConfig(ip));
        }
        if (!nested(fields.getField(2)).getField(1).getVarintList().isEmpty()) {
            return pb(ksBid(KuaiShouS2SBiddingBean.Req.parseFrom(body)));
        }
        if (nested(fields.getField(3)).hasField(2)) {
            return pb(gdtBid(GDTS2SBiddingBean.Req.parseFrom(body)));
        }
        return pb(csjBid(CSJS2SBiddingBean.Req.parseFrom(body)));
    }

    private static UnknownFieldSet nested(UnknownFieldSet.Field field) {
        try {
            return field.getLengthDelimitedList().isEmpty() ? UnknownFieldSet.getDefaultInstance()
                    : UnknownFieldSet.parseFrom(field.getLengthDelimitedList().get(0));
        } catch (InvalidProtocolBufferException e) {
            return UnknownFieldSet.getDefaultInstance();
        }
    }

    private static byte[] pb(MessageLite message) {
        if (message == null) {
            return NetProtobuf.Response.newBuilder().setCode(1).setMsg("not found").build().toByteArray();
        }
        return NetProtobuf.Response.newBuilder().setCode(0).setData(ByteString.copyFrom(message.toByteArray())).build().toByteArray();
    }

    private JSONObject position(String id) throws JSONException {
        JSONArray positions = data.getJSONArray("positions");
        for (int i = 0; i < positions.length(); i++) {
            if (positions.getJSONObject(i).getString("positionId").equals(id)) {
                return positions.getJSONObject(i);
            }
        }
        return null;
    }

    /** The held config of the asked position; rules under the price the app already holds are left out. */
    private AdConfigProto.AdConfigResp positionConfig(AdConfigProto.AdConfigRequest req, String ip) throws JSONException {
        JSONObject p = position(req.getPosition());
        if (p == null) {
            return null;
        }
        AdConfigProto.AdConfigResp.Builder b = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPositionType(p.optInt("adPositionType")).setAdPosName(p.optString("adPosName"))
                .setCpAdPosId(req.getPosition()).setStgId(p.optString("stgId"))
                .setAutoStrategyId(p.optString("autoStrategyId")).setIp(ip).setRealTimeBidType(req.getRealTimeBidType());
        JSONArray configs = p.getJSONArray("configs");
        for (int i = 0; i < configs.length(); i++) {
            JSONObject c = configs.getJSONObject(i);
            double ecpm = req.getMaxBidEcpmMapOrDefault(c.getString("adId"), c.optDouble("ecpm"));
            if (ecpm < req.getCachePrice()) {
                continue;
            }
            AdConfigProto.AdConfigResp.AdRuleConfig rule = AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                    .setAdId(c.getString("adId")).setAdPlatform(c.optString("platform")).setAdType(c.optInt("adType")).setEcpm(ecpm)
                    .setOutSort(i + 1).build();
            if (c.optBoolean("bid") && req.getBidSupport()) {
                b.addBidConfigs(rule);
            } else {
                b.addConfigs(rule);
            }
        }
        return b.build();
    }

    private GlobalConfigBeanPb.Resp globalConfig(String ip) throws JSONException {
        GlobalConfigBeanPb.Resp.Builder b = GlobalConfigBeanPb.Resp.newBuilder()
                .setAppSourceConfig(Convert.encrypt(data.optJSONArray("sources").toString())).setUploadRate(data.optInt("uploadRate")).setIp(ip);
        JSONArray positions = data.getJSONArray("positions");
        Set<String> types = new LinkedHashSet<>();
        for (int i = 0; i < positions.length(); i++) {
            if (positions.getJSONObject(i).optBoolean("closed")) {
                b.addClosePositionList(positions.getJSONObject(i).getString("positionId"));
            }
            types.add(String.valueOf(positions.getJSONObject(i).optInt("adPositionType")));
        }
        // one timing rule per position type that the positions use (0: the app's defaults)
        types.forEach(t -> b.addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType(t)));
        return b.build();
    }

    /** The rule whose ad id the bid request names (slot ids carry it, with the app's own prefix and suffix). */
    private JSONObject rule(String slot) throws JSONException {
        JSONArray positions = data.getJSONArray("positions");
        for (int i = 0; i < positions.length(); i++) {
            JSONArray configs = positions.getJSONObject(i).getJSONArray("configs");
            for (int j = 0; j < configs.length(); j++) {
                if (slot.contains(configs.getJSONObject(j).getString("adId"))) {
                    return configs.getJSONObject(j);
                }
            }
        }
        return null;
    }

    private CSJS2SBiddingBean.Resp csjBid(CSJS2SBiddingBean.Req req) throws JSONException {
        JSONObject c = req.getAdsLotsCount() == 0 ? null : rule(req.getAdsLots(0));
        if (c == null) {
            return CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(1).setReason("no bid").build();
        }
        return CSJS2SBiddingBean.Resp.newBuilder().setPrice(c.optDouble("ecpm")).setAdm(req.getToken()).build();
    }

    private KuaiShouS2SBiddingBean.Resp ksBid(KuaiShouS2SBiddingBean.Req req) throws JSONException {
        KuaiShouS2SBiddingBean.KsOriginResponse.Builder origin = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(1);
        for (KuaiShouS2SBiddingBean.AdImpInfo imp : req.getAdImpInfoList()) {
            JSONObject c = rule(String.valueOf(imp.getPosId()));
            if (c != null) {
                long ecpm = Math.round(c.optDouble("ecpm"));
                origin.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(imp.getPosId()).setEcpm(ecpm).setBidEcpm(ecpm));
            }
        }
        return KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId(req.getSdkToken()).setKsOriginResponse(origin).build();
    }

    private GDTS2SBiddingBean.Resp gdtBid(GDTS2SBiddingBean.Req req) throws JSONException {
        GDTS2SBiddingBean.SeatBid.Builder seat = GDTS2SBiddingBean.SeatBid.newBuilder();
        for (GDTS2SBiddingBean.Imp imp : req.getImpList()) {
            JSONObject c = rule(imp.getTagid());
            if (c != null) {
                seat.addBid(GDTS2SBiddingBean.Bid.newBuilder().setPrice(c.optDouble("ecpm")).setImpid(imp.getTagid())
                        .setBundle(req.getApp().getBundle()));
            }
        }
        return GDTS2SBiddingBean.Resp.newBuilder().setId(req.getApp().getId()).addSeatbid(seat).build();
    }

    // ---- codecs ----
    private static JSONObject tryJson(Callable<String> decode) {
        try {
            String text = decode.call();
            return text != null && text.startsWith("{") ? new JSONObject(text) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] gzip(String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(utf8(s));
        }
        return out.toByteArray();
    }

    private static String gunzip(byte[] body) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the server on the given port (default 0 = any free port) until the process ends. */
    public static void main(String[] args) throws Exception {
        LocalServer server = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null).start();
        System.out.println(server.baseUrl());
        server.acceptor.join();
    }
}
