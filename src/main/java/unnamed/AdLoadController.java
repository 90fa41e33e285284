/*
 * Adds no behavior; only passes its controller to DefaultAdFailureHandler's constructor.
 */
package unnamed;

/**
 * 自动策略的加载执行器（DefaultAdFailureHandler：等自动策略到达后按策略出价），由 AdLoadHelper 在启用自动策略时创建。
 */
public class AdLoadController extends DefaultAdFailureHandler {

    public AdLoadController(AdLoadController4 controller) {
        super(controller);
    }
}
