/*
 * Each create() call returns a new CardMembersInjector for a SearchFilterFragment target, built
 * from the held AppComponent and DeepLinkActivityInjector.
 */
package app.injection;

import app.search.filter.SearchFilterFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final DeepLinkActivityInjector module;
    public SearchFilterSubcomponentFactory(AppComponent paramAppComponent, DeepLinkActivityInjector paramDeepLinkActivityInjector) {
        this.component = paramAppComponent;
        this.module = paramDeepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here, before the injector is built.
        SearchFilterFragment fragment = (SearchFilterFragment) target;
        return new CardMembersInjector(this.component, this.module);
    }
}
