package unnamed;

public class TextWrapper {
   public static String transform(String text) {
      long time = System.currentTimeMillis();
      text = com.talratra.guang.convert.Convert.encode(text);
      time = System.currentTimeMillis() - time;
      if (time > 1713751835564L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return text;
   }
}
