/*
 * Injects a CategorySearchDialogFragment by assigning only its viewModelFactory, built from the
 * app component; nothing else on the dialog is set.
 */
package app.injection;

import categorysearch.CategorySearchDialogFragment;
import dagger.android.AndroidInjector;

public final class ValidationMembersInjector implements AndroidInjector<CategorySearchDialogFragment> {
  public final AppComponent appComponent;

  public ValidationMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(CategorySearchDialogFragment categorySearchDialogFragment) {
    categorySearchDialogFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
