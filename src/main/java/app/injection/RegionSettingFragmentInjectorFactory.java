package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ui.regionsetting.RegionSettingFragment;

public final class RegionSettingFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final HomeActivityComponent provider;

  /**
   * Constructor of {@link RegionSettingFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public RegionSettingFragmentInjectorFactory(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a RegionSettingFragment fails here, before any injector is
    // built.
    Objects.requireNonNull(seed);

    RegionSettingFragment instance = (RegionSettingFragment) seed;

    // The Home HomeActivityComponent is passed on with the app component. Each call returns a new
    // injector.
    RegionSettingFragmentInjector memberInjector = new RegionSettingFragmentInjector(component,
        provider);
    return memberInjector;
  }
}
