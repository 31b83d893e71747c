package app.injection;

import app.settings2.IxtaVoSettingFragment;
import dagger.android.AndroidInjector;

public final class IxtaVoSettingFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public IxtaVoSettingFragmentInjector(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   /**
    * The instance must be an IxtaVoSettingFragment; it receives the view-model factory and the
    * preferences manager from the app component.
    */
   @Override
   public void inject(Object instance) {
      IxtaVoSettingFragment fragment = (IxtaVoSettingFragment)instance;
      module.createNavigator();
      fragment.getClass();
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      component.connectivityManager.get();
      fragment.commonPreferencesDataManager = component.commonPreferencesDataManager.get();
   }
}
