/*
 * Declares one shared string constant that StringDecoder.decode supplies when the interface is
 * initialized.
 */
package unnamed;

public interface ApiConstants {

    String CONSTANT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
