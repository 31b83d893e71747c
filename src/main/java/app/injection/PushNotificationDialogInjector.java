package app.injection;

import app.config2.ThrottledStateSource;
import app.messagebox.PushNotificationDialog;
import dagger.android.AndroidInjector;

public final class PushNotificationDialogInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivityComponent provider;

  /**
   * Constructor of {@link PushNotificationDialogInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public PushNotificationDialogInjector(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    PushNotificationDialog instance = (PushNotificationDialog) seed;

    AppComponent.buildInjectorMap(component);
    // A new ThrottledStateSource is created for each injection, so every dialog keeps its own
    // state.
    instance.doubleClickPreventer = new ThrottledStateSource();
    instance.analyticsManager = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    // The navigator comes from the Home HomeActivityComponent passed in, not from the app component.
    instance.navigator = provider.createNavigator();
  }
}
