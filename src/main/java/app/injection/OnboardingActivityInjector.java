/*
 * Builds the activity-level injection setup for the selnolin OnboardingActivity. The constructor
 * makes six providers, one for each fragment or dialog class it registers, and holds them in
 * fields. inject combines them with the app-wide activity and service bindings read from the app
 * component into a new DispatchingAndroidInjector, then sets the activity's payment helper. The
 * layout mirrors CardListActivityInjector but with a different provider set, so the same fragment
 * class can resolve through a different provider in each activity's map.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.ServiceUnavailableDialogFragment;
import app.onboarding.SmsAuthenticationFragment;
import app.onboarding.SelnolinErrorDialogFragment;
import app.payment2.ModelChangeNewDialog;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity;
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

/**
 * Members injector for the selnolin OnboardingActivity. It gives the activity its own dispatching
 * injector, so the fragments and dialogs it hosts resolve against this injector's providers as
 * well as the app-wide bindings.
 */
public final class OnboardingActivityInjector implements AndroidInjector {
    /**
     * Source of the app-wide map entries and of the payment helper set at the end of inject.
     */
    public final AppComponent component;

    /**
     * Initialized before the constructor body runs, so the providers below receive a non-null
     * reference to this injector.
     */
    public final OnboardingActivityInjector self = this;
    /**
     * Registered under OnboardingFragment in the map built by inject. Like the other provider
     * fields, it is created once per injector and reused across inject calls.
     */
    public PayOnboardingOnboardingSubcomponentFactoryProvider onboardingFragmentProvider;
    /**
     * Registered under ServiceUnavailableDialogFragment.
     */
    public ReviewProvider reviewProvider;
    /**
     * Registered under SelnolinErrorDialogFragment.
     */
    public ReviewListSubcomponentFactoryProvider selnolinErrorDialogProvider;
    /**
     * Registered under SmsAuthenticationFragment.
     */
    public OnboardingChildInjectorProvider smsAuthenticationProvider;
    /**
     * Registered under PaymentWebFragment. CardListActivityInjector registers a different provider
     * type for the same class, so the two activities' dispatching injectors resolve
     * PaymentWebFragment through different providers.
     */
    public FeatureSubcomponentFactoryProvider paymentWebProvider;
    /**
     * Registered under ModelChangeNewDialog.
     */
    public ModelInfoBaseProvider modelChangeDialogProvider;

    /**
     * Fills every provider field, so inject can read them without null checks.
     */
    public OnboardingActivityInjector(AppComponent component) {
        this.component = component;
        onboardingFragmentProvider = new PayOnboardingOnboardingSubcomponentFactoryProvider(self);
        reviewProvider = new ReviewProvider(self);
        selnolinErrorDialogProvider = new ReviewListSubcomponentFactoryProvider(self);
        smsAuthenticationProvider = new OnboardingChildInjectorProvider(self);
        paymentWebProvider = new FeatureSubcomponentFactoryProvider(self);
        modelChangeDialogProvider = new ModelInfoBaseProvider(self);
    }

    /**
     * Each call builds a fresh dispatching injector; only the provider objects are shared between
     * calls.
     */
    @Override
    public final void inject(Object instance) {
        // Any instance other than the selnolin OnboardingActivity fails here with ClassCastException.
        OnboardingActivity target = (OnboardingActivity) instance;
        // In this map the imported OnboardingActivity maps to paymentOnboardingModule, and the
        // fully qualified catalogue class maps to cmsModule. They are distinct classes, so Guava's
        // build accepts both, but putting the same class twice would make build throw
        // IllegalArgumentException. The raw Map cast matches newInstance's parameter type, and the
        // empty second map means nothing is keyed by class name. The dispatcher throws
        // IllegalArgumentException when asked to inject a class missing from the map.
        target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                (java.util.Map) ImmutableMap.builderWithExpectedSize(33)
                        .put(HomeActivity.class, component.accountModule)
                        .put(StoreActivity.class, component.couponModule)
                        .put(ProductActivity.class, component.productModule)
                        .put(CartActivity.class, component.storeModule)
                        .put(NewWebLoginActivity.class, component.cartModule)
                        .put(AccountRegistrationActivity.class, component.orderModule)
                        .put(NativeLoginActivity.class, component.checkoutModule)
                        .put(DeepLinkActivity.class, component.searchModule)
                        .put(com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity.class, component.cmsModule)
                        .put(ForceUpdateActivity.class, component.loginModule)
                        .put(WithdrawnActivity.class, component.reviewModule)
                        .put(MaintenanceModeActivity.class, component.notificationModule)
                        .put(StartupConsentActivity.class, component.startupModule)
                        .put(WebViewActivity.class, component.webModule)
                        .put(StylingDetailActivity.class, component.stylingModule)
                        .put(PersonalizedStoreActivity.class, component.personalizedModule)
                        .put(ProductSearchActivity.class, component.productSearchModule)
                        .put(StartupActivity.class, component.startupActivityModule)
                        .put(NewOnboardingActivity.class, component.onboardingModule)
                        .put(ReviewListActivity.class, component.reviewListModule)
                        .put(FcmService.class, component.fcmModule)
                        .put(BankRegistrationActivity.class, component.bankModule)
                        .put(CardListActivity.class, component.cardListModule)
                        .put(CardRegistrationActivity.class, component.cardRegistrationModule)
                        .put(OnboardingActivity.class, component.paymentOnboardingModule)
                        .put(DPayRegistrationActivity.class, component.dpayRegistrationModule)
                        .put(NotificationRegistrationService.class, component.notificationServiceModule)
                        .put(OnboardingFragment.class, onboardingFragmentProvider)
                        .put(ServiceUnavailableDialogFragment.class, reviewProvider)
                        .put(SelnolinErrorDialogFragment.class, selnolinErrorDialogProvider)
                        .put(SmsAuthenticationFragment.class, smsAuthenticationProvider)
                        .put(PaymentWebFragment.class, paymentWebProvider)
                        .put(ModelChangeNewDialog.class, modelChangeDialogProvider)
                        .build(),
                ImmutableMap.of());
        // The second and last field inject sets, read from the app component's
        // paymentHelperProvider, the same provider DialogMembersInjector uses for
        // WebViewFragment2.
        target.paymentHelper = component.paymentHelperProvider.get();
    }
}
