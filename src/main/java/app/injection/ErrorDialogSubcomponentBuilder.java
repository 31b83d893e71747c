/*
 * Returns a new ErrorDialogMembersInjector for each ErrorDialogFragment, built only from the app
 * component kept by the constructor.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.ErrorDialogFragment;

public final class ErrorDialogSubcomponentBuilder implements AndroidInjector.Factory<ErrorDialogFragment> {
  public final AppComponent appComponent;

  public ErrorDialogSubcomponentBuilder(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<ErrorDialogFragment> create(ErrorDialogFragment errorDialogFragment) {
    // A null fragment throws NullPointerException here; the fragment is not handed to the
    // injector.
    errorDialogFragment.getClass();
    return new ErrorDialogMembersInjector(appComponent);
  }
}
