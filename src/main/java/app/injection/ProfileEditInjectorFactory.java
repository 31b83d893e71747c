/*
 * Factory that builds a SearchSuggestionFragment injector from the app component alone.
 * ProfileInjectorFactory builds a different injector, SearchSuggestionFallbackInjector, for the
 * same fragment type.
 */
package app.injection;

import app.relaxation.SearchSuggestionFragment;
import dagger.android.AndroidInjector;

public final class ProfileEditInjectorFactory implements AndroidInjector.Factory<SearchSuggestionFragment> {
    public final AppComponent component;

    public ProfileEditInjectorFactory(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<SearchSuggestionFragment> create(SearchSuggestionFragment searchSuggestionFragment) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // SearchSuggestionFragmentInjector.
        if (searchSuggestionFragment != null) {
            return new SearchSuggestionFragmentInjector(component);
        }
        throw new NullPointerException();
    }
}
