package unnamed;

/**
 * 另一个名字下的 EventReporter2（同一组静态上报方法）。
 */
public class AdEventTracker extends EventReporter2 {
}
