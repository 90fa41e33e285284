package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/** The answer of the GDT open-or-install dialog (GdtAppDialogHelper). */
public interface ChoiceCallback {
    void onChoice(GdtApkType.Type type);

    void onFallback(GdtApkType.Type type);
}
