/*
 * Immutable holder for Firebase dependencies: a FirebaseApp, the installations API, and lazy
 * providers for the remote config component and the data transport factory. ConfigProvider reads
 * config and remoteConfigProvider from it.
 */
package app.di;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.android.datatransport.TransportFactory;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

public final class ServiceBundle {
    public final FirebaseApp config;
    public final FirebaseInstallationsApi clock;
    /**
     * sessionProvider supplies RemoteConfigComponent and remoteConfigProvider supplies
     * TransportFactory. Go by these generic types, not by the field names.
     */
    public final Provider<RemoteConfigComponent> sessionProvider;
    public final Provider<TransportFactory> remoteConfigProvider;

    public ServiceBundle(FirebaseApp config, FirebaseInstallationsApi clock, Provider<RemoteConfigComponent> sessionProvider, Provider<TransportFactory> remoteConfigProvider) {
        this.config = config;
        this.clock = clock;
        this.sessionProvider = sessionProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }
}
