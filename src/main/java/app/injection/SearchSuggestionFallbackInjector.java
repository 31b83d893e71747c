/*
 * Injects a SearchSuggestionFragment from the app component. inject casts the object, rejecting
 * other types with ClassCastException, and injectMembers sets viewModelFactory from
 * AppComponent.buildInjectorMap, then obtains the Firebase analytics tracker from its provider.
 */
package app.injection;

import app.analytics.AnalyticsTracker3;
import app.relaxation.SearchSuggestionFragment;

public final class SearchSuggestionFallbackInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public SearchSuggestionFallbackInjector(AppComponent component) {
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
