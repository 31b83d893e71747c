/*
 * Creates a PersonalizedStoreWebViewFragmentMembersInjector for each WebViewFragment, passing both
 * the app component and the personalized-store activity subcomponent so the injector can build an
 * activity-bound navigator.
 */
package app.injection;

import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;

public final class PersonalizedStoreWebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreWebViewFragmentInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = appComponent;
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WebViewFragment) obj).getClass();
        // Runs only after the cast and getClass have rejected a wrong type or a null fragment.
        return new PersonalizedStoreWebViewFragmentMembersInjector(this.component, this.module);
    }
}
