/*
 * Specializes AdLoader2 for a position config: it reports itself unsupported, refuses load
 * requests, asks for preloading and shows nothing. Of the loaders it is offered, only those
 * already ready are passed to the base class; the rest are logged. When a loader is selected it is
 * stored under the inherited requestId, and if observers are set it is first recorded and removed,
 * then stored and moved to the front, before the base selection logic runs.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends AdLoader2 {

  public PositionAdLoader(final Card card, final PositionConfigBean positionConfigBean) {
    super(card, positionConfigBean);
    // Built after super(...) returns, so it reads placementKey and loadMode as the base
    // constructor left them, plus the card's subtitle.
    this.logPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{}) + this.placementKey + StringDecoder.decode(new byte[]{},
         new byte[]{}) + card.getSubtitle() + StringDecoder.decode(new byte[]{},
         new byte[]{}) + this.loadMode + StringDecoder.decode(new byte[]{},
         new byte[]{});
  }

  @Override
  public boolean requestLoad(AdLoader adLoader) {
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
    return false;
  }

  @Override
  public void addLoader(AdLoader adLoader) {
    long startTime = System.currentTimeMillis();
    // A loader that is not ready never reaches super.addLoader; it is only logged with the prefix.
    if (adLoader.isReady()) {
      super.addLoader(adLoader);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1713751835756L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
      }
      return;
    }

    AppLogger.info(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
  }

  @Override
  public boolean shouldPreload() {
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
    // Returns true unconditionally, while isSupported below returns false.
    return true;
  }

  @Override
  public boolean isSupported() {
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
    return false;
  }

  @Override
  public void showAd(Activity activity, int i) {
    long startTime = System.currentTimeMillis();
    long endTime= System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
  }

  @Override
  public void onLoaderSelected(AdLoader adLoader) {
    long startTime = System.currentTimeMillis();
    AppLogger.infoAndFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
         new byte[]{}), enabled);
    // Without observers the loader is simply stored; otherwise recordAndRemove(adLoader, false)
    // runs before putLoader, so the loader is stored again after its removal and then moveToFront
    // puts it first.
    if (observers == null) {
      putLoader(requestId, adLoader);
    } else {
      debugLog.append(StringDecoder.decode(new byte[]{},
         new byte[]{}));
      recordAndRemove(adLoader, false);
      putLoader(requestId, adLoader);
      moveToFront(adLoader);
    }
    // Runs in both branches, after the loader is stored under requestId.
    super.onLoaderSelected(adLoader);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1713751835756L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{},
         new byte[]{}));
    }
  }
}
