/*
 * Provider returning a new WebViewFragment2InjectorFactory2 per get call, built from the
 * WebViewInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class WebViewFragmentInjectorFactoryProvider implements Provider<Object> {
    public final WebViewInjector webViewInjector;

    public WebViewFragmentInjectorFactoryProvider(WebViewInjector webViewInjector) {
        this.webViewInjector = webViewInjector;
    }

    @Override
    public final Object get() {
        return new WebViewFragment2InjectorFactory2(this.webViewInjector.appComponent, this.webViewInjector.self);
    }
}
