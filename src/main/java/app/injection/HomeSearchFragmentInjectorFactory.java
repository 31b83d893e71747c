/*
 * Typed factory for SearchFragment under the home activity. create rejects null with
 * NullPointerException, then returns a new SettingsMembersInjector carrying the app and home
 * activity components held by this factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import search.SearchFragment;

public final class HomeSearchFragmentInjectorFactory implements AndroidInjector.Factory<SearchFragment> {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public HomeSearchFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public final AndroidInjector<SearchFragment> create(SearchFragment module) {
        Objects.requireNonNull(module);
        return new SettingsMembersInjector(appComponent, component);
    }
}
