/*
 * Compares two doubles, returning -1 only when the first is larger and 1 otherwise, so equal
 * values also yield 1.
 */
package unnamed;

public class DoubleComparator {
	public int compare2(double d1, double d2) {
		long start = System.currentTimeMillis();
		if (d1 == d2) {
			long end = System.currentTimeMillis();
			if (end - start > 1713751835591L) {
				System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 1;
		} else {
			// A NaN in either argument fails both == and >, so it reaches this branch and the
			// result stays 1.
			int result = 1;
			if (d1 > d2) {
				result = -1;
			}
			long end = System.currentTimeMillis();
			if (end - start > 1713751835591L) {
				System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}
	}
}
