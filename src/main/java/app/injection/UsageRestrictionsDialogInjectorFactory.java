package app.injection;

import app.payment2.UsageRestrictionsDialog;

public final class UsageRestrictionsDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
  /**
   * Both constructor arguments are ignored.
   */
  public UsageRestrictionsDialogInjectorFactory(AppComponent appComponent,
      HomeActivityComponent homeActivityComponent) {
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((UsageRestrictionsDialog) instance).getClass();
    // Returns a common.ListFactory rather than a dialog-specific injector.
    return new common.ListFactory();
  }
}
