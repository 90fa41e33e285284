/*
 * Holds eight shared String constants; as interface fields they are implicitly public, static and
 * final, and each is computed once, when the interface is initialized, by passing two byte arrays
 * to StringDecoder.decode.
 */
package unnamed;

public interface EncodedStrings {
    String encodedString1 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString2 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString3 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString4 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString5 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString6 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString7 = StringDecoder.decode(new byte[0], new byte[0]);
    String encodedString8 = StringDecoder.decode(new byte[0], new byte[0]);
}
