/*
 * Injects a PaySettingBottomSheetDialog, setting viewModelFactory from
 * AppComponent.buildInjectorMap first and eventTracker from the ProductActivitySubcomponent
 * second.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.PaySettingBottomSheetDialog;

public final class ViewModelMembersInjector implements AndroidInjector<PaySettingBottomSheetDialog> {
  public final AppComponent component;

  public final ProductActivitySubcomponent networkModule;

  public ViewModelMembersInjector(AppComponent component, ProductActivitySubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public void inject(PaySettingBottomSheetDialog instance) {
    injectViewModelFactory(instance);
    injectEventTracker(instance);
  }

  private PaySettingBottomSheetDialog injectViewModelFactory(PaySettingBottomSheetDialog instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private PaySettingBottomSheetDialog injectEventTracker(PaySettingBottomSheetDialog instance) {
    // eventTracker is whatever networkModule.buildSessionDependencies returns at injection time.
    // This is the only use of the stored ProductActivitySubcomponent.
    instance.eventTracker = networkModule.buildSessionDependencies();
    return instance;
  }
}
