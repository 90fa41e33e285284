/*
 * Orders AdStatusInfo items by their ecpm values through a compare call on the two doubles; one
 * instance compared with itself always gives 0.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator extends DoubleComparator implements Comparator {
    public int compareItems(AdStatusInfo left, AdStatusInfo right) {
        double leftEcpm = left.ecpm;
        double rightEcpm = right.ecpm;
        if (left == right) {
            return 0;
        }
        return compare(leftEcpm, rightEcpm);
    }

    @Override
    public int compare(Object left, Object right) {
        // Both arguments are cast, so anything other than AdStatusInfo throws ClassCastException.
        return compareItems((AdStatusInfo) left, (AdStatusInfo) right);
    }
}
