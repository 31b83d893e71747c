/*
 * Acts as the AndroidInjector.Factory for WithdrawalFragment under the deep link activity. Each
 * create call type-checks the target and passes both components to a new injector.
 */
package app.injection;

import app.membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;

public final class WithdrawalFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final DeepLinkActivityInjector module;

    /**
     * The DeepLinkActivityInjector is kept because the members injector takes its navigator from
     * it.
     */
    public WithdrawalFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object withdrawalFragment) {
        ((WithdrawalFragment) withdrawalFragment).getClass();
        // A new injector per fragment, sharing the components by reference.
        return new WithdrawalFragmentMembersInjector(this.component, this.module);
    }
}
