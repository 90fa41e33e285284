/*
 * Shows the GDT SDK's open-or-install app dialog and turns its return value and the user's button
 * click into ChoiceCallback calls plus an analytics event. showOpenOrInstallDialog stores the
 * return value in the static lastChoice. Button 1 then goes through dispatchChoice to
 * dispatchCached (onChoice), and any other button goes through dispatchFallback to dispatchDefault
 * (onFallback); both pick INSTALL or OPEN from lastChoice. Every method times itself and prints
 * only when the elapsed milliseconds exceed the fixed constant.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAppDialogHelper {

    /**
     * Last value returned by showOpenOrInstallAppDialog, shared by all callers because it is
     * static; it stays -100 until a dialog has been shown.
     */
    private static int lastChoice = -100;

    private static void dispatchCached(ChoiceCallback callback) {
        long startTime = System.currentTimeMillis();
        // Only 1 maps to INSTALL, while 0, 2, the initial -100 or any other value give OPEN and
        // report choice 2. Example: the dialog returned 1 and the user pressed button 1, so
        // onChoice(INSTALL) runs and reportStat(1, 0) is sent.
        if (lastChoice == 1) {
            callback.onChoice(GdtApkType.Type.INSTALL);
            reportStat(1, 0);
        } else {
            callback.onChoice(GdtApkType.Type.OPEN);
            reportStat(2, 0);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchFallback(ChoiceCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchDefault(callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchChoice(ChoiceCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchCached(callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void dispatchDefault(ChoiceCallback callback) {
        long startTime = System.currentTimeMillis();
        // Same mapping as dispatchCached, but it calls onFallback and reports a fallback flag of
        // 1, so lastChoice 2 gives onFallback(OPEN) and reportStat(2, 1).
        if (lastChoice == 1) {
            callback.onFallback(GdtApkType.Type.INSTALL);
            reportStat(1, 1);
        } else {
            callback.onFallback(GdtApkType.Type.OPEN);
            reportStat(2, 1);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showOpenOrInstallDialog(ChoiceCallback callback) {
        long startTime = System.currentTimeMillis();
        int choice = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int i) {
                long innerStartTime = System.currentTimeMillis();
                // lastChoice is assigned only after showOpenOrInstallAppDialog returns, so a click
                // delivered before that assignment is routed with the previous dialog's value.
                if (i == 1) {
                    GdtAppDialogHelper.dispatchChoice(callback);
                } else {
                    GdtAppDialogHelper.dispatchFallback(callback);
                }
                long innerEndTime = System.currentTimeMillis();
                long innerDuration = innerEndTime - innerStartTime;
                if (innerDuration > 1713751836143L) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        GdtAppDialogHelper.lastChoice = choice;
        // A result of 0 calls onFallback(NO_APP) at once. Results 1 and 2 only report and leave
        // the callback to the later button click. Any other value reports nothing and calls no
        // callback, though lastChoice still keeps it.
        switch (choice) {
            case 0:
                callback.onFallback(GdtApkType.Type.NO_APP);
                reportStat(0, -100);
                break;
            case 1:
                reportStat(1, -100);
                break;
            case 2:
                reportStat(2, -100);
                break;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void reportStat(int choice, int fallback) {
        long startTime = System.currentTimeMillis();
        // Sends choice and fallback as one JSON event through the AnalyticsReporter2 singleton. A
        // JSONException is only printed, so that event is dropped and the caller goes on.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), choice);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);
            AnalyticsReporter2.getInstance(AppCore.getApplicationContext()).sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836143L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
