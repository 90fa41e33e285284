// Stand-in for Universal Image Loader's simple loading listener (renamed into package unnamed).
package unnamed;

public interface ImageLoadListener extends DisplayOptions {
}
