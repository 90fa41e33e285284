package unnamed;

/**
 * 广告源注册信息：由各广告源的启动初始化器（B/C/G/k）登记到 AdapterManager。
 */
public class AdConfig3 {
    /** 广告源名称（注册键） */
    public String sourceName;
    /** 广告源编号 */
    public int sourceId;
    /** 广告源标签 */
    public String adTag;
    /** 广告源 SDK 初始化器（BaseAdLoader2 子类） */
    public Class<?> initializerClass;
    /** 广告源加载器工厂（AdLoaderFactory6 实现） */
    public Class<?> loaderFactoryClass;
}
