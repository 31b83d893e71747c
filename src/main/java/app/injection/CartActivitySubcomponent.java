package app.injection;

import app.analytics.AnalyticsTracker;
import app.cart4.CartFragment;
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
import app.config2.AppConfigBase;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import payment.PaymentHelper;
import app.preferences.CommonPreferences;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-level injector for CartActivity. The map built below holds the app-wide entries plus
 * CartFragment, the only entry tied to this instance.
 */
public final class CartActivitySubcomponent implements AndroidInjector {

    public final CartActivitySubcomponent self = this;
    public final AppComponent appComponent;
    public final CartActivity activity;
    public CartFragmentInjectorFactoryProvider cartFragmentProvider;

    public CartActivitySubcomponent(AppComponent appComponent, CartActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        // Created once per subcomponent and given this, so every CartFragment injection under this
        // activity goes through the same provider.
        cartFragmentProvider = new CartFragmentInjectorFactoryProvider(this);
    }

    @Override
    public final void inject(Object target2) {
        // A target of any other type throws ClassCastException here.
        CartActivity target = (CartActivity) target2;
        AppComponent appComponent = this.appComponent;
        // 28 matches the number of entries added below.
        ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(28);
        // Lookups go by the target's exact runtime class, so a subclass of a listed type needs its
        // own entry. DispatchingAndroidInjector throws for a class that has no factory.
        injectorFactories.b(HomeActivity.class, appComponent.accountModule);
        injectorFactories.b(StoreActivity.class, appComponent.storeModule);
        injectorFactories.b(ProductActivity.class, appComponent.productModule);
        injectorFactories.b(CartActivity.class, appComponent.cartModule);
        injectorFactories.b(NewWebLoginActivity.class, appComponent.loginModule);
        injectorFactories.b(AccountRegistrationActivity.class, appComponent.accountRegistrationModule);
        injectorFactories.b(NativeLoginActivity.class, appComponent.nativeLoginModule);
        injectorFactories.b(DeepLinkActivity.class, appComponent.orderModule);
        injectorFactories.b(OnboardingActivity.class, appComponent.checkoutModule);
        injectorFactories.b(ForceUpdateActivity.class, appComponent.searchModule);
        injectorFactories.b(WithdrawnActivity.class, appComponent.cmsModule);
        injectorFactories.b(MaintenanceModeActivity.class, appComponent.notificationModule);
        injectorFactories.b(StartupConsentActivity.class, appComponent.startupModule);
        injectorFactories.b(WebViewActivity.class, appComponent.webModule);
        injectorFactories.b(StylingDetailActivity.class, appComponent.stylingModule);
        injectorFactories.b(PersonalizedStoreActivity.class, appComponent.personalizedModule);
        injectorFactories.b(ProductSearchActivity.class, appComponent.productSearchModule);
        injectorFactories.b(StartupActivity.class, appComponent.startupActivityModule);
        injectorFactories.b(NewOnboardingActivity.class, appComponent.onboardingModule);
        injectorFactories.b(ReviewListActivity.class, appComponent.reviewListModule);
        injectorFactories.b(FcmService.class, appComponent.fcmModule);
        injectorFactories.b(BankRegistrationActivity.class, appComponent.bankModule);
        injectorFactories.b(CardListActivity.class, appComponent.cardListModule);
        injectorFactories.b(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
        // Fully qualified because this OnboardingActivity is a different class from the imported
        // one keyed above.
        injectorFactories.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        injectorFactories.b(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        injectorFactories.b(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // The only entry that does not come from appComponent. It belongs to this subcomponent.
        injectorFactories.b(CartFragment.class, cartFragmentProvider);
        // The dispatching injector is built but not kept by the activity.
        new DispatchingAndroidInjector<>(injectorFactories.a(), ImmutableMap.of());
        // Throws NullPointerException when target is null, before any dependency is resolved.
        target.getClass();
        AppComponent.newEndpointRequest(appComponent);
        // Each value is resolved from appComponent and then passed with its name to Intrinsics.checkNotNullParameter
        // below. None of them is stored on the activity.
        AnalyticsTracker analyticsManager = appComponent.analyticsManager.get();
        CommonPreferences accountPreferences = appComponent.accountPreferences.get();
        AppConfigBase featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        PaymentHelper paymentHelper = appComponent.paymentHelper.get();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
        Intrinsics.checkNotNullParameter(featureFlagsConfiguration, "featureFlagsConfiguration");
        Intrinsics.checkNotNullParameter(paymentHelper, "paymentHelper");
    }
}
