/*
 * Produces members injectors for CardRegisterErrorDialog, keeping only the app component; each
 * create call returns a fresh CardRegisterErrorDialogInjector.
 */
package app.injection;

import cardregistration.CardRegisterErrorDialog;
import dagger.android.AndroidInjector;

public final class CardRegisterErrorSubcomponentBuilder implements AndroidInjector.Factory<CardRegisterErrorDialog> {
  public final AppComponent appComponent;

  public CardRegisterErrorSubcomponentBuilder(AppComponent appComponent,
      CardRegistrationComponent cardRegistrationComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<CardRegisterErrorDialog> create(
      CardRegisterErrorDialog cardRegisterErrorDialog) {
    // A null dialog throws NullPointerException here, before any injector is built.
    cardRegisterErrorDialog.getClass();
    return new CardRegisterErrorDialogInjector(appComponent);
  }
}
