/*
 * Holds a mutable pair of a string key and a string value, set together by the constructor and
 * changeable afterwards through the two setters. Each getter and setter reads or writes its field
 * directly.
 */
package unnamed;

public class KeyValuePair
{
  /**
   * This class has only one constructor, and it always overwrites this default, so passing null to
   * it stores null here.
   */
  private String key = "";
  private String value = "";

  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  /**
   * The key is left untouched, so a pair can change its value while keeping the same key.
   */
  public void setValue(String value) {
    long startTime = System.currentTimeMillis();
    this.value = value;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835858L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getKey() {
    long startTime = System.currentTimeMillis();
    String result = key;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835858L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public String getValue() {
    long startTime = System.currentTimeMillis();
    String result = value;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835858L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public void setKey(String key) {
    long startTime = System.currentTimeMillis();
    this.key = key;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713751835858L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
