package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class SortableAdLoader implements Comparable {

    public final AdLoader adLoader;

    public SortableAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(Object another) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        final int retResult = compareEcpm((SortableAdLoader) another);
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835790L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retResult;
    }

    // Higher ecpm sorts first; equal values never compare as 0 unless it is the same loader.
    public int compareEcpm(SortableAdLoader another) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        if (adLoader == another.adLoader) {
            elapsed = System.currentTimeMillis() - startTime;
            if (1713751835790L < elapsed ) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        double e1 = adLoader.getEcpm();
        double e2 = another.adLoader.getEcpm();
        if (e1 > e2) {
            elapsed = System.currentTimeMillis() - startTime;
            if (1713751835790L < elapsed ) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else if (e1 < e2) {
            elapsed = System.currentTimeMillis() - startTime;
            if (1713751835790L < elapsed ) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835790L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Integer.compare(System.identityHashCode(adLoader), System.identityHashCode(another.adLoader));
    }

    @Override
    public String toString() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        String retResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlacementId()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getUnitId()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus() + "}";
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835790L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retResult;
    }

}
