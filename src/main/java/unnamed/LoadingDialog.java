/*
 * A Dialog built from a Context that holds one ResultCallback, set or replaced through
 * setListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    /**
     * Holds the most recently set callback; it is null until setListener is called.
     */
    private ResultCallback listener;

    public interface ResultCallback{
        void onResult(String cacheKey);
    }

    public LoadingDialog(Context context,String text) {
        super(context);
    }


    public void setListener(ResultCallback listener){
        long before = System.currentTimeMillis();
        // A later call replaces the earlier callback, and passing null clears it.
        this.listener=listener;

        long after = System.currentTimeMillis();
       long cost = after - before;
       if (cost>1713751836731L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
    }
}
