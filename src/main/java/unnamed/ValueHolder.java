/*
 * Pairs a generic payload with an int code. Both can be set through the public fields, the setters
 * or the constructors. The no-argument constructor leaves code at 0 and payload null.
 */
package unnamed;

/**
 * 值容器
 */
public class ValueHolder<T> {
    

  public T payload;

  public int code;

  public ValueHolder() {}

  public void setPayload(T payload) {

      long startTime = System.currentTimeMillis();
      this.payload = payload;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835470L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

  public int getCode() {

      long startTime = System.currentTimeMillis();
      int code = this.code;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835470L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return code;
    }

  public T getPayload() {

      long startTime = System.currentTimeMillis();
      T payload = this.payload;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835470L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return payload;
    }

  public void setCode(int code) {

      long startTime = System.currentTimeMillis();
      this.code = code; 
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713751835470L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
}
  /**
   * Delegates to the two-argument constructor with a null payload, so only the code is set.
   */
  public ValueHolder(int code) {

      this(code, null);
   }

  /**
   * Assigns both fields directly without the timing checks used in the setters.
   */
  public ValueHolder(int code, T payload) {

      this.code = code; 
      this.payload = payload; 
}
}
