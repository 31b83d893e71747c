/*
 * Gives a StoreCheckinDialog its viewModelFactory from AppComponent.buildInjectorMap and a
 * doubleClickPreventer. inject runs the factory step first and the preventer step second.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.storemode2.StoreCheckinDialog;

public final class CheckoutMembersInjector implements AndroidInjector<StoreCheckinDialog> {
  public final AppComponent component;

  public CheckoutMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(StoreCheckinDialog instance) {
    injectViewModelFactory(instance);
    injectDoubleClickPreventer(instance);
  }

  private StoreCheckinDialog injectViewModelFactory(StoreCheckinDialog instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private StoreCheckinDialog injectDoubleClickPreventer(StoreCheckinDialog instance) {
    // Built with new on every inject call, so each dialog gets its own ThrottledStateSource rather
    // than one held by the component.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
