/*
 * Creates member injectors for WithdrawalConfirmDialog from the app component alone.
 */
package app.injection;

import app.payment.WithdrawalConfirmDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WithdrawalConfirmDialogInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link WithdrawalConfirmDialogInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link CardListActivityInjector}
   */
  public WithdrawalConfirmDialogInjectorFactory(AppComponent component,
      CardListActivityInjector module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed throws NullPointerException.
    Objects.requireNonNull(seed);

    // The cast checks the type and throws ClassCastException unless the seed is a
    // WithdrawalConfirmDialog.
    WithdrawalConfirmDialog instance = (WithdrawalConfirmDialog) seed;

    // Returns a new WithdrawErrorDialogInjector on each call.
    WithdrawErrorDialogInjector memberInjector = new WithdrawErrorDialogInjector(component);
    return memberInjector;
  }
}
