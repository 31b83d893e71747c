/*
 * Gives a ReviewReportDialogFragment its view model factory, built from the app component on each
 * inject call. No other field is touched.
 */
package app.injection;

import app.product3.ReviewReportDialogFragment;
import dagger.android.AndroidInjector;

public final class ReviewReportDialogFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public ReviewReportDialogFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException.
    ReviewReportDialogFragment delegateInstance = (ReviewReportDialogFragment) instance;
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
