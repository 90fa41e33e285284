/*
 * Wraps a Tencent GDT (com.qq.e) template native express ad as a BiddingRewardAd. finishLoad
 * builds a NativeExpressAD sized to the container's inner width and requests one ad; its listener
 * keeps the first returned view, reports that view's eCPM and passes load, exposure, click and
 * close events on to the shared AdListener. showInContainer renders the kept view into a centred
 * FrameLayout inside the container held by adState, and a removal helper is handed destroyView for
 * that view. getResponseData hands back the ad's raw JSON, read through reflection from the kept
 * view. Each of these steps acts on expressView, so it depends on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板信息流
 */
public class ExpressNativeAd extends BiddingRewardAd {

  /**
   * Set only in onADLoaded, so it stays null until a load succeeds; getAdJson reads fields from it
   * without a null check and so requires a successful load first.
   */
  private NativeExpressADView expressView;

  public ExpressNativeAd(Context hostContext, BaseAdLoader2 loader,
      PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener,
      NativeAdState adState, String tag) {
    super(hostContext, loader, positionConfigItem, listener, adState, tag);
  }

  @Override
  public void finishLoad() {
    long start = System.currentTimeMillis();
    NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
      @Override
      public void onADLoaded(List<NativeExpressADView> list) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list counts as a failed load; when several views arrive, only the first
        // is kept, which matches the single ad requested by loadAD(1).
        if (list != null && !list.isEmpty()) {
          expressView = list.get(0);
          AdData adData = expressView.getBoundData();
          // Missing bound data only skips the price report; the load still counts as a success.
          if (adData != null) {
            reportPrice(adData.getECPM(), adData.getECPMLevel());
          }
          setExtraData(expressView.getExtraInfo());
          // The flag is set before the listener is told, so any check of loaded made from
          // onAdLoaded already finds it true.
          loaded = true;
          if (listener != null) {
            listener.onAdLoaded();
          }
        } else {
          notifyLoadFailed();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onRenderFail(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onRenderSuccess(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onADExposure(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
          listener.onAdExposure();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onADClicked(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
          listener.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onADLeftApplication(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onADClosed(NativeExpressADView view) {
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
          listener.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onNoAD(AdError errorCode) {
        // The failure path sends a tracking call, marks the load as failed and then reports the
        // SDK's error code and message with a decoded string between them.
        long start = System.currentTimeMillis();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendTrackingUrl("", 0, 3);
        notifyLoadFailed();
        reportError(errorCode.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + errorCode.getErrorMsg());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751836138L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    // Uses the activity from getActivity when there is one and falls back to the host context
    // otherwise.
    Context ctx = getActivity();
    if (ctx == null) {
      ctx = hostContext;
    }
    // Width is in dp and stays at 320 when there is no container or it has not been laid out yet,
    // since an unmeasured view reports width 0. For example, a 1080 px container with 24 px
    // padding on each side leaves 1032 px, which px2dp turns into 344 dp at density 3.0.
    int width = 320;
    if (adState != null && adState.getContainer() != null) {
      ViewGroup container = adState.getContainer();
      int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
      if (containerWidth > 0) {
        width = SizeUtils.px2dp(containerWidth);
      }
    }
    NativeExpressAD mAdManager;
    // TextUtils.isEmpty treats null and "" alike, so either one picks the constructor that takes
    // no placement id.
    if (TextUtils.isEmpty(placementId)) {
      mAdManager = new NativeExpressAD(ctx,
          new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), unitId,
          adListener);
    } else {
      mAdManager = new NativeExpressAD(ctx,
          new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), unitId,
          adListener, placementId);
    }
    // Video creatives start muted, and the autoplay policy value is passed to the SDK as given.
    VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(0)
        .setAutoPlayMuted(true).build();
    mAdManager.setVideoOption(option);
    // Results arrive later through adListener, so finishLoad returns before loaded or expressView
    // is set.
    mAdManager.loadAD(1);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void notifyBidFailed() {
    long start = System.currentTimeMillis();
    if (expressView != null) {
      expressView.sendWinNotification(price);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public Object getResponseData() throws Throwable {
    // Any reflection failure inside getAdJson reaches the caller unchanged as a Throwable.
    long start = System.currentTimeMillis();
    JSONObject adJson = getAdJson();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adJson;
  }

  @Override
  public void showInContainer(Activity activity) {
    long start = System.currentTimeMillis();
    // Only a loaded view that has no parent is attached, so a second call after a successful show
    // does nothing.
    if (expressView != null && expressView.getParent() == null && adState != null) {
      ViewGroup container = adState.getContainer();
      if (container != null) {
        // render is started before the view is attached; its outcome arrives in onRenderSuccess or
        // onRenderFail.
        expressView.render();
        FrameLayout.LayoutParams framePara = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wrapper fills the container's width and is centred, and the ad view keeps its own
        // size and is centred inside the wrapper.
        FrameLayout frameLayout = new FrameLayout(activity);
        framePara.gravity = Gravity.CENTER;
        container.addView(frameLayout, framePara);
        FrameLayout.LayoutParams adPara = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        adPara.gravity = Gravity.CENTER;
        frameLayout.addView(expressView, adPara);
        // The wrapper, the ad view and destroyView go to the helper together, so teardown of the
        // SDK view is left to that helper rather than done here.
        RemoveViewHelper.bindRemoveListener(frameLayout, expressView, this::destroyView);
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /** Reads the ad's raw JSON through a chain of private SDK fields via reflection. */
  public JSONObject getAdJson() throws Throwable {
    // Walks four private fields in turn: one declared on the view's own class, one on that value's
    // class, then one on each of the next two values' superclasses. Each step calls getClass on
    // the previous value, so a null anywhere, or a field that is absent, throws; a last value that
    // is not a JSONObject throws ClassCastException.
    long start = System.currentTimeMillis();
    Object viewData = ReflectUtils2.getFieldValue(expressView, expressView.getClass(),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object nestedData = ReflectUtils2.getFieldValue(viewData, viewData.getClass(),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object parentData = ReflectUtils2.getFieldValue(nestedData, nestedData.getClass().getSuperclass(),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    JSONObject adJson = (JSONObject) ReflectUtils2.getFieldValue(parentData,
        parentData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adJson;
  }

  /**
   * Reached through the removal listener bound in showInContainer; the null check makes the call
   * harmless before any load.
   */
  private void destroyView() {
    long start = System.currentTimeMillis();
    if (expressView != null) {
      expressView.destroy();
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean canShow() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  @Override
  public void notifyBidSuccess(String upId, int price) {
    long start = System.currentTimeMillis();
    if (expressView != null) {
      // The debug line joins the loader's unit id, this ad's unit id, upId and price with decoded
      // separators between them.
      AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getUnitId()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + upId
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
      expressView.sendLossNotification(price, 1,
          upId);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1713751836139L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
