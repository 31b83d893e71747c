package app.di;

import n9.g_2;

import qd.d_2;

import kf.b_2;

public final class ConfigProvider implements rn.b_2 {
    public final int selector;
    public final ServiceBundle bundle;

    public ConfigProvider(ServiceBundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override // rn.b_2
    public final Object get() {
        int selector = this.selector;
        ServiceBundle bundle = this.bundle;
        // Selector 0 yields the bundle's config. Any other value yields the remote config provider
        // object itself, not a value taken from it.
        switch (selector) {
            case 0:
                d_2 config = bundle.config;
                qd.a_2.O(config);
                return config;
            default:
                b_2<g_2> remoteConfigProvider = bundle.remoteConfigProvider;
                qd.a_2.O(remoteConfigProvider);
                return remoteConfigProvider;
        }
    }
}
