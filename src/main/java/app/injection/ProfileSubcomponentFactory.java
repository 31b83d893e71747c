/*
 * Creates the WebViewFragment injector. create throws NullPointerException on a null target and
 * otherwise returns a new ProfileMembersInjector holding this factory's AppComponent and
 * DeepLinkActivityInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.webview.WebViewFragment;

public final class ProfileSubcomponentFactory implements AndroidInjector.Factory<WebViewFragment> {
  public final AppComponent component;

  public final DeepLinkActivityInjector sessionModule;

  public ProfileSubcomponentFactory(AppComponent component, DeepLinkActivityInjector sessionModule) {
    this.component = component;
    this.sessionModule = sessionModule;
  }

  @Override
  public AndroidInjector<WebViewFragment> create(WebViewFragment target) {
    Objects.requireNonNull(target);
    return new ProfileMembersInjector(component, sessionModule);
  }
}
