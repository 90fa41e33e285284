package com.talratra.guang.adsource.gdtsource.apk;

/**
 * What a GDT app-download dialog ended in (GdtAppDialogHelper).
 */
public final class GdtApkType {

    private GdtApkType() {
    }

    public enum Type {
        NO_APP,
        INSTALL,
        OPEN
    }
}
