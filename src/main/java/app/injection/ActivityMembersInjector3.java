/*
 * Gives an OfflineErrorBottomSheet its viewModelFactory from AppComponent.buildInjectorMap, the
 * only field this injector writes. inject then calls get on the analyticsManager and
 * firebaseAnalyticsManager providers, so whatever work those providers do on get still happens for
 * each sheet.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.store.selection.OfflineErrorBottomSheet;

public final class ActivityMembersInjector3 implements AndroidInjector<OfflineErrorBottomSheet> {
  public final AppComponent component;

  public ActivityMembersInjector3(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(OfflineErrorBottomSheet instance) {
    injectViewModelFactory(instance);
    // Resolved but not stored on the sheet.
    component.analyticsManager.get();
    component.firebaseAnalyticsManager.get();
  }

  private OfflineErrorBottomSheet injectViewModelFactory(OfflineErrorBottomSheet instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }
}
