/*
 * An ad loader known only by name: its unit id is the string passed to the constructor, it reports
 * that it cannot show and is not available for any scene, and doLoad performs no loading beyond
 * timing itself.
 */
package unnamed;

import android.content.Context;

public class SimpleAdSource extends BaseAdLoader2 {

    /**
     * Assigned once in the constructor and returned as is by getUnitId, so a null name gives a
     * null unit id.
     */
    private String sourceName;

    public SimpleAdSource(String name) {
        this.sourceName = name;
    }

    @Override
    public String getUnitId() {
        final long timestamp = System.currentTimeMillis();
        String str = this.sourceName;
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1713751835803L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean canShow(int scene) {
        final long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1713751835803L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // false for every scene value, so callers never show this source.
        return false;
    }

    @Override
    public boolean isAvailableAt(int scene) {
        final long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1713751835803L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void doLoad(Context context, AdConfig5 config) {
        final long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1713751835803L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
