/*
 * Orders ad loaders by their eCPM price so they can be sorted or kept in a priority queue. compare
 * casts both arguments to AdLoader and passes them to compareByPrice, which does the price
 * comparison.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class LoaderPriorityComparator extends DoubleComparator implements Comparator {
    public int compareByPrice(AdLoader loader, AdLoader otherLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null loader counts as price -1.0, which places it below any loader with a non-negative
        // eCPM.
        double price = loader == null ? -1.0d : loader.getEcpm();
        double otherPrice = otherLoader == null ? -1.0d : otherLoader.getEcpm();
        // When both references are the same object, including when both are null, the result is 0
        // and no price comparison is made.
        int result = loader == otherLoader ? 0 : compare2(price, otherPrice);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835591L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-AdLoader argument throws ClassCastException here.
        int compareByPrice = compareByPrice((AdLoader) obj, (AdLoader) obj2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835591L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compareByPrice;
    }
}
