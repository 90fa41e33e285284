package unnamed;

/**
 * 广告加载器缓存的公共类型；各缓存接口（AdLoaderManager2、AdLoaderRegistry3、AdLoaderRegistry4、LoaderManager）继承它。
 */
public interface AdDispatcher {
}
