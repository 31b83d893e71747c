/*
 * Gives a CardRegisterErrorDialog its view model factory from the app component; any other type of
 * object fails the cast with ClassCastException.
 */
package app.injection;

import cardregistration.CardRegisterErrorDialog;
import dagger.android.AndroidInjector;

public final class CardRegisterErrorDialogInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public CardRegisterErrorDialogInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    ((CardRegisterErrorDialog) instance).viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
