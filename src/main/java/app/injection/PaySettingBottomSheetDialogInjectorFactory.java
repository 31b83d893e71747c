package app.injection;

import app.storemode2.PaySettingBottomSheetDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaySettingBottomSheetDialogInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final ActivityComponent provider;

  /**
   * Constructor of {@link PaySettingBottomSheetDialogInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ActivityComponent}
   */
  public PaySettingBottomSheetDialogInjectorFactory(AppComponent component,
      ActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a PaySettingBottomSheetDialog fails here, before any
    // injector is built.
    Objects.requireNonNull(seed);

    PaySettingBottomSheetDialog instance = (PaySettingBottomSheetDialog) seed;

    // The injector also receives the ActivityComponent, so every dialog it serves is tied
    // to that host. Each call returns a new injector.
    PaySettingBottomSheetDialogInjector memberInjector =
        new PaySettingBottomSheetDialogInjector(component, provider);
    return memberInjector;
  }
}
