package unnamed;

/**
 * The ad-source switch of the base config (JsonConfigParser).
 */
public class AdSource {
    public boolean enabled;
    public long interval;
}
