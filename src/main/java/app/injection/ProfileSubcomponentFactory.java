package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.webview.WebViewFragment;

/**
 * Builds WebViewFragment injectors that need sessionModule for their navigator.
 */
public final class ProfileSubcomponentFactory implements AndroidInjector.Factory<WebViewFragment> {
  public final AppComponent component;

  public final ComponentModule sessionModule;

  public ProfileSubcomponentFactory(AppComponent component, ComponentModule sessionModule) {
    this.component = component;
    this.sessionModule = sessionModule;
  }

  @Override
  public AndroidInjector<WebViewFragment> create(WebViewFragment target) {
    // A null fragment throws NullPointerException; the fragment itself is not passed to the
    // injector.
    Objects.requireNonNull(target);
    return new ProfileMembersInjector(component, sessionModule);
  }
}
