/*
 * Keeps one shared list of three check items and reports in debug builds, once, when any of them
 * is still unchecked. Callers mark items by their order value with markChecked and query them with
 * isChecked. checkAndShow has to be called repeatedly: its first call starts a 20-second timer,
 * and the first later call past that window reads a persisted flag. If the flag is unset, that
 * call shows a dialog of describeItems when isAllChecked is false, then stores the flag. After
 * that, checkAndShow returns without doing anything for the rest of the process.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckManager {

    /**
     * volatile makes other threads see a fully built instance once the field is set, which
     * double-checked locking in getInstance relies on.
     */
    private static volatile StandardCheckManager instance;

    /**
     * -1 means the timer has not started; once set, it holds a SystemClock.elapsedRealtime value,
     * which keeps counting through sleep and is not affected by wall-clock changes.
     */
    private long lastCheckTime = -1;
    /**
     * Once true, checkAndShow returns early on every later call in this process.
     */
    private boolean dialogShown = false;
    /**
     * Filled only in the constructor: ids 1 to 3 with orders 0 to 2, all starting unchecked.
     */
    private List<CheckItem> items;

    private StandardCheckManager() {
        items = new ArrayList<>();
        items.add(new CheckItem(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    public static StandardCheckManager getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building their own instance.
                if (instance == null) {
                    instance = new StandardCheckManager();
                }
            }
        }
        StandardCheckManager result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String describeItems() {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = StandardCheckManager.getInstance();
        StringBuffer buffer = new StringBuffer();

        // The counter puts a newline before every item but the first, so three items give
        // "a\nb\nc" with no trailing newline.
        int index = 0;
        for (CheckItem item : manager.items) {
            if (index != 0) {
                buffer.append("\n");
            }
            ++index;
            buffer.append(item.toString());
        }

        String result = buffer.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void checkAndShow(Activity activity) {
        long start = System.currentTimeMillis();
        // In non-debug builds the method returns before the timer is ever started.
        if (!AppCore.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StandardCheckManager manager = StandardCheckManager.getInstance();
        if (manager.dialogShown) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The first call only records the time; the check runs once 20 seconds have passed since then
        if (manager.lastCheckTime <= 0) {
            manager.lastCheckTime = SystemClock.elapsedRealtime();
        } else if ((SystemClock.elapsedRealtime() - manager.lastCheckTime) > 20000) {
            PrefsHelper prefs = new PrefsHelper(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag lives in preferences, so it survives restarts; if it is already true,
            // dialogShown becomes true and no dialog is shown.
            manager.dialogShown = prefs.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (manager.dialogShown == false) {
                // Set before showing the dialog so that any later call returns early.
                manager.dialogShown = true;
                if (manager.isAllChecked() == false) {
                    new CheckStandardDialog(activity).showMessage(describeItems());
                }
                // The flag is written even when every item is checked and no dialog appeared, so
                // this store triggers the check at most once.
                prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Items with an unknown order count as checked
    public static boolean isChecked(int order) {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = StandardCheckManager.getInstance();
        for (CheckItem item : manager.items) {
            // Only the first item with a matching order is read.
            if (CheckItem.getOrder(item) == order) {
                boolean checked = CheckItem.isChecked(item);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835946l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return checked;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static void markChecked(int order) {
        long start = System.currentTimeMillis();
        StandardCheckManager manager = StandardCheckManager.getInstance();
        for (CheckItem item : manager.items) {
            if (CheckItem.getOrder(item) == order) {
                // Only the first match changes, and an unknown order changes nothing; marking an
                // item does not reset dialogShown or the stored flag, so the dialog does not come
                // back.
                item.markChecked();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAllChecked() {
        long start = System.currentTimeMillis();
        // Reads the static instance rather than this; checkAndShow calls it on the object
        // getInstance returned, which is that same instance.
        for (CheckItem item : instance.items) {
            if (!CheckItem.isChecked(item)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835946l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835946l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public interface CheckState {
        int STATUS_PENDING = 0;
        int STATUS_ACTIVE = 1;
        int STATUS_DONE = 2;
    }

    public class CheckItem {
        private int id;
        private int order;
        private String title;
        private String hint;
        private boolean checked;

        /**
         * Stores the values as given; checked can only move from false to true, through
         * markChecked.
         */
        public CheckItem(int id, int order, String title, String hint, boolean checked) {
            this.id = id;
            this.order = order;
            this.title = title;
            this.hint = hint;
            this.checked = checked;
        }

        public static boolean isChecked(StandardCheckManager.CheckItem item) {
            long start = System.currentTimeMillis();
            boolean checked = item.checked;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return checked;
        }

        public static int getOrder(StandardCheckManager.CheckItem item) {
            long start = System.currentTimeMillis();
            int order = item.order;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return order;
        }

        public void markChecked() {
            long start = System.currentTimeMillis();
            checked = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            StringBuffer buffer = new StringBuffer();
            buffer.append(id);
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(title);
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The status text depends on checked, so describeItems shows the current state of each
            // item.
            buffer.append(checked ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The hint is only listed for items not yet checked
            if (!checked) {
                // The newline and leading space put the hint on its own indented line below the
                // item's line.
                buffer.append("\n ");
                buffer.append(hint);
            }
            String result = buffer.toString();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835946l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
