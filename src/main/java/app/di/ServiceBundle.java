package app.di;

import fg.e_2;

import lf.c_2;

import n9.g_2;

import qd.d_2;

import kf.b_2;

/**
 * Holds the four dependencies read by SessionProvider and ConfigProvider; each is set once by the
 * constructor.
 */
public final class ServiceBundle {
    public final d_2 config;
    public final c_2 clock;
    public final b_2<e_2> sessionProvider;
    public final b_2<g_2> remoteConfigProvider;

    public ServiceBundle(d_2 config, c_2 clock, b_2<e_2> sessionProvider, b_2<g_2> remoteConfigProvider) {
        this.config = config;
        this.clock = clock;
        this.sessionProvider = sessionProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }
}
