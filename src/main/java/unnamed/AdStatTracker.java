package unnamed;

/**
 * The stats record of one loader (its AdInfoReporter): the reward loaders name it tracker / stats.
 */
public class AdStatTracker extends SessionState {
}
