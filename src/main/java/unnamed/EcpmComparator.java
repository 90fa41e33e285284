/*
 * Orders AdLoaderEntry objects by their loader's eCPM from highest to lowest, so that sorting with
 * it puts the best-paying entry first.
 */
package unnamed;

import java.util.Comparator;

public class EcpmComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any object that is not an AdLoaderEntry causes a ClassCastException.
        AdLoaderEntry entry1 = (AdLoaderEntry) o1;
        AdLoaderEntry entry2 = (AdLoaderEntry) o2;
        int result = compareByEcpm(entry1, entry2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int compareByEcpm(AdLoaderEntry o1, AdLoaderEntry o2) {
        long currentTimeMillis = System.currentTimeMillis();
        double ecpm1 = o1.loader.getEcpm();
        // 按 ecpm 从高到低排序
        int result = Double.compare(o2.loader.getEcpm(), ecpm1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
