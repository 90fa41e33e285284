/*
 * Classifies the running build and device by comparing the channel string from ChannelReader, the
 * variant in AppConstants2.appVariant and Build.MANUFACTURER against fixed strings returned by
 * StringDecoder. Each channel predicate reads the channel again on every call and tests it against
 * its own candidates. isChannelFlagged chains the knownChannels list and the five group checks,
 * and stops at the first hit. isSafeEnvironment needs a stored preference flag plus brand, group C
 * and manufacturer matches. resolveBrand and getChannelName map the variant to a string, and
 * getChannelList pairs that name with defaultChannel.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecker {
    /**
     * Decoded once when the class loads; isDefaultChannel compares the live channel with it, and
     * getChannelList appends it as the second entry.
     */
    public static  final  String defaultChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read only by isBrandChannel, where it is the receiver of equals, so a null channel gives
     * false there.
     */
    public static  final String brandName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compared by isMainChannel, which also calls equals on this constant, so a null channel
     * yields false rather than an exception.
     */
    public static  final String mainChannel = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled once by the static block below and then only read, through contains in
     * isChannelFlagged.
     */
    private static final List<String> knownChannels = new ArrayList<>();

    static {
        // Twelve entries are added in order; a repeated value is harmless because contains only
        // tests presence.
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Here the channel is the receiver of equals, so a null from ChannelReader throws
     * NullPointerException instead of returning false.
     */
    public static boolean isDefaultChannel(Context context) {
        if (ChannelReader.getChannel(context).equals(defaultChannel)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when all four conditions hold; a false stored flag alone is enough to return
     * false.
     */
    public static boolean isSafeEnvironment(Context context) {
        // Read from the AppPreferences singleton on every call, so a flag changed elsewhere
        // affects the very next check.
        boolean storedFlag = AppPreferences.getInstance().isStoredFlag();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultString = StringDecoder.decode(new byte[]{}, new byte[]{}) + isBrandMatched() + StringDecoder.decode(new byte[]{}, new byte[]{}) + storedFlag + StringDecoder.decode(new byte[]{}, new byte[]{}) + isChannelGroupC(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isManufacturerMatched();
        // The && operators short-circuit left to right: if isBrandMatched is false, the stored
        // flag, the channel and the manufacturer are not consulted.
        return isBrandMatched() && storedFlag && isChannelGroupC(context) && isManufacturerMatched();
    }
    /**
     * The decoded candidates are tested in order and the first that equals the variant wins. The
     * candidate is the receiver of equals, so a null variant matches none and falls through to the
     * last branch.
     */
    public static String resolveBrand() {
        String c = AppConstants2.appVariant;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Default result for any variant not listed above.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    public static boolean isComponentEnabled() {
        // Delegates to the config provider held by the ComponentManager singleton; the result is
        // not cached here.
        return ComponentManager.Companion.getInstance().getConfigProvider().isEnabled();
    }
    /**
     * Same shape as resolveBrand but with its own candidate and result strings; the result depends
     * only on AppConstants2.appVariant.
     */
    public static String getChannelName(Context context) {
        String c = AppConstants2.appVariant;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(c)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Default name for any other variant; getChannelList always receives a string from one
            // of these branches.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    public static boolean isChannelGroupA(Context context) {
        // A null channel throws at the first equals below, since the channel is the receiver.
        String channelName = ChannelReader.getChannel(context);
        // Eight candidates are joined with ||, so evaluation stops at the first equal value.
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }
    /**
     * Four independent checks, each returning true on an exact, case-sensitive match; a null
     * variant matches none and gives false.
     */
    public static boolean isBrandMatched() {
        String str = AppConstants2.appVariant;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        return false;
    }
    /**
     * The constant is the receiver, so a null channel returns false rather than throwing.
     */
    public static boolean isMainChannel(Context context) {
        return mainChannel.equals(ChannelReader.getChannel(context));
    }

    /**
     * Builds a new list on each call with two entries: the variant's channel name first, then
     * defaultChannel. It uses the application from AppHelper rather than a caller's context, and
     * both entries appear even if they are equal.
     */
    public static List<String> getChannelList() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(getChannelName(AppHelper.getApplication()));
        arrayList.add(defaultChannel);
        return arrayList;
    }
    /**
     * Same test as group A, against a separate set of eight candidate strings.
     */
    public static boolean isChannelGroupB(Context context) {
        // A null channel throws at the first equals below, since the channel is the receiver.
        String channelName = ChannelReader.getChannel(context);
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String found = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }

    /**
     * The order is knownChannels, then groups B, C, A, E and D, so a channel that appears in
     * several sets returns at the first. On a full miss the channel is read six times: once here
     * and once inside each group check.
     */
    public static boolean isChannelFlagged(Context context) {
        String channel = ChannelReader.getChannel(context);
        // ArrayList.contains accepts null, so a null channel passes this step and only throws
        // inside isChannelGroupB.
        if (knownChannels.contains(channel)) {
            return true;
        }
        if (isChannelGroupB(context)) {
            return true;
        }
        if (isChannelGroupC(context)) {
            return true;
        }
        if (isChannelGroupA(context)) {
            return true;
        }
        if (isChannelGroupE(context)) {
            return true;
        }
        if (isChannelGroupD(context)) {
            return true;
        }
        return false;
    }
    /**
     * Also one of the four conditions that isSafeEnvironment requires.
     */
    public static boolean isChannelGroupC(Context context) {
        // A null channel throws at the first equals below, since the channel is the receiver.
        String channelName = ChannelReader.getChannel(context);
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }

    /**
     * Group D is the last check isChannelFlagged runs before returning false.
     */
    public static boolean isChannelGroupD(Context context) {
        // A null channel throws at the first equals below, since the channel is the receiver.
        String channelName = ChannelReader.getChannel(context);
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }

    /**
     * Group E is checked in isChannelFlagged after groups B, C and A.
     */
    public static boolean isChannelGroupE(Context context) {
        // A null channel throws at the first equals below, since the channel is the receiver.
        String channelName = ChannelReader.getChannel(context);
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }
    public static boolean isManufacturerMatched() {
        // An exact, case-sensitive comparison, so a manufacturer that differs only in letter case
        // does not match.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    /**
     * Tests the channel against a single candidate; a null channel throws at equals.
     */
    public static boolean isChannelMatched(Context context) {
        String channelName = ChannelReader.getChannel(context);
        if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
            return true;
        }
        return false;
    }
    public static boolean isBrandChannel(Context context) {
        // Reads the channel on each call; with brandName as receiver, null gives false.
        return brandName.equals(ChannelReader.getChannel(context));
    }
}
