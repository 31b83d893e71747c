/*
 * Injects an AccountRegistrationActivity: each inject call builds an immutable map from injectable
 * classes to providers of their injector factories, wraps it in a DispatchingAndroidInjector, and
 * stores that on the activity with its feature-flag configuration. Most map values are provider
 * fields read from the AppComponent. The WebViewFragment entry instead uses a provider made in the
 * constructor that holds a reference back to this injector. The map and dispatcher are rebuilt on
 * every inject call, not cached. inject writes to the object it is handed, not to the activity
 * stored at construction.
 */
package app.injection;

import app.webview.WebViewFragment;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;

public final class DispatchingActivityInjector implements AndroidInjector {
    /**
     * Holds this same instance; it is set before bindingFactory is built so the provider receives
     * it as its argument.
     */
    public final DispatchingActivityInjector self;
    public final AppComponent component;
    public final AccountRegistrationActivity accountRegistrationActivity;
    /**
     * Not final, but assigned only in the constructor; it is the value for the WebViewFragment
     * key, so that class dispatches through a provider tied to this injector rather than to the
     * AppComponent.
     */
    public AccountRegistrationSubcomponentFactoryProvider bindingFactory;

    public DispatchingActivityInjector(AppComponent component, AccountRegistrationActivity accountRegistrationActivity){
        this.self = this;
        this.component = component;
        this.accountRegistrationActivity = accountRegistrationActivity;
        // Must follow the assignment of self; built earlier, it would receive a null reference.
        this.bindingFactory = new AccountRegistrationSubcomponentFactoryProvider(self);
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for any type other than AccountRegistrationActivity,
        // before the map is built.
        final AccountRegistrationActivity activity = (AccountRegistrationActivity) object;
        // Maps each injectable class to the provider of its injector factory.
        final ImmutableMap.Builder bindingMap = ImmutableMap.builderWithExpectedSize(28);
        // The expected size of 28 matches the put calls below: 27 component providers plus the
        // WebViewFragment entry. ImmutableMap.Builder.build() throws IllegalArgumentException on a
        // duplicate key, so each class may appear only once.
        bindingMap.put(HomeActivity.class, this.component.accountModule);
        bindingMap.put(StoreActivity.class, this.component.couponModule);
        bindingMap.put(ProductActivity.class, this.component.productModule);
        bindingMap.put(CartActivity.class, this.component.storeModule);
        bindingMap.put(NewWebLoginActivity.class, this.component.cartModule);
        bindingMap.put(AccountRegistrationActivity.class, this.component.orderModule);
        bindingMap.put(NativeLoginActivity.class, this.component.checkoutModule);
        bindingMap.put(DeepLinkActivity.class, this.component.searchModule);
        bindingMap.put(OnboardingActivity.class, this.component.cmsModule);
        bindingMap.put(ForceUpdateActivity.class, this.component.loginModule);
        bindingMap.put(WithdrawnActivity.class, this.component.reviewModule);
        bindingMap.put(MaintenanceModeActivity.class, this.component.notificationModule);
        bindingMap.put(StartupConsentActivity.class, this.component.startupModule);
        bindingMap.put(WebViewActivity.class, this.component.webModule);
        bindingMap.put(StylingDetailActivity.class, this.component.stylingModule);
        bindingMap.put(PersonalizedStoreActivity.class, this.component.personalizedModule);
        bindingMap.put(ProductSearchActivity.class, this.component.productSearchModule);
        bindingMap.put(StartupActivity.class, this.component.startupActivityModule);
        bindingMap.put(NewOnboardingActivity.class, this.component.onboardingModule);
        bindingMap.put(ReviewListActivity.class, this.component.reviewListModule);
        // Not every key is an activity: services such as this one and
        // NotificationRegistrationService dispatch through the same map.
        bindingMap.put(FcmService.class, this.component.fcmModule);
        bindingMap.put(BankRegistrationActivity.class, this.component.bankModule);
        bindingMap.put(CardListActivity.class, this.component.cardListModule);
        bindingMap.put(CardRegistrationActivity.class, this.component.cardRegistrationModule);
        // Fully qualified because a different OnboardingActivity is imported; the two are distinct
        // classes and so distinct keys.
        bindingMap.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.paymentOnboardingModule);
        bindingMap.put(DPayRegistrationActivity.class, this.component.dpayRegistrationModule);
        bindingMap.put(NotificationRegistrationService.class, this.component.notificationServiceModule);
        bindingMap.put(WebViewFragment.class, this.bindingFactory);
        // Freezes the entries; later changes to the builder or the component cannot alter this
        // map.
        final ImmutableMap build = bindingMap.build();
        // The second argument is dagger.android's map keyed by class name; passing an empty
        // ImmutableMap.of() leaves lookups to the class keys alone. For a class with no entry, the
        // dispatcher's inject throws IllegalArgumentException.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(build, ImmutableMap.of());
        // The provider is asked again on every inject, so the activity holds whatever instance it
        // returns at that moment.
        activity.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
    }
}
