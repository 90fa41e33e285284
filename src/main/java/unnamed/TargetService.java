package unnamed;

/**
 * AdConfig5 中可配置的目标服务类型（Builder.setTargetServiceClass）。
 */
public interface TargetService {
}
