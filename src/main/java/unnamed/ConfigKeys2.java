/*
 * Groups twenty-two string constants for code that implements or references this interface.
 * Interface fields are implicitly public, static and final, so each value is computed once, when
 * the interface is initialised, by a call to StringDecoder.decode.
 */
package unnamed;

public interface ConfigKeys2 {
    /**
     * The explicit final is redundant on an interface field. Every constant is built the same way,
     * and nothing in this interface depends on the numeric suffix in the names.
     */
    final String keyString01=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString02=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString03=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString04=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString05=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString06=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString07=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString08=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString09=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString10=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString11=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString12=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString13=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString14=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString15=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString16=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString17=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString18=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString19=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString20=StringDecoder.decode(new byte[]{}, new byte[]{});
    final String keyString21=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each added constant adds one more decode call when the interface is initialised.
     */
    final String keyString22=StringDecoder.decode(new byte[]{}, new byte[]{});

}
