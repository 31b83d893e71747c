/*
 * Creates the injector for an XmAInjectionTarget: create throws NullPointerException on null and
 * otherwise returns a new XmInjector2 holding the AppComponent kept at construction.
 */
package app.injection;

import dagger.android.AndroidInjector;
import deeplink.XmAInjectionTarget;
import java.util.Objects;

public final class XmSubcomponentFactory implements AndroidInjector.Factory<XmAInjectionTarget> {
    public final AppComponent component;

    public XmSubcomponentFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<XmAInjectionTarget> create(XmAInjectionTarget xmAInjectionTarget) {
        Objects.requireNonNull(xmAInjectionTarget);
        return new XmInjector2(this.component);
    }
}
