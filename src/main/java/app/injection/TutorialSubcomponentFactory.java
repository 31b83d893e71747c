/*
 * Creates the VideoSettingFragment injector. create throws NullPointerException on a null target;
 * otherwise it returns a new ProviderMembersInjector holding this factory's AppComponent and
 * HomeActivityComponent, without passing the target on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.settings2.VideoSettingFragment;

public final class TutorialSubcomponentFactory implements AndroidInjector.Factory<VideoSettingFragment> {
  public final AppComponent component;

  public final HomeActivityComponent productModule;

  public TutorialSubcomponentFactory(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public AndroidInjector<VideoSettingFragment> create(VideoSettingFragment target) {
    Objects.requireNonNull(target);
    return new ProviderMembersInjector(component, productModule);
  }
}
