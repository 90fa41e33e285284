/*
 * Declares four implicitly public static final string constants, each computed by
 * StringDecoder.decode when the interface is initialized.
 */
package unnamed;

public interface ConfigKeys4 {

    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
