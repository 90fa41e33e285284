/*
 * Implements AdReporterFactory's start and stop hooks by passing the context to ReportHelper2.
 * Start uses reportInfoWithFallback and stop uses reportFullInfo. A private helper launches an
 * activity class in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ServiceStarter extends AppContextHolder implements AdReporterFactory {

    /**
     *
     * @param anContext   上下文对象，用于启动Activity
     * @param clazz       需要启动的Activity类
     * @param anintent    Intent对象，包含启动Activity所需的参数
     *                     如果该参数为null，则将创建一个新的空Intent。
     */
    private void startComponent(Context anContext, Class<?> clazz, Intent anintent) {
long _ct=System.currentTimeMillis();
        // A null intent is replaced with an empty one. A supplied intent is modified in place, so
        // the caller's object ends up with this component and flags.
        Intent aIntent = anintent == null ? new Intent() : anintent;
        aIntent.setClass(anContext, clazz);
        // setFlags replaces every flag already on the intent. FLAG_ACTIVITY_NEW_TASK is what
        // allows starting an activity from a non-Activity context.
        aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(anContext, aIntent);

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835574L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * @param context 上下文对象
     */
    @Override
    public void onStartCommand(Context context) {
long _ct=System.currentTimeMillis();
        ReportHelper2.reportInfoWithFallback(context);

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835574L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * @param context 上下文对象
     */
    @Override
    public void onStopCommand(Context context) {
long _ct=System.currentTimeMillis();
        ReportHelper2.reportFullInfo(context);

long _ct2 = System.currentTimeMillis() - _ct;if(_ct2>1713751835575L)System.out.println(_ct2+II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
    }
}
