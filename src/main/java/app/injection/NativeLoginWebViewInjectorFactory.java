/*
 * Used in the native login flow. Each create call type-checks a WebViewFragment2 and builds an
 * injector from the app component and the NativeLoginSubcomponent.
 */
package app.injection;

import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class NativeLoginWebViewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final NativeLoginSubcomponent nativeLoginSubcomponent;

    /**
     * The subcomponent is kept because the members injector takes the fragment's navigator from
     * it.
     */
    public NativeLoginWebViewInjectorFactory(AppComponent appComponent, NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = appComponent;
        this.nativeLoginSubcomponent = nativeLoginSubcomponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object webViewFragment2) {
        ((WebViewFragment2) webViewFragment2).getClass();
        // A new injector per call, sharing both components by reference.
        return new NativeLoginWebViewMembersInjector(this.component, this.nativeLoginSubcomponent);
    }
}
