package unnamed;

import java.util.Iterator;
import java.util.List;

public class AdEventDispatcher implements AdErrorListener {
   private final List<AdListener> listeners;
   private AdListener primaryListener;

   public AdEventDispatcher(List<AdListener> listeners) {
      this((AdListener)null, listeners);
   }

   @Override
   public void onAdClose() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdClose();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdClose();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdClick() {
      long time = System.currentTimeMillis();
      AdSlotInfo slotInfo = new AdSlotInfo();
      slotInfo.setPriority(-500);
      slotInfo.setPlacementId("");
      this.onAdError(slotInfo);
      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setPrimaryListener(AdListener listener) {
      long time = System.currentTimeMillis();
      this.primaryListener = listener;
      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdImpression() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdImpression();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdImpression();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdSkip() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdSkip();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdSkip();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdReward(AdInfo2 info) {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null && this.primaryListener instanceof AdErrorListener) {
         ((AdErrorListener)this.primaryListener).onAdReward(info);
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null && listener instanceof AdErrorListener) {
               ((AdErrorListener)listener).onAdReward(info);
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdTimeout(AdSlotInfo slotInfo) {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null && this.primaryListener instanceof AdErrorListener) {
         ((AdErrorListener)this.primaryListener).onAdTimeout(slotInfo);
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null && listener instanceof AdErrorListener) {
               ((AdErrorListener)listener).onAdTimeout(slotInfo);
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdError(AdSlotInfo slotInfo) {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         if (this.primaryListener instanceof AdErrorListener) {
            ((AdErrorListener)this.primaryListener).onAdError(slotInfo);
         }

         if (this.primaryListener != null) {
            this.primaryListener.onAdClick();
         }
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               if (listener instanceof AdErrorListener) {
                  ((AdErrorListener)listener).onAdError(slotInfo);
               }

               listener.onAdClick();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdShow() {
      if (!showDispatching) {
         // subclasses hook the show event through dispatch() / dispatchEvent(), which come back here
         showDispatching = true;
         try {
            dispatch();
         } finally {
            showDispatching = false;
         }
         return;
      }
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdShow();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdShow();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdClicked() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdClicked();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdClicked();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdClosed() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdClosed();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdClosed();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdFailed(String message) {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdFailed(message);
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdFailed(message);
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onAdLoaded() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onAdLoaded();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onAdLoaded();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void onSkippedVideo() {
      long time = System.currentTimeMillis();
      if (this.primaryListener != null) {
         this.primaryListener.onSkippedVideo();
      }

      if (listeners != null) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            AdListener listener = (AdListener)iterator.next();
            if (listener != null) {
               listener.onSkippedVideo();
            }
         }
      }

      time = System.currentTimeMillis() - time;
      if (time > 1713751835734L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public AdEventDispatcher(AdListener primaryListener, List<AdListener> listeners) {
      this.primaryListener = primaryListener;
      this.listeners = listeners;
   }

   private boolean showDispatching;

   /** Fans the show event out to the listeners; subclasses add their own work around super.dispatch(). */
   public void dispatch() {
      dispatchEvent();
   }

   public void dispatchEvent() {
      onAdShow();
   }
}
