/*
 * Holds one ad configuration group: an on/off flag, a preload flag and a list of position entries,
 * each pairing a PositionConfigBean with an integer position type and string tags. Each entry can
 * wrap its bean into a PositionConfigHolder through buildRequest, which also stamps the entry's
 * position type onto that bean.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdConfigGroup {
    public boolean enabled;
    public boolean preloaded;
    public List<AdPositionItem> positions;
    public static class AdPositionItem {

        /**
         * Wraps this entry's positionConfig in a new holder, then writes positionType into the
         * bean referenced by this entry, so the bean itself is changed rather than a copy made
         * here. positionConfig must be non-null, or the type update throws NullPointerException. z
         * becomes the holder's presetCacheEnabled flag.
         */
        public PositionConfigHolder buildRequest(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            PositionConfigHolder positionConfigHolder = new PositionConfigHolder();
            positionConfigHolder.setConfig(this.positionConfig);
            this.positionConfig.setAdPositionType(this.positionType);
            positionConfigHolder.presetCacheEnabled = z;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835613L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionConfigHolder;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.positionConfig);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.positionType);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.tags);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sb2 = sb.toString();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835613L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sb2;
        }
        public PositionConfigBean positionConfig;
        public List<String> tags;
        public int positionType;
    }

}
