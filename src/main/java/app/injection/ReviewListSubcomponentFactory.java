/*
 * Maps a SelnolinErrorDialogFragment to its own injector. The dialog given to create is never
 * read, so all such dialogs get equivalent injectors from the one app component held here.
 */
package app.injection;

import app.onboarding.SelnolinErrorDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Each create call returns a new PaymentErrorDialogFragmentInjector built from the app component alone.
 */
public final class ReviewListSubcomponentFactory implements AndroidInjector.Factory<SelnolinErrorDialogFragment> {
    public final AppComponent component;

    public ReviewListSubcomponentFactory(AppComponent component,
            OnboardingActivityInjector onboardingActivityInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(SelnolinErrorDialogFragment seedInstance) {
        return new PaymentErrorDialogFragmentInjector(component);
    }
}
