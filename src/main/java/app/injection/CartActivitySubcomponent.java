/*
 * Injects a CartActivity: it builds a Dagger class-keyed map of injector factory providers, wraps
 * it in a DispatchingAndroidInjector stored on the activity, and then resolves several app-wide
 * objects only to null-check them. The map holds 27 entries taken from AppComponent fields plus
 * one local entry for CartFragment, whose provider is created once in the constructor from this
 * subcomponent. The providers and the activity reference are fixed at construction, while the map
 * and the dispatching injector are rebuilt on every inject call.
 */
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
import dagger.android.DispatchingAndroidInjector_Factory;
import app.auth.LoginManager;
import app.preferences.CommonPreferences;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.internal.Intrinsics;

public final class CartActivitySubcomponent implements AndroidInjector {

    /**
     * Exposes this subcomponent to the providers and factories that take it as an argument.
     */
    public final CartActivitySubcomponent self = this;
    public final AppComponent appComponent;
    /**
     * The activity given at construction; the Kotlin null checks in inject test this field, not
     * the object passed to inject.
     */
    public final CartActivity activity;
    /**
     * Built once from this subcomponent, so every CartFragment lookup through the activity's
     * injector goes through the same provider.
     */
    public CartFragmentInjectorFactoryProvider cartFragmentProvider;

    public CartActivitySubcomponent(AppComponent appComponent, CartActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        // Runs after appComponent and activity are assigned, so the provider sees both set if it
        // reads them from this subcomponent.
        cartFragmentProvider = new CartFragmentInjectorFactoryProvider(this);
    }

    @Override
    public final void inject(Object target2) {
        // Any argument that is not a CartActivity fails here with ClassCastException before the
        // map is built.
        CartActivity target = (CartActivity) target2;
        AppComponent appComponent = this.appComponent;
        // The expected size 28 matches the entries added below: 27 from AppComponent plus
        // CartFragment.
        ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(28);
        // Each class key must stay paired with exactly the AppComponent field shown; the field
        // names do not follow the class names. A key added twice makes build() throw
        // IllegalArgumentException.
        injectorFactories.put(HomeActivity.class, appComponent.accountModule);
        injectorFactories.put(StoreActivity.class, appComponent.couponModule);
        injectorFactories.put(ProductActivity.class, appComponent.productModule);
        injectorFactories.put(CartActivity.class, appComponent.storeModule);
        injectorFactories.put(NewWebLoginActivity.class, appComponent.cartModule);
        injectorFactories.put(AccountRegistrationActivity.class, appComponent.accountRegistrationModule);
        injectorFactories.put(NativeLoginActivity.class, appComponent.nativeLoginModule);
        injectorFactories.put(DeepLinkActivity.class, appComponent.searchModule);
        injectorFactories.put(OnboardingActivity.class, appComponent.cmsModule);
        injectorFactories.put(ForceUpdateActivity.class, appComponent.loginModule);
        injectorFactories.put(WithdrawnActivity.class, appComponent.reviewModule);
        injectorFactories.put(MaintenanceModeActivity.class, appComponent.notificationModule);
        injectorFactories.put(StartupConsentActivity.class, appComponent.startupModule);
        injectorFactories.put(WebViewActivity.class, appComponent.webModule);
        injectorFactories.put(StylingDetailActivity.class, appComponent.stylingModule);
        injectorFactories.put(PersonalizedStoreActivity.class, appComponent.personalizedModule);
        injectorFactories.put(ProductSearchActivity.class, appComponent.productSearchModule);
        injectorFactories.put(StartupActivity.class, appComponent.startupActivityModule);
        injectorFactories.put(NewOnboardingActivity.class, appComponent.onboardingModule);
        injectorFactories.put(ReviewListActivity.class, appComponent.reviewListModule);
        injectorFactories.put(FcmService.class, appComponent.fcmModule);
        injectorFactories.put(BankRegistrationActivity.class, appComponent.bankModule);
        injectorFactories.put(CardListActivity.class, appComponent.cardListModule);
        injectorFactories.put(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
        // Written fully qualified because another OnboardingActivity is imported; the two classes
        // are distinct keys, so both entries coexist in the map.
        injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        injectorFactories.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        injectorFactories.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // The only entry local to this subcomponent; the others come unchanged from AppComponent.
        injectorFactories.put(CartFragment.class, cartFragmentProvider);
        // The activity keeps the dispatching injector, which injects its CartFragment.
        target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories.build(), ImmutableMap.of());
        target.getClass();
        // The result of this call is discarded.
        AppComponent.newEndpointRequest(appComponent);
        // Each value is resolved from appComponent and then passed with its name to Intrinsics.checkNotNullParameter
        // below. None of them is stored on the activity.
        AnalyticsTracker analyticsManager = appComponent.analyticsManager.get();
        CommonPreferences accountPreferences = appComponent.accountPreferences.get();
        AppConfigBase featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        LoginManager paymentHelper = appComponent.paymentHelper.get();
        // Each check throws, naming the parameter in its message, if the value is null, so a
        // provider that returns null makes the injection fail here.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
        Intrinsics.checkNotNullParameter(featureFlagsConfiguration, "featureFlagsConfiguration");
        Intrinsics.checkNotNullParameter(paymentHelper, "paymentHelper");
    }
}
