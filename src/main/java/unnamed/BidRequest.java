/*
 * Plain data holder for an ad bid request, serialized to and from JSON with fastjson. Each
 * @JSONField annotation fixes the JSON key regardless of the Java field name. The root holds a
 * request id, a list of impressions, app, device, currencies and an ext block. Nested static
 * classes model the device (with its own ext and geo), the app, the impression (with an optional
 * video) and the ext block. All fields are public and set directly, and the classes add no logic
 * beyond one computed default.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "imp")
    public List<Impression> imp;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public Device device;

    @Nullable
    @JSONField(name = "cur")
    public List<String> cur;

    @JSONField(name = "ext")
    public BidExt ext;

    public static class Device {

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},new byte[]{});

        @Nullable
        @JSONField(name = "osv")
        public String osVersion;

        /**
         * Primitive int fields such as this one and h and w below serialize as 0 when never set,
         * unlike the boxed or nullable fields, which can stay null.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "w")
        public int width;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @Nullable
        @JSONField(name = "make")
        public String make;

        @Nullable
        @JSONField(name = "model")
        public String model;

        @JSONField(name = "ifa")
        public String advertisingId;

        @JSONField(name = "didmd5")
        public String didMd5;

        @Nullable
        @JSONField(name = "language")
        public String language;

        @JSONField(name = "ext")
        public DeviceExt deviceExt;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        public static class DeviceExt {

            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "android_id")
            public String androidId;

            @Nullable
            @JSONField(name = "time_zone")
            public String timeZone;

        }

        public static class Geo {

            /**
             * The JSON key long is a Java keyword, which is why the annotation maps it onto
             * longitude; coordinates are held as strings, not numbers.
             */
            @JSONField(name = "long")
            public String longitude;

            @JSONField(name = "lat")
            public String latitude;

            @JSONField(name = "country")
            public String country;

        }

    }

    public static class App {

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundle;

    }

    public static class Impression {

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        @Nullable
        @JSONField(name = "video")
        public Impression.Video video;

        public static class Video {

            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

            /**
             * Boxed Integer rather than int lets a missing duration stay null, and fastjson leaves
             * null fields out of its output by default, so the key is then absent.
             */
            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;

            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;

        }

    }

    public static class BidExt {

        // 买家ID
        @JSONField(name = "buyer_id")
        public String buyerId;
        /**
         * Boxed Boolean keeps three states: true, false, or null when unknown.
         */
        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;
        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomout;
        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;

        // sdk版本号
        @Nullable
        @JSONField(name = "opensdk_ver")
        public String opensdkVersion;
    }
}
