/*
 * Injects a NewWebLoginActivity by giving it a DispatchingAndroidInjector whose class-keyed map
 * covers the app-wide activities and services plus WebViewFragment. The app-wide entries are
 * provider fields of the shared AppComponent. The WebViewFragment entry is a
 * WebLoginFragmentInjectorFactoryProvider that is built once in the constructor around this
 * injector. The activity passed to the constructor is kept in a field, separately from the
 * instance that inject() receives.
 */
package app.injection;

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
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;

public final class NewWebLoginInjector implements AndroidInjector {

    /**
     * The shared app-level component; the 27 app-wide map entries are read from its fields on each
     * inject() call.
     */
    public final AppComponent component;
    public final NewWebLoginActivity activity;
    /**
     * Set by its initializer before the constructor body runs, so it already refers to this
     * instance when the provider below is created.
     */
    public final NewWebLoginInjector self = this;
    /**
     * The provider for the WebViewFragment entry; it is built once per injector and read again on
     * every inject() call.
     */
    public WebLoginFragmentInjectorFactoryProvider factory;

    /**
     * The provider is created after both final fields are assigned, so it receives an injector
     * whose fields are already set.
     */
    public NewWebLoginInjector(AppComponent paramAppComponent, NewWebLoginActivity paramNewWebLoginActivity) {
        this.component = paramAppComponent;
        this.activity = paramNewWebLoginActivity;
        this.factory = new WebLoginFragmentInjectorFactoryProvider(this);
    }


    /**
     * Each call rebuilds the dispatch map and a new DispatchingAndroidInjector from the current
     * field values, so nothing is cached between injections.
     */
    @Override
    public final void inject(Object object) {
        // The map is sized for 28 entries: 27 app-wide keys plus WebViewFragment. Putting a class
        // that is already listed makes Guava's build() throw IllegalArgumentException. The payment
        // OnboardingActivity is fully qualified to avoid clashing with the imported one. The
        // string-keyed map is empty, so dispatch uses class keys only. A target that is not a
        // NewWebLoginActivity throws ClassCastException at the cast.
        NewWebLoginActivity activity = (NewWebLoginActivity)object;
        // Maps every injectable activity, service and fragment to the provider of its injector factory
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance((java.util.Map) ImmutableMap.builderWithExpectedSize(28).put(HomeActivity.class, this.component.accountModule).put(StoreActivity.class, this.component.couponModule).put(ProductActivity.class, this.component.productModule).put(CartActivity.class, this.component.storeModule).put(NewWebLoginActivity.class, this.component.cartModule).put(AccountRegistrationActivity.class, this.component.orderModule).put(NativeLoginActivity.class, this.component.checkoutModule).put(DeepLinkActivity.class, this.component.searchModule).put(OnboardingActivity.class, this.component.cmsModule).put(ForceUpdateActivity.class, this.component.loginModule).put(WithdrawnActivity.class, this.component.reviewModule).put(MaintenanceModeActivity.class, this.component.notificationModule).put(StartupConsentActivity.class, this.component.startupModule).put(WebViewActivity.class, this.component.webModule).put(StylingDetailActivity.class, this.component.stylingModule).put(PersonalizedStoreActivity.class, this.component.personalizedModule).put(ProductSearchActivity.class, this.component.productSearchModule).put(StartupActivity.class, this.component.startupActivityModule).put(NewOnboardingActivity.class, this.component.onboardingModule).put(ReviewListActivity.class, this.component.reviewListModule).put(FcmService.class, this.component.fcmModule).put(BankRegistrationActivity.class, this.component.bankModule).put(CardListActivity.class, this.component.cardListModule).put(CardRegistrationActivity.class, this.component.cardRegistrationModule).put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.paymentOnboardingModule).put(DPayRegistrationActivity.class, this.component.dpayRegistrationModule).put(NotificationRegistrationService.class, this.component.notificationServiceModule).put(WebViewFragment.class, this.factory).build(), ImmutableMap.of());
    }
}
