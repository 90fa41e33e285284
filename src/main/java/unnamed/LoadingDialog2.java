package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

/**
 * 类描述：带有布局的对话框
 */

public class LoadingDialog2 extends Dialog {
    public View contentView;
    private int layoutRes;
    private boolean stopped;

    /**
     * 创建一个 对话框
     *
     * @param activity
     * @param layoutRes 对话框布局
     */
    public LoadingDialog2(Activity activity, int layoutRes) {
        this(activity, R.style.customDialog, layoutRes);

    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * 创建一个 对话框
     *
     * @param activity
     * @param themeResId
     * @param layoutRes  对话框布局
     */
    public LoadingDialog2(Activity activity, int themeResId, int layoutRes) {
        super(activity, themeResId);

        this.layoutRes = layoutRes;
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);

    }

    @Override
    public void show() {
        try {
            super.show();
        } catch ( Exception e ) {
            if ( FeatureFlags.isEnabled() ) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch ( Exception ignore ) {

        }
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }
}
