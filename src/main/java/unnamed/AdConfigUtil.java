/*
 * Supplies three inputs for the ad configuration: whether the current package counts as trusted,
 * whether remote mode is on, and a fixed list of keys. Values come from build-time constants, a
 * setting from the component manager, the install channel and decoded strings. The methods share
 * no state and can be called in any order.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 广告配置辅助工具
 */
public class AdConfigUtil {

    /**
     * 包名在未发布列表中时返回 false，否则返回 true
     */
    public static boolean isTrustedHost() {
        String packageName = AppConstants2.PACKAGE_NAME;
        // The list is built from an empty array, so the loop finds no match and the method falls
        // through to return true.
        List<String> unPublishPackageList = Arrays.asList(new String[]{});
        for (String pkg : unPublishPackageList) {
            // Matching uses exact, case-sensitive equals against the package name from the build
            // constants.
            if (packageName.equals(pkg)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * 优先使用组件中的配置值，未配置时按渠道判断
     */
    public static boolean isRemoteEnabled() {
        // A non-null setting from the component's setting provider always wins. Only a null value
        // falls through to the channel check below.
        Boolean configValue = ComponentManager.Companion.getInstance().getSettingProvider().getRemoteEnabled();
        if (configValue != null) return configValue;
        // The channel is compared with five decoded names in turn. The first match returns true,
        // and no match returns false.
        String channel = ChannelReader.getChannel(AppHelper.getApplication());
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return true;
        return false;
    }

    /**
     * 返回 keyList
     */
    public static List<String> getKeyList() {
        // Builds a new mutable list of four decoded keys on every call, so a caller that changes
        // it does not affect later calls.
        List<String> list = new ArrayList<>();
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }

}
