package app.injection;

import dagger.android.AndroidInjector;
import app.webview.WebViewFragment2;

public final class WebViewFragment2InjectorFactory2 implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final WebViewInjector activityComponent;

  /**
   * The WebView injector given here is passed on to every injector this factory creates.
   */
  public WebViewFragment2InjectorFactory2(
      AppComponent appComponent, 
      WebViewInjector activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Null or non-WebViewFragment2 input throws. The injector carries both the app component and the
   * WebView injector.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((WebViewFragment2) instance).getClass();
    return new WebViewFragmentInjector2(appComponent, activityComponent);
  }
}
