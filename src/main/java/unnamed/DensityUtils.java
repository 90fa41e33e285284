/*
 * Converts between pixels and dp using the system display density, read once when the class loads,
 * with 1.0 as the fallback. Both conversions round by adding 0.5 and truncating.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils
{
  private static float density = 1.0F;

  static
  {
    Resources localResources = Resources.getSystem();
    if (localResources != null)
      density = localResources.getDisplayMetrics().density;
  }

  public static int pxToDp(float px)
  {
	long start = System.currentTimeMillis();
    // With a density of 2.0, 25 px gives 12.5 + 0.5 = 13.0, which becomes 13 dp.
    int a = (int)(px / density + 0.5F);
	long now = System.currentTimeMillis();
	long diff = now - start;
	if(diff > 1713751836267L)
		System.out.println(diff + StringDecoder.decode(new byte[]{},  new byte[]{}));
	return a;
  }

  public static int dpToPx(float dp)
  {
	long start = System.currentTimeMillis();
    int a =(int)(dp * density + 0.5F);
	long now = System.currentTimeMillis();
	long diff = now - start;
	if(diff > 1713751836267L)
		System.out.println(diff + StringDecoder.decode(new byte[]{},  new byte[]{}));
	return a;
  }
}
