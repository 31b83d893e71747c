package app.injection;

import javax.inject.Provider;

public final class WebViewFragmentInjectorFactoryProvider implements Provider<Object> {
    public final WebViewInjector webViewInjector;

    public WebViewFragmentInjectorFactoryProvider(WebViewInjector webViewInjector) {
        this.webViewInjector = webViewInjector;
    }

    /**
     * Builds a new factory per call from the WebViewInjector's component and self at that moment.
     */
    @Override
    public final Object get() {
        return new WebViewFragmentInjectorFactory(this.webViewInjector.component, this.webViewInjector.self);
    }
}
