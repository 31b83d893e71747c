/*
 * Injects a LoginPromptDialogFragment by setting its viewModelFactory from the app component,
 * after calling the product activity subcomponent's buildSessionDependencies, whose result is not
 * kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.product3.LoginPromptDialogFragment;

public final class TrackingPageMembersInjector implements AndroidInjector<LoginPromptDialogFragment> {
  public final AppComponent appComponent;
  public final ProductActivitySubcomponent subcomponent;

  public TrackingPageMembersInjector(AppComponent appComponent, ProductActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public final void inject(LoginPromptDialogFragment loginPromptDialogFragment) {
    subcomponent.buildSessionDependencies();
    // This is the only field this injector writes on the dialog.
    loginPromptDialogFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
