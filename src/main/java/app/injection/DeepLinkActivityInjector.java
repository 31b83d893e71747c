/*
 * Injects a DeepLinkActivity: the constructor stores the app component and the activity and
 * creates one provider object per fragment or dialog class, and inject then fills the activity's
 * fields. Inject builds a class-keyed map of 66 injector-factory providers and wraps it in a
 * dagger.android DispatchingAndroidInjector stored on the activity. Of those entries, 27 come from
 * the app component for activities and services, and 39 come from this injector's own fields for
 * fragments and dialogs. It then sets the navigator, view-model factory, endpoint and two
 * analytics managers, all resolved from the app component. Inject depends on the provider fields
 * set by the constructor.
 */
package app.injection;

import app.cart4.CartFragment;
import app.member.MemberFragment;
import app.navigation.AppNavigator;
import app.home.banner.HomeFragment;
import app.messagebox.MessageHistoryFragment;
import app.messagebox.MessageListFragment;
import app.membership.withdrawal.WithdrawalFragment;
import app.payment2.DeactivateDialog;
import app.payment2.ModelChangeNewDialog;
import app.payment2.ModelChangeOldDialog;
import app.payment2.UsageRestrictionsDialog;
import app.permission.PermissionFragment;
import app.product3.LoginPromptDialogFragment;
import app.product3.RegisterBackInStockDialog;
import app.relaxation.SearchContentsFragment;
import app.scan.BarcodeInputFragment;
import app.scan.BarcodeTutorialFragment;
import app.scan.ProductScanFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.search.filter.SearchFilterFragment;
import app.settings2.NotificationSettingFragment;
import app.storemode2.CheckinCompleteDialog;
import app.storemode2.ErrorDialogFragment;
import app.storemode2.StoreCheckinDialog;
import app.storemode2.StoreModeFragment;
import ui.regionsetting.RegionSettingFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;
import app.wishlist.WishlistFragment;
import app.wishlist.WishlistFragment2;
import account2.AccountLogoutFragment;
import account2.AccountSettingFragment;
import coupon3.CouponBarcodeDialog;
import coupon3.CouponListFragment;
import favorite.FavoriteSelectionDialog;
import productlist.ProductListFragment;
import productlist.ProductListTabFragment;
import search.SearchFragment;
import ui.storedetail.StoreDetailsFragment;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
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

/** Members injector for {@link DeepLinkActivity}. */
public final class DeepLinkActivityInjector implements AndroidInjector<Object> {
    /**
     * Source of every app-wide binding used here: the map's activity and service entries, the
     * navigator's dependencies, and the endpoint and analytics values read at the end of inject;
     * each .get() call resolves its binding at the moment it runs.
     */
    public final AppComponent appComponent;
    /**
     * Activity given at construction; createNavigator passes this one to AppNavigator, not the
     * object handed to inject.
     */
    public final DeepLinkActivity activity;
    /**
     * Refers to this injector itself and is fixed at construction.
     */
    public final DeepLinkActivityInjector self = this;
    /**
     * Each field below is keyed in inject's map by the class its name starts with, not by its own
     * type; for example homeFragmentProvider goes under HomeFragment.class and
     * cartFragmentProvider under CartFragment.class. The fields are public and not final, so
     * replacing one after construction changes what the next inject call dispatches to for that
     * class.
     */
    public ModuleFragmentInjectorFactoryProvider homeFragmentProvider;
    public StoreViewModelProvider productListTabFragmentProvider;
    public ProductCardInjectorFactoryProvider productListFragmentProvider;
    public DeepLinkFragmentFactoryProvider searchFragmentProvider;
    public FragmentInjectorFactoryProvider searchFilterDialogFragmentProvider;
    public CartSubcomponentProvider storeDetailsFragmentProvider;
    public ModuleScanInjectorFactoryProvider productScanFragmentProvider;
    public ListProviderFactory wishlistFragmentProvider;
    public MapProviderFactory wishlistFragment2Provider;
    public PinCheckerInjectorFactoryProvider favoriteSelectionDialogProvider;
    public DeepLinkInjectorFactoryProvider memberFragmentProvider;
    public DeepLinkPaymentCardInjectorFactoryProvider regionSettingFragmentProvider;
    public DeepLinkSubcomponentFactoryProvider2 couponListFragmentProvider;
    public CouponSubcomponentBuilderProvider couponBarcodeDialogProvider;
    public BannerProvider cartFragmentProvider;
    public OrderProvider barcodeInputFragmentProvider;
    public HelpSubcomponentFactoryProvider barcodeTutorialFragmentProvider;
    public ProfileSubcomponentFactoryProvider webViewFragmentProvider;
    public DeepLinkAccountSubcomponentFactoryProvider permissionFragmentProvider;
    public ShippingProvider accountSettingFragmentProvider;
    public CatalogueProvider withdrawalFragmentProvider;
    public E5ProviderFactory accountLogoutFragmentProvider;
    public DeepLinkFragmentFactoryProvider2 webViewFragment2Provider;
    public PaymentFlowInjectorFactoryProvider messageHistoryFragmentProvider;
    public CardListProvider messageListFragmentProvider;
    public AppSettingSubcomponentFactoryProvider searchFilterFragmentProvider;
    public DeepLinkSubcomponentFactoryProvider registerBackInStockDialogProvider;
    public BankSubcomponentFactoryProvider loginPromptDialogFragmentProvider;
    public DeepLinkPayInjectorFactoryProvider storeModeFragmentProvider;
    public CheckoutSubcomponentFactoryV2Provider storeCheckinDialogProvider;
    public DeepLinkSubcomponentBuilderProvider errorDialogFragmentProvider;
    public DeepLinkChildInjectorFactoryProvider checkinCompleteDialogProvider;
    public PaymentCardFragmentFactoryProvider paymentCardFragmentProvider;
    public ModuleDialogInjectorFactoryProvider modelChangeNewDialogProvider;
    public DeepLinkChildInjectorProvider modelChangeOldDialogProvider;
    public DPaySubcomponentFactoryProvider deactivateDialogProvider;
    public DeepLinkDialogFactoryProvider usageRestrictionsDialogProvider;
    public DeepLinkFragmentInjectorFactoryProvider searchContentsFragmentProvider;
    /**
     * Last of the 39 provider fields, matching the 39 fragment and dialog entries put in the map.
     */
    public DeepLinkFragmentSubcomponentFactoryProvider notificationSettingFragmentProvider;

    /**
     * Stores the two arguments and then builds the 39 providers, each handed this injector; they
     * exist once per injector and are reused by every inject call, while the map around them is
     * rebuilt each time.
     */
    public DeepLinkActivityInjector(AppComponent subAppComponent, DeepLinkActivity subModule) {
        this.appComponent = subAppComponent;
        this.activity = subModule;
        // Created in the same order the entries are put in the map, which keeps the two lists easy
        // to match; map lookup does not depend on this order.
        homeFragmentProvider = new ModuleFragmentInjectorFactoryProvider(this);
        productListTabFragmentProvider = new StoreViewModelProvider(this);
        productListFragmentProvider = new ProductCardInjectorFactoryProvider(this);
        searchFragmentProvider = new DeepLinkFragmentFactoryProvider(this);
        searchFilterDialogFragmentProvider = new FragmentInjectorFactoryProvider(this);
        storeDetailsFragmentProvider = new CartSubcomponentProvider(this);
        productScanFragmentProvider = new ModuleScanInjectorFactoryProvider(this);
        wishlistFragmentProvider = new ListProviderFactory(this);
        wishlistFragment2Provider = new MapProviderFactory(this);
        favoriteSelectionDialogProvider = new PinCheckerInjectorFactoryProvider(this);
        memberFragmentProvider = new DeepLinkInjectorFactoryProvider(this);
        regionSettingFragmentProvider = new DeepLinkPaymentCardInjectorFactoryProvider(this);
        couponListFragmentProvider = new DeepLinkSubcomponentFactoryProvider2(this);
        couponBarcodeDialogProvider = new CouponSubcomponentBuilderProvider(this);
        cartFragmentProvider = new BannerProvider(this);
        barcodeInputFragmentProvider = new OrderProvider(this);
        barcodeTutorialFragmentProvider = new HelpSubcomponentFactoryProvider(this);
        webViewFragmentProvider = new ProfileSubcomponentFactoryProvider(this);
        permissionFragmentProvider = new DeepLinkAccountSubcomponentFactoryProvider(this);
        accountSettingFragmentProvider = new ShippingProvider(this);
        withdrawalFragmentProvider = new CatalogueProvider(this);
        accountLogoutFragmentProvider = new E5ProviderFactory(this);
        webViewFragment2Provider = new DeepLinkFragmentFactoryProvider2(this);
        messageHistoryFragmentProvider = new PaymentFlowInjectorFactoryProvider(this);
        messageListFragmentProvider = new CardListProvider(this);
        searchFilterFragmentProvider = new AppSettingSubcomponentFactoryProvider(this);
        registerBackInStockDialogProvider = new DeepLinkSubcomponentFactoryProvider(this);
        loginPromptDialogFragmentProvider = new BankSubcomponentFactoryProvider(this);
        storeModeFragmentProvider = new DeepLinkPayInjectorFactoryProvider(this);
        storeCheckinDialogProvider = new CheckoutSubcomponentFactoryV2Provider(this);
        errorDialogFragmentProvider = new DeepLinkSubcomponentBuilderProvider(this);
        checkinCompleteDialogProvider = new DeepLinkChildInjectorFactoryProvider(this);
        paymentCardFragmentProvider = new PaymentCardFragmentFactoryProvider(this);
        modelChangeNewDialogProvider = new ModuleDialogInjectorFactoryProvider(this);
        modelChangeOldDialogProvider = new DeepLinkChildInjectorProvider(this);
        deactivateDialogProvider = new DPaySubcomponentFactoryProvider(this);
        usageRestrictionsDialogProvider = new DeepLinkDialogFactoryProvider(this);
        searchContentsFragmentProvider = new DeepLinkFragmentInjectorFactoryProvider(this);
        notificationSettingFragmentProvider = new DeepLinkFragmentSubcomponentFactoryProvider(this);
    }

    /**
     * Returns a new AppNavigator on each call. It is built for the stored activity, with an
     * endpoint request from AppComponent.newEndpointRequest and with the analytics manager,
     * account preferences, feature flags and payment helper resolved from the app component at
     * call time. Inject uses it to set the activity's navigator.
     */
    public final AppNavigator createNavigator() {
        return new AppNavigator(
    activity,
    AppComponent.newEndpointRequest(appComponent),
    appComponent.analyticsManager.get(),
    appComponent.accountPreferences.get(),
    appComponent.featureFlagsConfiguration.get(),
    appComponent.paymentHelper.get()
);
    }

    /**
     * Fills a DeepLinkActivity in three steps: build the factory map, install it as the activity's
     * androidInjector, then set the remaining fields. An argument of any other type fails the cast
     * with ClassCastException before anything is built. A null argument passes the cast, and fails
     * with NullPointerException at the first field write, after the map is built.
     */
    @Override
    public final void inject(Object subInstance) {
        // This local variable shadows the activity field; from here on the field is reached only
        // through createNavigator.
        DeepLinkActivity activity = (DeepLinkActivity) subInstance;
        // The expected size matches the 66 puts that follow: 27 app-level entries and 39 from this
        // injector. It only presizes the builder, so a changed count still works, just without
        // exact presizing.
        ImmutableMap.Builder injectorFactoryBuilder = ImmutableMap.builderWithExpectedSize(66);
        // Activities and services map to fields of the app component, and the field name need not
        // match the key: HomeActivity uses accountModule and CartActivity uses storeModule. The
        // key class alone decides which factory handles an object.
        injectorFactoryBuilder.put(HomeActivity.class, appComponent.accountModule);
        injectorFactoryBuilder.put(StoreActivity.class, appComponent.couponModule);
        injectorFactoryBuilder.put(ProductActivity.class, appComponent.productModule);
        injectorFactoryBuilder.put(CartActivity.class, appComponent.storeModule);
        injectorFactoryBuilder.put(NewWebLoginActivity.class, appComponent.cartModule);
        injectorFactoryBuilder.put(AccountRegistrationActivity.class, appComponent.orderModule);
        injectorFactoryBuilder.put(NativeLoginActivity.class, appComponent.checkoutModule);
        // DeepLinkActivity's own class is also a key, bound to the app component's searchModule,
        // so this dispatcher can resolve an injector for a DeepLinkActivity instance as well.
        injectorFactoryBuilder.put(DeepLinkActivity.class, appComponent.searchModule);
        injectorFactoryBuilder.put(OnboardingActivity.class, appComponent.cmsModule);
        injectorFactoryBuilder.put(ForceUpdateActivity.class, appComponent.loginModule);
        injectorFactoryBuilder.put(WithdrawnActivity.class, appComponent.reviewModule);
        injectorFactoryBuilder.put(MaintenanceModeActivity.class, appComponent.notificationModule);
        injectorFactoryBuilder.put(StartupConsentActivity.class, appComponent.startupModule);
        injectorFactoryBuilder.put(WebViewActivity.class, appComponent.webModule);
        injectorFactoryBuilder.put(StylingDetailActivity.class, appComponent.stylingModule);
        injectorFactoryBuilder.put(PersonalizedStoreActivity.class, appComponent.personalizedModule);
        injectorFactoryBuilder.put(ProductSearchActivity.class, appComponent.productSearchModule);
        injectorFactoryBuilder.put(StartupActivity.class, appComponent.startupActivityModule);
        injectorFactoryBuilder.put(NewOnboardingActivity.class, appComponent.onboardingModule);
        injectorFactoryBuilder.put(ReviewListActivity.class, appComponent.reviewListModule);
        // FcmService and NotificationRegistrationService are services rather than activities, yet
        // share the same map and dispatcher.
        injectorFactoryBuilder.put(FcmService.class, appComponent.fcmModule);
        injectorFactoryBuilder.put(BankRegistrationActivity.class, appComponent.bankModule);
        injectorFactoryBuilder.put(CardListActivity.class, appComponent.cardListModule);
        injectorFactoryBuilder.put(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
        // Written fully qualified because another class named OnboardingActivity is imported; the
        // two classes are distinct keys, so both entries stay in the map.
        injectorFactoryBuilder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        injectorFactoryBuilder.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        injectorFactoryBuilder.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // Fragment and dialog entries use the providers created in the constructor, so every map
        // built here points at the same provider instances.
        injectorFactoryBuilder.put(HomeFragment.class, homeFragmentProvider);
        injectorFactoryBuilder.put(ProductListTabFragment.class, productListTabFragmentProvider);
        injectorFactoryBuilder.put(ProductListFragment.class, productListFragmentProvider);
        injectorFactoryBuilder.put(SearchFragment.class, searchFragmentProvider);
        injectorFactoryBuilder.put(SearchFilterDialogFragment.class, searchFilterDialogFragmentProvider);
        injectorFactoryBuilder.put(StoreDetailsFragment.class, storeDetailsFragmentProvider);
        injectorFactoryBuilder.put(ProductScanFragment.class, productScanFragmentProvider);
        injectorFactoryBuilder.put(WishlistFragment.class, wishlistFragmentProvider);
        injectorFactoryBuilder.put(WishlistFragment2.class, wishlistFragment2Provider);
        injectorFactoryBuilder.put(FavoriteSelectionDialog.class, favoriteSelectionDialogProvider);
        injectorFactoryBuilder.put(MemberFragment.class, memberFragmentProvider);
        injectorFactoryBuilder.put(RegionSettingFragment.class, regionSettingFragmentProvider);
        injectorFactoryBuilder.put(CouponListFragment.class, couponListFragmentProvider);
        injectorFactoryBuilder.put(CouponBarcodeDialog.class, couponBarcodeDialogProvider);
        injectorFactoryBuilder.put(CartFragment.class, cartFragmentProvider);
        injectorFactoryBuilder.put(BarcodeInputFragment.class, barcodeInputFragmentProvider);
        injectorFactoryBuilder.put(BarcodeTutorialFragment.class, barcodeTutorialFragmentProvider);
        injectorFactoryBuilder.put(WebViewFragment.class, webViewFragmentProvider);
        injectorFactoryBuilder.put(PermissionFragment.class, permissionFragmentProvider);
        injectorFactoryBuilder.put(AccountSettingFragment.class, accountSettingFragmentProvider);
        injectorFactoryBuilder.put(WithdrawalFragment.class, withdrawalFragmentProvider);
        injectorFactoryBuilder.put(AccountLogoutFragment.class, accountLogoutFragmentProvider);
        injectorFactoryBuilder.put(WebViewFragment2.class, webViewFragment2Provider);
        injectorFactoryBuilder.put(MessageHistoryFragment.class, messageHistoryFragmentProvider);
        injectorFactoryBuilder.put(MessageListFragment.class, messageListFragmentProvider);
        injectorFactoryBuilder.put(SearchFilterFragment.class, searchFilterFragmentProvider);
        injectorFactoryBuilder.put(RegisterBackInStockDialog.class, registerBackInStockDialogProvider);
        injectorFactoryBuilder.put(LoginPromptDialogFragment.class, loginPromptDialogFragmentProvider);
        injectorFactoryBuilder.put(StoreModeFragment.class, storeModeFragmentProvider);
        injectorFactoryBuilder.put(StoreCheckinDialog.class, storeCheckinDialogProvider);
        injectorFactoryBuilder.put(ErrorDialogFragment.class, errorDialogFragmentProvider);
        injectorFactoryBuilder.put(CheckinCompleteDialog.class, checkinCompleteDialogProvider);
        injectorFactoryBuilder.put(PaymentCardFragment.class, paymentCardFragmentProvider);
        injectorFactoryBuilder.put(ModelChangeNewDialog.class, modelChangeNewDialogProvider);
        injectorFactoryBuilder.put(ModelChangeOldDialog.class, modelChangeOldDialogProvider);
        injectorFactoryBuilder.put(DeactivateDialog.class, deactivateDialogProvider);
        injectorFactoryBuilder.put(UsageRestrictionsDialog.class, usageRestrictionsDialogProvider);
        injectorFactoryBuilder.put(SearchContentsFragment.class, searchContentsFragmentProvider);
        injectorFactoryBuilder.put(NotificationSettingFragment.class, notificationSettingFragmentProvider);
        // Guava's build rejects a repeated key with IllegalArgumentException, so listing one class
        // twice fails at inject time instead of one entry overriding the other.
        ImmutableMap injectorFactoryMap = injectorFactoryBuilder.build();
        // The second, string-keyed map is empty, so only the class keys above are consulted.
        // dagger.android looks up the exact runtime class of the object being injected. A subclass
        // of a listed type therefore has no entry of its own, and its injection throws
        // IllegalArgumentException.
        DispatchingAndroidInjector<Object> enlistedInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap, ImmutableMap.of());
        // Replaced with a new dispatcher, over a newly built map, on every inject call.
        activity.androidInjector = enlistedInjector;
        // Comes from createNavigator, so it is bound to the constructor's activity; each call
        // replaces the previous navigator with a new one.
        activity.navigator = this.createNavigator();
        // The remaining values are resolved from the app component at this moment, so repeated
        // inject calls pick up whatever those bindings return then.
        activity.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        activity.endpoint = appComponent.endpoint.get();
        // Two separate managers: analyticsManager and firebaseAnalyticsManager come from different
        // component bindings.
        activity.analyticsManager = appComponent.analyticsManager.get();
        activity.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    }
}
