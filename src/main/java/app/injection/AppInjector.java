/*
 * Injects MaintenanceModeActivity with a DispatchingAndroidInjector whose map ties twenty-eight
 * activity, service and fragment classes to injector factory providers. Twenty-seven providers are
 * fields of the app component. The constructor builds the last one, fcmInjector, around this
 * instance, and it serves MaintenanceModeFragment. When the activity later injects a child through
 * androidInjector, the dispatcher picks the provider by the child's class.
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

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ui.maintenance.MaintenanceModeFragment;

public final class AppInjector implements AndroidInjector<MaintenanceModeActivity> {
    public final AppComponent component;
    /**
     * Set in initialize, which the constructor calls, so it is ready before inject reads it.
     */
    public AppInjectorSubcomponentFactoryProvider fcmInjector;
    /**
     * Always refers to this same instance.
     */
    public final AppInjector self = this;
    /**
     * The activity given at construction; inject works on its own argument instead.
     */
    public final MaintenanceModeActivity maintenanceActivity;

    public AppInjector(AppComponent appComponent, MaintenanceModeActivity maintenanceActivity) {
        this.component = appComponent;
        this.maintenanceActivity = maintenanceActivity;
        // Must run before inject, because the map stores fcmInjector and ImmutableMap rejects a
        // null value with NullPointerException.
        initialize(maintenanceActivity);
    }

    private void initialize(MaintenanceModeActivity maintenanceActivity) {
        // The provider receives this injector, so each AppInjector owns its own fcmInjector.
        this.fcmInjector = new AppInjectorSubcomponentFactoryProvider(this);
    }

    @Override
    public void inject(MaintenanceModeActivity maintenanceModeActivity) {
        // The expected size of 28 equals the number of put calls. build throws on a repeated key
        // or a null value, so each class may appear only once. The two OnboardingActivity entries
        // are different classes from different packages, which is why one is written fully
        // qualified. The empty second map is the string-keyed map that DispatchingAndroidInjector
        // also takes.
        maintenanceModeActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance((java.util.Map) ImmutableMap.builderWithExpectedSize(28).put(HomeActivity.class, component.accountModule).put(StoreActivity.class, component.couponModule).put(ProductActivity.class, component.productModule).put(CartActivity.class, component.storeModule).put(NewWebLoginActivity.class, component.cartModule).put(AccountRegistrationActivity.class, component.orderModule).put(NativeLoginActivity.class, component.checkoutModule).put(DeepLinkActivity.class, component.searchModule).put(OnboardingActivity.class, component.cmsModule).put(ForceUpdateActivity.class, component.loginModule).put(WithdrawnActivity.class, component.reviewModule).put(MaintenanceModeActivity.class, component.notificationModule).put(StartupConsentActivity.class, component.startupModule).put(WebViewActivity.class, component.webModule).put(StylingDetailActivity.class, component.stylingModule).put(PersonalizedStoreActivity.class, component.personalizedModule).put(ProductSearchActivity.class, component.productSearchModule).put(StartupActivity.class, component.startupActivityModule).put(NewOnboardingActivity.class, component.onboardingModule).put(ReviewListActivity.class, component.reviewListModule).put(FcmService.class, component.fcmModule).put(BankRegistrationActivity.class, component.bankModule).put(CardListActivity.class, component.cardListModule).put(CardRegistrationActivity.class, component.cardRegistrationModule).put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.paymentOnboardingModule).put(DPayRegistrationActivity.class, component.dpayRegistrationModule).put(NotificationRegistrationService.class, component.notificationServiceModule).put(MaintenanceModeFragment.class, this.fcmInjector).build(), ImmutableMap.of());
    }
}
