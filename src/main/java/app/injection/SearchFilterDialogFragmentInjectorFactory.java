/*
 * Creates the SearchFilterDialogFragment injector used under the personalized-store activity. It
 * passes both the app component and that activity's subcomponent, whereas the deep-link activity
 * uses DeepLinkSearchFilterDialogFragmentInjector for the same fragment type.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public SearchFilterDialogFragmentInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = appComponent;
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SearchFilterDialogFragment) obj).getClass();
        // The target is only type- and null-checked above and is not handed to the injector.
        return new SearchFilterDialogFragmentMembersInjector(this.component, this.module);
    }
}
