/*
 * Runs the same steps as SearchSuggestionFallbackInjector for a SearchSuggestionFragment. The cast
 * rejects other types, viewModelFactory comes from AppComponent.buildInjectorMap, and the Firebase
 * analytics tracker is then obtained from its provider.
 */
package app.injection;

import app.analytics.AnalyticsTracker3;
import app.relaxation.SearchSuggestionFragment;

public final class SearchSuggestionFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public SearchSuggestionFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    SearchSuggestionFragment injectee = (SearchSuggestionFragment) instance;
    injectMembers(injectee);
  }

  private SearchSuggestionFragment injectMembers(SearchSuggestionFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    AnalyticsTracker3 localAnalyticsTracker = component.firebaseAnalyticsManagerProvider.get();

    return instance;
  }
}
