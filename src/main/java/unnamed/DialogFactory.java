/*
 * Builds the shared progress dialog as a non-cancelable AlertDialog, so the back key cannot
 * dismiss it and callers must close it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        AlertDialog dialog=new ProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }

}
