/*
 * Dagger factory that returns one of two values held by a ServiceBundle, chosen by a selector
 * fixed at construction. Selector 0 yields the FirebaseApp, and any other value yields the
 * TransportFactory provider. Each branch passes its value through checkNotNullFromComponent, so a
 * null in the bundle fails at get().
 */
package app.di;

import com.google.android.datatransport.TransportFactory;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory {
    public final int selector;
    public final ServiceBundle bundle;

    public ConfigProvider(ServiceBundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override // Factory
    public final Object get() {
        int selector = this.selector;
        ServiceBundle bundle = this.bundle;
        switch (selector) {
            case 0:
                FirebaseApp config = bundle.config;
                Preconditions.checkNotNullFromComponent(config);
                return config;
            // Every non-zero selector lands here, including negative ones.
            default:
                Provider<TransportFactory> remoteConfigProvider = bundle.remoteConfigProvider;
                Preconditions.checkNotNullFromComponent(remoteConfigProvider);
                return remoteConfigProvider;
        }
    }
}
