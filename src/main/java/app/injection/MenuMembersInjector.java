/*
 * Sets a CheckinCompleteDialog's one injected field, viewModelFactory, from
 * AppComponent.buildInjectorMap. The assignment is made directly inside inject, with no helper
 * method.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.CheckinCompleteDialog;

public final class MenuMembersInjector implements AndroidInjector<CheckinCompleteDialog> {
  public final AppComponent component;

  public MenuMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(CheckinCompleteDialog instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
