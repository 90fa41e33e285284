package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseAdLoader2 {

    /**
     * 结果回调
     */
    public interface ResultListener {
        void onResult(boolean success, String error);
    }

    /**
     * 是否启用加载
     */
    public boolean enabled = true;

    /**
     * 广告位标识
     */
    public abstract String getUnitId();

    /**
     * 执行加载广告操作
     */
    public abstract void doLoad(Context ctx, AdConfig5 config5);
    
    public boolean isLoading() {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
       if(et-st> 1713751835802L){
           System.out.println(et-st +StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
        return false;
    }

    public void reportEvent(boolean success) {
        final long st =System.currentTimeMillis();
        AppLogger.warn(null, getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public boolean canShow(int index) {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String fetchUnitId() {
        final long st =System.currentTimeMillis();
        String unitId =getUnitId();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println(et-st  +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;

    }

    public void reportLoadError(String errorMsg) {
        final long st =System.currentTimeMillis();

        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void loadAd(Context ctx, AdConfig5 config5, ResultListener listener) {
        final long st =System.currentTimeMillis();
        doLoad(ctx, config5);
        if (listener != null) {
            listener.onResult(isReady(), null);
        }
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println(et-st+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println(et-st +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Deprecated
    public boolean isAvailableAt(int index) {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getAdTag() {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void markReady() {
        final long st =System.currentTimeMillis();
        ready = true;
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void markNotReady() {
        final long st =System.currentTimeMillis();
        ready = false;
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println(et-st +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void onResume(Activity activity) {
        final long st =System.currentTimeMillis();
        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println((et-st) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }


    public int getRetryCount() {
        final long st =System.currentTimeMillis();

        final long et =System.currentTimeMillis();
        if(et-st> 1713751835802L){
            System.out.println(et-st +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }


    private volatile boolean ready;
}
