/*
 * Keeps one process-wide stack of ad keys, reached through getInstance, whose top entry is what
 * showCurrent reports to analytics. push admits a key only if it carries an identity whose source
 * type is reward video, full video, interaction or splash, or otherwise carries a non-null tag.
 * pop and remove take entries off and then re-check the new top. reset empties the stack without
 * that check.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

/**
 * 广告栈逻辑
 * 只有符合广告类型的广告或带标签的元素才能入栈。
 */
public class AdStackManager {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The head of the list is the top of the stack: LinkedList.push inserts at the head and peek
     * reads the head.
     */
    private final LinkedList<Key> stack = new LinkedList<>();

    /**
     * The holder class creates the single instance on its first use, and Java class initialisation
     * guarantees it is created only once.
     */
    public static class InstanceHolder {
        private static final AdStackManager INSTANCE = new AdStackManager();

        private InstanceHolder() {
        }

        public static AdStackManager getInstance() {
            return INSTANCE;
        }
    }

    private Key peekCurrent() {
        if (stack.isEmpty()) return null;
        return stack.peek();
    }

    private void notifyTop() {
        Key key = peekCurrent();
        if (key != null) {
            if (key.hasIdentity() && key.identity != null) {
                if (FeatureFlags.isDebug()) {
                    String debugMessage = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + stack.toString();
                    String debugValue = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key;
                }

            } else if (key.hasTag() && key.tag != null) {
                if (FeatureFlags.isDebug()) {
                    String debugMessage = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + stack.toString();
                    String debugValue = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key;
                }
            }
        }
    }

    public static AdStackManager getInstance() {
        return AdStackManager.InstanceHolder.getInstance();
    }

    private AdStackManager() {
    }

    public void showCurrent() {
        if (ComponentManager.Companion.getInstance().getBaseProvider().isTrackEnabled()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Nothing is reported when tracking is off or the stack is empty. An identity key is
            // reported with its position and source ids, a tag key with its label, and both with
            // the key's name.
            Key peekCurrent = peekCurrent();
            if (peekCurrent != null) {
                if (peekCurrent.hasIdentity()) {
                    AdInfo3 identity = peekCurrent.identity;
                    if (identity != null) {
                        AnalyticsReporter.trackEvent(identity.getPositionId(), identity.getSourceId(), peekCurrent.name);
                    }
                } else if (peekCurrent.hasTag()) {
                    Key.Tag tag = peekCurrent.tag;
                    if (tag != null) {
                        AnalyticsReporter.trackAction(tag.label, peekCurrent.name);
                    }
                }
            }
        }
    }

    /* 默认添加到栈顶 */
    public void push(Key key) {
        // An identity key of any other type is dropped by the return below, even if it also has a
        // tag. The tag check is reached only when the identity field is null or hasIdentity is
        // false.
        if (key.hasIdentity()) {
            AdInfo3 identity = key.identity;
            if (identity != null) {
                AInfoAdSourceType validAdType = identity.getSourceType();
                if (validAdType == AInfoAdSourceType.REWARD_VIDEO
                        || validAdType == AInfoAdSourceType.FULL_VIDEO
                        || validAdType == AInfoAdSourceType.INTERACTION
                        || validAdType == AInfoAdSourceType.SPLASH) {
                    // 只有指定的类型 广告才可以放入广告栈且并且可以展示的
                    stack.push(key);
                    notifyTop();
                }
                return;
            }
        }
        if (key.hasTag() && key.tag != null) {
            stack.push(key);
            notifyTop();
        }
    }

    /**
     * Unlike pop and remove, this clears the stack without re-checking the top.
     */
    public void reset() {
        stack.clear();
    }

    public void pop() {
        if (stack.isEmpty()) return;
        stack.pop();// 出栈
        notifyTop();// 通知
    }

    /**
     * A single remaining entry is kept, so remove can never empty the stack; only pop and reset
     * can.
     */
    public void remove(Key key) {
        if (stack.isEmpty()) return;
        // 栈中只有一个时，不允许删除元素
        if (stack.size() == 1) return;

        // LinkedList.remove drops the first entry equal to key. If none matches, the list is
        // unchanged, but the top is still re-checked.
        stack.remove(key);
        notifyTop();
    }

}
