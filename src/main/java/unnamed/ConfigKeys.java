/*
 * Groups string keys into event and report namespaces; each nested interface and its inner
 * interface carries a static final KEY, produced by StringDecoder.decode when that interface
 * initializes.
 */
package unnamed;

public interface ConfigKeys {

  public interface EventKeys {

    public interface EventKey {

      public static final String KEY = StringDecoder.decode(new byte[]{},
         new byte[]{});
    }

    public static final String KEY = StringDecoder.decode(new byte[]{},
         new byte[]{});
  }

  public interface ReportKeys {

    public interface ReportKey {

      public static final String KEY = StringDecoder.decode(new byte[]{},
         new byte[]{});
    }

    public static final String KEY = StringDecoder.decode(new byte[]{},
         new byte[]{});
  }

}
