package unnamed;

/**
 * 激励回调携带的广告信息。
 */
public class AdInfo2 {
}
