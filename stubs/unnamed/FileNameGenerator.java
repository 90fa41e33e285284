// Stand-in for the file-naming interface of the image and video caches (renamed into package unnamed): a cache file's
// name made from its url.
package unnamed;

public interface FileNameGenerator {
    String generate(String url);
}
