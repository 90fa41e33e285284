package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtil {
    private static Toast currentToast;

    public static Toast makeToast(Context context, @StringRes int resId, int duration) {
        long start = System.currentTimeMillis();
        Toast toast = createToast(context, context.getResources().getText(resId), duration);
        long duration2 = System.currentTimeMillis() - start;
        if (duration2 > 1713751835528L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return toast;
    }

    public static Toast setToast(Toast toast) {
        long start = System.currentTimeMillis();
        currentToast = toast;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835528L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return toast;
    }

    public static Toast getToast() {
        long start = System.currentTimeMillis();
        Toast toast = currentToast;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835528L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return toast;
    }

    public static void showToast(final Context context, final String text) {
        long start = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(new Runnable() {

            @Override
            public void run() {
                long start2 = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtil.class) {
                        try {
                            if (getToast() == null) {
                                setToast(Toast.makeText(context.getApplicationContext(), "", 1));
                                if (Build.VERSION.SDK_INT == 25) {
                                    SafeToast.hookToastHandler(getToast());
                                }
                            }
                        } catch (Throwable th) {
                            long duration = System.currentTimeMillis() - start2;
                            if (duration > 1713751835527L) {
                                System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                            throw th;
                        }
                    }
                }

                getToast().setDuration(1);
                getToast().setText(text);
                getToast().show();
                long duration2 = System.currentTimeMillis() - start2;
                if (duration2 > 1713751835527L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }, false);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835528L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void showToastWithDuration(final Context context, final String text, final boolean z) {
        long start = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(new Runnable() {

            @Override
            public void run() {
                long start2 = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtil.class) {
                        try {
                            if (getToast() == null) {
                                setToast(Toast.makeText(context.getApplicationContext(), "", z ? 1 : 0));
                                if (Build.VERSION.SDK_INT == 25) {
                                    SafeToast.hookToastHandler(getToast());
                                }
                            }
                        } catch (Throwable th) {
                            long duration = System.currentTimeMillis() - start2;
                            if (duration > 1713751835527L) {
                                System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                            throw th;
                        }
                    }
                }

                getToast().setDuration(z ? 1 : 0);
                getToast().setText(text);
                getToast().show();
                long duration2 = System.currentTimeMillis() - start2;
                if (duration2 > 1713751835527L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }, false);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835528L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static Toast createToast(Context context, CharSequence charSequence, int duration) {
        long start = System.currentTimeMillis();
        Toast makeText = Toast.makeText(context, charSequence, duration);
        if (Build.VERSION.SDK_INT == 25) {
            SafeToast.hookToastHandler(makeText);
        }
        long duration3 = System.currentTimeMillis() - start;
        if (duration3 > 1713751835528L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return makeText;
    }
}
