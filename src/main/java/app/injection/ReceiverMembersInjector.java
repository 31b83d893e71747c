/*
 * Sets the view model factory of a CategoryOnboardingFragment and nothing else.
 */
package app.injection;

import app.onboarding3.CategoryOnboardingFragment;

public final class ReceiverMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public ReceiverMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Any object that is not a CategoryOnboardingFragment throws ClassCastException.
     */
    @Override
    public final void inject(Object o) {
        ((CategoryOnboardingFragment) o).viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
    }
}
