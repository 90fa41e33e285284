/*
 * Holds one shared configuration key, decoded once when the interface is initialised.
 */
package unnamed;

public interface StringConstants6 {
    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
