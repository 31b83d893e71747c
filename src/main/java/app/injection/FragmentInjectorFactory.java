/*
 * For each SearchFilterDialogFragment, returns a new DeepLinkSearchFilterDialogFragmentInjector
 * wired with the app component and the deep link activity injector.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import java.util.Objects;

public final class FragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public FragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        // Passed to every injector this factory returns.
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Checks type and non-null before building; the fragment itself is not stored.
        Objects.requireNonNull((SearchFilterDialogFragment) o);
        return new DeepLinkSearchFilterDialogFragmentInjector(this.appComponent, this.module);
    }
}
