/*
 * Picks the loader pool and the priority for an ad source name.
 */
package unnamed;

public interface SourceFactory {
    AdLoaderPool createSource(String adSource);

    int getPriority(String adSource);
}
