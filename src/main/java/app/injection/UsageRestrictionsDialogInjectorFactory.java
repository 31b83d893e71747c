/*
 * Keeps neither constructor argument. create only checks for a non-null UsageRestrictionsDialog,
 * throwing otherwise, and returns a new common.NoOpInjector.
 */
package app.injection;

import app.payment2.UsageRestrictionsDialog;

public final class UsageRestrictionsDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public UsageRestrictionsDialogInjectorFactory(AppComponent appComponent,
      HomeActivityComponent homeActivityComponent) {
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((UsageRestrictionsDialog) instance).getClass();
    // The dialog has no injected members.
    return new common.NoOpInjector();
  }
}
