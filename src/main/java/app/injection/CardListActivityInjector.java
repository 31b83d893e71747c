/*
 * Activity-level members injector for CardListActivity. The constructor creates one provider for
 * each fragment or dialog class this activity registers and keeps them in fields. inject then
 * builds a DispatchingAndroidInjector and stores it on the activity. Its map joins the app-wide
 * activity and service bindings read from the app component with those providers. A
 * DispatchingAndroidInjector picks the entry keyed by the class of the instance it is asked to
 * inject. The constructor must have run before inject, because inject reads the provider fields.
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
import app.payment.CardDeactivateFragment;
import app.payment.CardListFragment;
import app.payment.CardTabFragment;
import javax.inject.Provider;
import app.payment.CardOptionSheet;
import app.payment.CardSettingFragment;
import app.payment.DeletePaymentDialog;
import app.payment.PaymentCardMenuSheet;
import app.payment.PaymentOptionDialog;
import app.payment.WithdrawErrorDialog;
import app.payment.WithdrawalConfirmDialog;
import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;

/**
 * Implements the raw AndroidInjector type, so inject accepts any Object and relies on its cast to
 * reject other types.
 */
public final class CardListActivityInjector implements AndroidInjector {
    /**
     * App component whose module fields supply the app-wide entries of the map built in inject.
     */
    public final AppComponent component;

    /**
     * Set by a field initializer, which runs before the constructor body, so self already refers
     * to this injector when the providers below are constructed with it.
     */
    public final CardListActivityInjector self = this;
    /**
     * Registered under CardDeactivateFragment in the map built by inject. This and the other
     * provider fields are created once per injector, so every inject call reuses the same provider
     * objects.
     */
    public ReviewProviderFactory reviewProviderFactory;
    /**
     * Registered under DeletePaymentDialog.
     */
    public CardListSearchSubcomponentFactoryProvider deletePaymentDialogProvider;
    /**
     * Registered under CardListFragment.
     */
    public CardListFragmentInjectorFactoryProvider cardListFragmentProvider;
    /**
     * Registered under PaymentCardMenuSheet.
     */
    public SessionProvider sessionProvider;
    /**
     * Registered under CardOptionSheet.
     */
    public CardListChildInjectorProvider cardOptionSheetProvider;
    /**
     * Registered under PaymentOptionDialog.
     */
    public WebViewSubcomponentFactoryProvider paymentOptionDialogProvider;
    /**
     * Registered under CardSettingFragment.
     */
    public CardListSubcomponentFactoryProvider2 cardSettingProvider;
    /**
     * Registered under WithdrawalConfirmDialog.
     */
    public CardListFragmentFactoryProvider withdrawalConfirmProvider;
    /**
     * Registered under WithdrawErrorDialog.
     */
    public CardListDialogInjectorFactoryProvider withdrawErrorProvider;
    /**
     * Registered under PaymentWebFragment.
     */
    public CardListFragmentInjectorFactoryProvider2 paymentWebProvider;

    /**
     * Takes the app component that inject reads. Every provider field is filled here, so none is
     * null by the time inject runs.
     */
    public CardListActivityInjector(AppComponent component) {
        this.component = component;
        reviewProviderFactory = new ReviewProviderFactory(self);
        deletePaymentDialogProvider = new CardListSearchSubcomponentFactoryProvider(self);
        cardListFragmentProvider = new CardListFragmentInjectorFactoryProvider(self);
        sessionProvider = new SessionProvider(self);
        cardOptionSheetProvider = new CardListChildInjectorProvider(self);
        paymentOptionDialogProvider = new WebViewSubcomponentFactoryProvider(self);
        cardSettingProvider = new CardListSubcomponentFactoryProvider2(self);
        withdrawalConfirmProvider = new CardListFragmentFactoryProvider(self);
        withdrawErrorProvider = new CardListDialogInjectorFactoryProvider(self);
        paymentWebProvider = new CardListFragmentInjectorFactoryProvider2(self);
    }

    /**
     * Builds a new dispatching injector on each call. The app-wide entries come straight from the
     * app component's fields, including CardListActivity's own binding, and the activity-level
     * entries come from the provider fields. The CardTabFragment entry is an inline lambda,
     * recreated on each inject call, that makes a new ProductStockHandlerInjectorFactory on every
     * get(). Guava's builder throws IllegalArgumentException from build if a class is put twice,
     * so each key may appear only once. The raw Map cast matches newInstance's parameter type, and
     * the empty second map means no entries are keyed by class name.
     */
    @Override
    public final void inject(Object instance) {
        // Any instance other than a CardListActivity throws ClassCastException before the map is
        // built.
        CardListActivity target = (CardListActivity) instance;
        // The map has 37 entries: the same 27 app-wide bindings used by the onboarding injector,
        // then 10 providers scoped to this activity. Keep the builder size equal to the number of
        // puts. Here the imported OnboardingActivity is the catalogue one and the selnolin one is
        // fully qualified, the reverse of OnboardingActivityInjector. Check the package when
        // copying entries between the two. Only androidInjector is set on this activity.
        target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                (java.util.Map) ImmutableMap.builderWithExpectedSize(38)
                        .put(HomeActivity.class, component.accountModule)
                        .put(StoreActivity.class, component.couponModule)
                        .put(ProductActivity.class, component.productModule)
                        .put(CartActivity.class, component.storeModule)
                        .put(NewWebLoginActivity.class, component.cartModule)
                        .put(AccountRegistrationActivity.class, component.orderModule)
                        .put(NativeLoginActivity.class, component.checkoutModule)
                        .put(DeepLinkActivity.class, component.searchModule)
                        .put(OnboardingActivity.class, component.cmsModule)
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
                        .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.paymentOnboardingModule)
                        .put(DPayRegistrationActivity.class, component.dpayRegistrationModule)
                        .put(NotificationRegistrationService.class, component.notificationServiceModule)
                        .put(CardDeactivateFragment.class, reviewProviderFactory)
                        .put(DeletePaymentDialog.class, deletePaymentDialogProvider)
                        .put(CardListFragment.class, cardListFragmentProvider)
                        .put(PaymentCardMenuSheet.class, sessionProvider)
                        .put(CardOptionSheet.class, cardOptionSheetProvider)
                        .put(PaymentOptionDialog.class, paymentOptionDialogProvider)
                        .put(CardSettingFragment.class, cardSettingProvider)
                        .put(WithdrawalConfirmDialog.class, withdrawalConfirmProvider)
                        .put(WithdrawErrorDialog.class, withdrawErrorProvider)
                        .put(PaymentWebFragment.class, paymentWebProvider)
                        // The tab host of the payment methods and the settings (CardTabFragment).
                        .put(CardTabFragment.class, (Provider<Object>) () -> new ProductStockHandlerInjectorFactory(component, self))
                        .build(),
                ImmutableMap.of());
    }
}
