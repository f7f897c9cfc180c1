/*
 * Builds a new AppPackageInfo on each get call from a Context fetched through the injected
 * provider; the raw Provider type makes get return Object.
 */
package app.splitinstall;

import android.content.Context;

import javax.inject.Provider;

public final class AppPackageInfoFactory implements Provider {
    private final Provider<Context> contextProvider;

    public AppPackageInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new AppPackageInfo(context);
    }
}
