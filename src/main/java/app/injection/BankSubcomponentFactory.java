/*
 * Creates the injector for a LoginPromptDialogFragment and hands it the app component and the
 * DeepLinkActivityInjector given at construction.
 */
package app.injection;

import app.product3.LoginPromptDialogFragment;
import dagger.android.AndroidInjector;

public final class BankSubcomponentFactory implements AndroidInjector.Factory<LoginPromptDialogFragment> {
    public final AppComponent component;

    public final DeepLinkActivityInjector cardModule;

    public BankSubcomponentFactory(AppComponent component,
            DeepLinkActivityInjector cardModule) {
        this.component = component;
        this.cardModule = cardModule;
    }

    @Override
    public final AndroidInjector create(LoginPromptDialogFragment seedInstance) {
        // The dialog passed in is not read, so every call returns a new injector built from the
        // same two components.
        return new LoginPromptDialogFragmentInjector(component, cardModule);
    }
}
