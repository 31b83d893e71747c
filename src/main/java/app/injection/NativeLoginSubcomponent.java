/*
 * Wires a NativeLoginActivity for injection. The constructor stores the AppComponent and the
 * activity, then builds four provider objects around this subcomponent. Inject assembles a
 * class-keyed map and turns it into the activity's DispatchingAndroidInjector: twenty-seven keys
 * point at injector-factory providers held by the AppComponent, and four fragment and dialog keys
 * point at the providers owned here. createHelper builds an AppNavigator from the stored activity
 * and several AppComponent values.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.webview.WebViewFragment2;
import com.google.common.collect.ImmutableMap;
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
import java.util.Objects;
import login.LoginCautionDialog;
import login.LoginFragment;
import login.TermsOfUseDialog;

public final class NativeLoginSubcomponent implements AndroidInjector<NativeLoginActivity> {
    /**
     * Set by its initializer before the constructor body runs, so it already refers to this object
     * when the providers below are created.
     */
    public final NativeLoginSubcomponent selfReference = this;
    public final AppComponent component;
    public final NativeLoginActivity activity;
    /**
     * The four providers are built once per subcomponent; every map that inject builds refers to
     * these same instances, so repeated inject calls share them.
     */
    public AccessTokenInjectorFactoryProvider injectorOne;
    public NativeLoginFragmentInjectorFactoryProvider injectorTwo;
    public ServiceInjectorFactoryProvider injectorThree;
    public NativeLoginInjectorFactoryProvider injectorFour;

    /**
     * The AppComponent and activity are stored before the providers are created, so both fields
     * are already set by the time any provider receives this.
     */
    public NativeLoginSubcomponent(AppComponent appComponent, NativeLoginActivity nativeLoginActivity) {
        this.component = appComponent;
        this.activity = nativeLoginActivity;
        this.injectorOne = new AccessTokenInjectorFactoryProvider(this);
        this.injectorTwo = new NativeLoginFragmentInjectorFactoryProvider(this);
        this.injectorThree = new ServiceInjectorFactoryProvider(this);
        this.injectorFour = new NativeLoginInjectorFactoryProvider(this);
    }

    /**
     * Builds a new AppNavigator on each call for the activity stored at construction, not for any
     * activity later passed to inject; the endpoint request comes from
     * AppComponent.newEndpointRequest and the other four arguments are read through get() on the
     * component's fields.
     */
    public AppNavigator createHelper() {
        return new AppNavigator(this.activity, AppComponent.newEndpointRequest(this.component), this.component.analyticsManager.get(), this.component.accountPreferences.get(), this.component.featureFlags.get(), this.component.paymentHelper.get());
    }

    /**
     * Rebuilds the 31-entry map on every call and assigns the resulting DispatchingAndroidInjector
     * to the activity passed in, which need not be the stored activity.
     */
    @Override
    public void inject(NativeLoginActivity nativeLoginActivity) {
        createHelper();
        Objects.requireNonNull(nativeLoginActivity);
        // Maps each injectable class to the provider of its injector factory.
        ImmutableMap.Builder newBuilder = ImmutableMap.builderWithExpectedSize(31);
        // Guava's builder throws at build() if a key is put twice, so each class may appear once;
        // the expected size of 31 equals the entry count and only pre-sizes the builder.
        newBuilder.put(HomeActivity.class, this.component.accountModule);
        newBuilder.put(StoreActivity.class, this.component.couponModule);
        newBuilder.put(ProductActivity.class, this.component.productModule);
        newBuilder.put(CartActivity.class, this.component.storeModule);
        newBuilder.put(NewWebLoginActivity.class, this.component.cartModule);
        newBuilder.put(AccountRegistrationActivity.class, this.component.orderModule);
        newBuilder.put(NativeLoginActivity.class, this.component.checkoutModule);
        newBuilder.put(DeepLinkActivity.class, this.component.searchModule);
        newBuilder.put(OnboardingActivity.class, this.component.cmsModule);
        newBuilder.put(ForceUpdateActivity.class, this.component.loginModule);
        newBuilder.put(WithdrawnActivity.class, this.component.reviewModule);
        newBuilder.put(MaintenanceModeActivity.class, this.component.notificationModule);
        newBuilder.put(StartupConsentActivity.class, this.component.startupModule);
        newBuilder.put(WebViewActivity.class, this.component.webModule);
        newBuilder.put(StylingDetailActivity.class, this.component.stylingModule);
        newBuilder.put(PersonalizedStoreActivity.class, this.component.personalizedModule);
        newBuilder.put(ProductSearchActivity.class, this.component.productSearchModule);
        newBuilder.put(StartupActivity.class, this.component.startupActivityModule);
        newBuilder.put(NewOnboardingActivity.class, this.component.onboardingModule);
        newBuilder.put(ReviewListActivity.class, this.component.reviewListModule);
        newBuilder.put(FcmService.class, this.component.fcmModule);
        newBuilder.put(BankRegistrationActivity.class, this.component.bankModule);
        newBuilder.put(CardListActivity.class, this.component.cardListModule);
        newBuilder.put(CardRegistrationActivity.class, this.component.cardRegistrationModule);
        // Fully qualified because it shares its simple name with the imported OnboardingActivity;
        // the two classes are distinct keys mapped to separate modules.
        newBuilder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.paymentOnboardingModule);
        newBuilder.put(DPayRegistrationActivity.class, this.component.dpayRegistrationModule);
        newBuilder.put(NotificationRegistrationService.class, this.component.notificationServiceModule);
        // The last four keys use providers owned by this subcomponent rather than the
        // AppComponent, so these fragments and dialogs resolve through this activity's graph.
        newBuilder.put(LoginFragment.class, this.injectorOne);
        newBuilder.put(TermsOfUseDialog.class, this.injectorTwo);
        newBuilder.put(LoginCautionDialog.class, this.injectorThree);
        newBuilder.put(WebViewFragment2.class, this.injectorFour);
        // build() freezes the map; the second, empty map adds no string-keyed entries, so an
        // object whose class is not among the 31 keys cannot be injected through this injector.
        nativeLoginActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(newBuilder.build(), ImmutableMap.of());
    }
}
