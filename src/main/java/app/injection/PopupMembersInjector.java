/*
 * Fills a CardSettingFragment with a view model factory and, in its navigator field, the app
 * component's payment helper.
 */
package app.injection;

import app.payment.CardSettingFragment;

public final class PopupMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public PopupMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // ClassCastException for any other object type, before fields are set.
        CardSettingFragment cardSettingFragment = (CardSettingFragment) o;
        cardSettingFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        cardSettingFragment.navigator = this.appComponent.paymentHelper.get();
    }
}
