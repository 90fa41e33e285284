package unnamed;

/**
 * 自动策略的加载执行器：按加载链顺序并发加载，由 AdLoadHelper 在启用自动策略时创建。
 */
public class AdLoadController extends AdLoadHandler {

    public AdLoadController(AdLoadController4 controller) {
        super(controller);
    }
}
