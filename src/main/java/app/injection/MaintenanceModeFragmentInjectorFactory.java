/*
 * create checks that the argument is a non-null MaintenanceModeFragment, throwing
 * NullPointerException or ClassCastException otherwise, then returns a new
 * MaintenanceModeFragmentMembersInjector built from this factory's app component and AppInjector.
 */
package app.injection;

import ui.maintenance.MaintenanceModeFragment;

public final class MaintenanceModeFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final AppInjector parentSubcomponent;

  public MaintenanceModeFragmentInjectorFactory(AppComponent component, AppInjector parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((MaintenanceModeFragment) instance).getClass();
    return new MaintenanceModeFragmentMembersInjector(component, parentSubcomponent);
  }
}
