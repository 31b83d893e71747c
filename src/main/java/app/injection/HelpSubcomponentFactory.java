package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.scan.BarcodeTutorialFragment;

/**
 * Returns the EmptyMembersInjector as the injector for any non-null target; neither constructor argument is
 * kept.
 */
public final class HelpSubcomponentFactory implements AndroidInjector.Factory<BarcodeTutorialFragment> {
  @SuppressWarnings("unused")
  public HelpSubcomponentFactory(AppComponent component, DeepLinkActivityInjector sessionModule) {
  }

  @Override
  public AndroidInjector<BarcodeTutorialFragment> create(BarcodeTutorialFragment target) {
    // A null target throws NullPointerException first.
    Objects.requireNonNull(target);
    return new EmptyMembersInjector();
  }
}
