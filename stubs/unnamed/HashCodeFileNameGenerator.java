// Stand-in for Universal Image Loader's hash-code file name generator (renamed into package unnamed).
package unnamed;

public class HashCodeFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
