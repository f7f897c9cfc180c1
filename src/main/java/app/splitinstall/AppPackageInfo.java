/*
 * Loading the class creates a Logger with a fixed tag; construction only reads the context's
 * package name and keeps nothing.
 */
package app.splitinstall;

import android.content.Context;

import v2.Logger;

public final class AppPackageInfo {
    static {
        new Logger("SplitInstallInfoProvider");
    }

    AppPackageInfo(Context context) {
        context.getPackageName();
    }
}
