/*
 * Creates injectors for MemberFragment from the app component and the DeepLinkActivityInjector of
 * the deep-link activity.
 */
package app.injection;

import app.member.MemberFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MemberFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final DeepLinkActivityInjector provider;

  /**
   * Constructor of {@link MemberFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link DeepLinkActivityInjector}
   */
  public MemberFragmentInjectorFactory(AppComponent component, DeepLinkActivityInjector provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Rejects a null seed with NullPointerException.
    Objects.requireNonNull(seed);

    // The cast checks the seed's type and throws ClassCastException for anything other than a
    // MemberFragment.
    MemberFragment instance = (MemberFragment) seed;

    // Each call returns a new injector that shares both dependencies.
    MemberFragmentInjector memberInjector = new MemberFragmentInjector(component,
        provider);
    return memberInjector;
  }
}
