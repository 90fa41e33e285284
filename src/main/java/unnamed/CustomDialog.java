/*
 * Combines a dialog that has an optional inflated layout with a second, separately created
 * progress dialog. The constructors store the owning Activity and a layout id. onCreate inflates
 * that layout when the id is positive, and setContentView records whichever view ends up as
 * content. onStart and onStop keep a stopped flag that showDialog checks before it lazily creates
 * the progress dialog through DialogFactory and shows it, while hideDialog only dismisses it. The
 * inherited show and dismiss are wrapped so that any Exception is logged instead of reaching the
 * caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomDialog extends Dialog {

    /**
     * Set from the constructor's context and passed to DialogFactory when the progress dialog is
     * built.
     */
    public Activity activity;

    /**
     * 另行显示的对话框
     */
    public Dialog dialog;

    /**
     * 自定义内容
     */
    public View contentView;
    /**
     * Zero means no layout; onCreate inflates only when this value is greater than zero.
     */
    private int layoutId;

    /**
     * 是否已停止
     */
    private boolean stopped;
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 默认为没内容
     */
    public CustomDialog(Context context) {
        // Passes layoutId 0, so onCreate inflates nothing and any content must be set by the
        // caller.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    /**
     * 使用默认对话框样式
     *
     * @param context  当前场景
     * @param layoutId 内容布局ID
     */
    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    /**
     * @param context  当前场景
     * @param theme    对话框样式
     * @param layoutId 内容布局ID
     */
    public CustomDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * Returns a new progress dialog on each call. showDialog calls it only while the field is
     * null, so one instance is reused after the first show.
     */
    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        AlertDialog dialog = DialogFactory.createProgressDialog(activity);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return dialog;
    }

    /**
     * 是否在显示中
     */
    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        // False until showDialog has created the second dialog.
        boolean result = dialog != null && dialog.isShowing();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 隐藏组件
     */
    public void hideDialog() {
        long startTime = System.currentTimeMillis();
        // Dismissing leaves the field set, so a later showDialog shows the same dialog again
        // rather than creating a new one.
        if (dialog != null) {
            dialog.dismiss();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 显示组件
     */
    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // The flag is set by this dialog's own onStop, so the progress dialog is not shown after
        // this dialog has stopped until onStart clears the flag again.
        if (stopped) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1713751835859L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Skips show when the dialog is already visible, so repeated calls leave it as is.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 获取自定义内容
     */
    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = contentView;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return view;
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = stopped;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        // Any Exception from the platform show is caught and only its message is logged at debug
        // level, so the caller continues as if the dialog had shown.
        try {
            super.show();
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        // Unlike show, the whole exception is passed to AppLogger.logException.
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLogger.logException(TAG, e);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // onStart and onStop are the only writers of this flag, and it reads false before the
        // first start.
        stopped = false;
        super.onStart();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // With layoutId 0, no view is inflated and contentView keeps whatever was set earlier,
        // possibly null.
        if (layoutId > 0) {
            // Inflated with a null parent, then passed through the overridden setContentView,
            // which stores it again.
            this.contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        // The view is recorded after the superclass takes it, so getContentView returns views set
        // by callers as well as the one inflated in onCreate.
        super.setContentView(view);
        this.contentView = view;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835859L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
