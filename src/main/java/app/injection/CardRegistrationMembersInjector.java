/*
 * Injects a TermsOfUseDialog: its navigator comes from the NativeLoginSubcomponent's createHelper
 * and its view-model factory from the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import login.TermsOfUseDialog;

public final class CardRegistrationMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final NativeLoginSubcomponent module;

    public CardRegistrationMembersInjector(AppComponent appComponent, NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = appComponent;
        this.module = nativeLoginSubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException before either field is assigned.
        final TermsOfUseDialog termsOfUseDialog = (TermsOfUseDialog) obj;
        termsOfUseDialog.navigator = this.module.createHelper();
        termsOfUseDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
