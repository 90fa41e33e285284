/*
 * Sends a server-to-server bid request for one video impression and hands the answer to a
 * BidCallback as a GDTS2SBiddingBean.Resp. requestBid picks one of two transports from the
 * AdConfigManager flag. One posts a JSON body built from BidRequest objects through the shared
 * Volley queue and copies the JSON reply field by field into the protobuf response. The other
 * posts a protobuf Req through ProtobufRequestBuilder, and its reply arrives already typed. Both
 * paths fill the same app, impression and device data from AppUtils, ScreenUtils, NetworkUtils,
 * Build and the device-info helpers. The client is a lazily created single instance bound to the
 * application context.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Single shared client reached through getInstance; the private constructor keeps other code from
 * creating more instances.
 */
public final class GdtBiddingClient extends NetworkApiBase {

    /**
     * Passes the context from AppCore.getApplicationContext to NetworkApiBase, and the one
     * instance keeps it for as long as the class is loaded.
     */
    private GdtBiddingClient() {
        super(AppCore.getApplicationContext());
    }

    /**
     * Returns the instance kept in InstanceHolder; the first call is what causes it to be built.
     */
    public static GdtBiddingClient getInstance() {
        long startMillis = System.currentTimeMillis();
        GdtBiddingClient client = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751836130L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so constructs the client, only when
     * it is first used, and class initialization is thread-safe, so concurrent first calls still
     * share one instance.
     */
    private static class InstanceHolder {
        private static final GdtBiddingClient instance = new GdtBiddingClient();

        private InstanceHolder() {}

        public static GdtBiddingClient getInstance() {
            long startMillis = System.currentTimeMillis();
            GdtBiddingClient client = instance;
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1713751836129L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }

    /**
     * Returns once the request is queued, and the result comes later through bidCallback. The
     * exception is a failure while building the JSON body, which reaches onFailure before this
     * method returns.
     */
    public void requestBid(String appId, String tagId, String buyerId, String ip, BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
        long startMillis = System.currentTimeMillis();
        // When auto-load is enabled the JSON path runs and ip goes into the device block.
        // Otherwise the protobuf path runs and ip is not used at all.
        if (AdConfigManager.getInstance().isAutoLoadEnabled()) {
            sendJsonBidRequest(appId, tagId, buyerId, ip, bidCallback);
        } else {
            sendBidRequest(appId, tagId, buyerId, bidCallback);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751836130L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the BidRequest object tree, serializes it with fastjson, and posts it through Volley.
     * The reply's JSON is then rebuilt into the same protobuf Resp type that the other path
     * returns.
     */
    private void sendJsonBidRequest(String appId, String tagId, String buyerId, String ip, BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
        long startMillis = System.currentTimeMillis();
        BidRequest bidRequest = new BidRequest();
        // The request id and the impression id both take the value returned by
        // EventReporter2.getDeviceId.
        bidRequest.id = EventReporter2.getDeviceId();

        BidRequest.Impression imp = new BidRequest.Impression();
        imp.id = EventReporter2.getDeviceId();
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        // The video slot uses the app screen size, while the device block below pairs full screen
        // height with app screen width.
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = tagId;
        // Exactly one impression is sent. The parser below copies each bid's impid as given and
        // does not match it back to this impression.
        List<BidRequest.Impression> imps = new ArrayList<>();
        imps.add(imp);
        bidRequest.imp = imps;

        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequest.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo2.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Maps the network type to an integer code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6. Any
        // other type, such as 5G, no network or unknown, falls to 0, and 3 is never produced. For
        // example, a phone reported as NETWORK_4G sends 6. The protobuf path uses the same table,
        // so the two should change together.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        // advertisingId carries the value from DeviceInfo2.getImei, and didMd5 holds the Md5Utils
        // digest of that same value.
        device.advertisingId = DeviceInfo2.getImei(AppCore.getApplicationContext());
        device.didMd5 = Md5Utils.md5(device.advertisingId);
        // ip is passed through from requestBid unchanged; this is the only place it is used.
        device.ip = ip;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        // Maker, model and OS release come straight from android.os.Build; the OS name, device
        // type and language are fixed decoded strings.
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        // oaid and androidId travel in the device extension, next to the getImei-based id set
        // above.
        deviceExt.oaid = AppCore.getConfigHolder().getOaid();
        deviceExt.androidId = DeviceInfoUtils.getDeviceIdentifier(AppCore.getApplicationContext());
        device.deviceExt = deviceExt;
        bidRequest.device = device;

        // Any field still null, such as a null buyerId, is left out of the JSON body, because
        // fastjson skips null values by default.
        BidRequest.BidExt bidExt = new BidRequest.BidExt();
        bidExt.buyerId = buyerId;
        bidRequest.ext = bidExt;

        // The endpoint is a decoded constant. It is also captured by both callbacks so they can
        // log which URL answered.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Parses the fastjson string back into an org.json JSONObject, because
            // JsonObjectRequest takes its body in that form. A failure here falls to the outer
            // catch.
            JSONObject jsonRequest = new JSONObject(JSON.toJSONString(bidRequest));
            // Logs the target URL and the full request body between two marker lines.
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonRequest.toString());
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Method 1 is Volley's POST. The request joins the queue from RequestQueueFactory, and
            // neither listener runs during this call.
            RequestQueueFactory.getSharedRequestQueue(AppCore.getApplicationContext()).add(new JsonObjectRequest(1, url, jsonRequest, response -> {
                long callbackStartMillis = System.currentTimeMillis();
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Top-level fields are read with optString and an empty-string default, so a
                    // missing key yields an empty string rather than null.
                    GDTS2SBiddingBean.Resp.Builder rspBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                        .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                        .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                        .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                        .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                        .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // Walks each seat bid and each bid inside it. optJSONObject returns null for
                    // missing or non-object entries, so those are skipped. A missing or empty
                    // array adds nothing.
                    JSONArray seatbids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (seatbids != null && seatbids.length() > 0) {
                        for (int i = 0; i < seatbids.length(); i++) {
                            JSONObject seatbid = seatbids.optJSONObject(i);
                            if (seatbid != null) {
                                GDTS2SBiddingBean.SeatBid.Builder builder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                builder.setSeat(seatbid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                JSONArray bids = seatbid.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (bids != null && bids.length() > 0) {
                                    for (int j = 0; j < bids.length(); j++) {
                                        JSONObject bid = bids.optJSONObject(j);
                                        if (bid != null) {
                                            GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                            // The price is read as text, with a decoded default,
                                            // and then parsed. A value that is not a number throws
                                            // NumberFormatException, and the catch below turns
                                            // that into onFailure, so the whole response is
                                            // dropped rather than one bid.
                                            bidBuilder.setPrice(Double.parseDouble(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                                            // Every remaining string field defaults to an empty
                                            // string when absent, the same as the top-level
                                            // fields.
                                            bidBuilder.setLurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setNurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setId(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setImpid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setCid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setCrid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            bidBuilder.setBundle(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                            // Missing sizes fall back to the requested device size
                                            bidBuilder.setH(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height));
                                            // If w is absent and the request sent a device width
                                            // of 1080, the bid gets W = 1080.
                                            bidBuilder.setW(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width));
                                            builder.addBid(bidBuilder.build());
                                        }
                                    }
                                }
                                // A seat is added even when it carries no bids, so a reply with
                                // one empty seat still succeeds with one seatbid entry.
                                rspBuilder.addSeatbid(builder.build());
                            }
                        }
                    }
                    // Success is reported only after every seat and bid has been copied, so
                    // callers never see a partly built response.
                    bidCallback.onSuccess(rspBuilder.build());
                } catch (Exception ex) {
                    // Any exception during parsing becomes onFailure with that exception's
                    // message, which may be null.
                    bidCallback.onFailure(ex.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                if (callbackElapsed > 1713751836130L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                long callbackStartMillis = System.currentTimeMillis();
                // Starts from a decoded default message and replaces it with the error's own
                // message when an error object is present. That message may itself be null.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    msg = error.getMessage();
                }
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Network, HTTP and JSON-parse errors from Volley all arrive here and are reported
                // only as a message string.
                bidCallback.onFailure(msg);
                long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                if (callbackElapsed > 1713751836130L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception ex) {
            // Reached synchronously when building the JSON body or queueing the request throws. In
            // that case no network call was made.
            bidCallback.onFailure(ex.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751836130L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the same data as the JSON path, but as a protobuf Req. The reply is decoded straight
     * into Resp by ProtobufRequestBuilder.
     */
    private void sendBidRequest(String appId, String tagId, String buyerId, BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
        long startMillis = System.currentTimeMillis();
        // Every string goes through StringUtil2.nullToEmpty, because generated protobuf setters
        // throw NullPointerException on null values.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringUtil2.nullToEmpty(buyerId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringUtil2.nullToEmpty(appId))
                .setBundle(StringUtil2.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(StringUtil2.nullToEmpty(AppUtils.getAppName())).build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(StringUtil2.nullToEmpty(tagId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // Same network-type table as the JSON path; the default of 0 covers every type not listed.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        int connectiontype = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectiontype = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectiontype = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectiontype = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectiontype = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectiontype = 6;
        }
        // Unlike the JSON path, this device block carries no ip and no MD5 digest; ifa holds the
        // getImei value.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringUtil2.nullToEmpty(DeviceInfo2.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectiontype)
                .setIfa(StringUtil2.nullToEmpty(DeviceInfo2.getImei(AppCore.getApplicationContext())))
                .setMake(StringUtil2.nullToEmpty(Build.MANUFACTURER))
                .setModel(StringUtil2.nullToEmpty(Build.MODEL))
                .setOsv(StringUtil2.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtil2.nullToEmpty(AppCore.getConfigHolder().getOaid()))
                        .setAndroidId(StringUtil2.nullToEmpty(DeviceInfoUtils.getDeviceIdentifier(AppCore.getApplicationContext()))).build()).build();
        ((ProtobufRequestBuilder) ProtobufRequestBuilder.newBuilder(appContext,
                        GDTS2SBiddingBean.Resp.getDefaultInstance())
                .withRequestMessage(GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build())
                .setUrl(DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString7(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setRetryCount(Request.Method.POST)
                .setListener((Response.Listener<GDTS2SBiddingBean.Resp>) response -> {
                    long callbackStartMillis = System.currentTimeMillis();
                    // The response is turned into text by JsonFormat only when logging is enabled,
                    // so that work is skipped otherwise.
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(
                                        response));
                    }
                    // The response is already a parsed Resp here and is handed to the callback
                    // unchanged, with no defaulting of sizes as in the JSON path.
                    bidCallback.onSuccess(response);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                    if (callbackElapsed > 1713751836130L) {
                        System.out.println(callbackElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(error -> {
                    long callbackStartMillis = System.currentTimeMillis();
                    // Only the error's message reaches the caller; the status code and body stay
                    // inside the Volley error.
                    bidCallback.onFailure(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                    if (callbackElapsed > 1713751836130L) {
                        System.out.println(callbackElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build()).enqueue();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751836130L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, so this client gives NetworkApiBase no base key.
     */
    @Override
    public String getBaseKey() {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713751836130L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
