/*
 * Wires a HomeActivity. The constructor creates one injector-factory provider per screen the
 * activity can host. inject then places those providers, together with the app-wide activity and
 * service providers kept on AppComponent, into one class-keyed map behind the activity's
 * DispatchingAndroidInjector. Fragments and dialogs later inject themselves through that
 * dispatcher, which looks up their concrete class in the map. inject also fills the activity's
 * other fields from AppComponent, and createNavigator builds the AppNavigator used here and by
 * ProviderMembersInjector. The constructor must finish before inject runs, since inject reads
 * every provider field the constructor sets.
 */
package app.injection;

import account2.AccountLogoutFragment;
import account2.AccountSettingFragment;
import app.cart4.CartAddedDialog;
import app.cart4.CartFragment;
import app.cart.SimpleMessageDialog;
import category.search.CategoryListFragment;
import category.search.CategorySearchFragment;
import category.search.GenderTabsFragment;
import com.google.common.collect.ImmutableMap;
import coupon3.CouponBarcodeDialog;
import coupon3.CouponListFragment;
import favorite.FavoriteSelectionDialog;
import app.home.banner.HomeFragment;
import app.member.MemberFragment;
import app.messagebox.MessageHistoryFragment;
import app.messagebox.MessageListFragment;
import app.messagebox.PushNotificationDialog;
import app.navigation.AppNavigator;
import app.order.OrderStatusFragment;
import app.payment2.DeactivateDialog;
import app.payment2.ModelChangeNewDialog;
import app.payment2.ModelChangeOldDialog;
import app.payment2.UsageRestrictionsDialog;
import app.permission.PermissionFragment;
import app.product3.BackInStockRegisterDialog;
import app.product3.LoginPromptDialogFragment;
import app.product3.RegisterBackInStockDialog;
import productlist.ProductListFragment;
import productlist.ProductListTabFragment;
import productlist.ProductRankingFragment;
import productlist.RankingListTabFragment;
import ui.regionsetting.RegionSettingFragment;
import app.relaxation.SearchContentsFragment;
import app.relaxation.SearchSuggestionFragment;
import app.scan.BarcodeInputFragment;
import app.scan.BarcodeTutorialFragment;
import app.scan.ProductScanFragment;
import search.SearchFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.search.filter.SearchFilterFragment;
import app.settings2.AppSettingFragment;
import app.settings2.IxtaVoSettingFragment;
import app.settings2.NotificationSettingFragment;
import app.settings2.VideoSettingFragment;
import ui.storedetail.StoreDetailsFragment;
import app.storemode2.CheckinCompleteDialog;
import app.storemode2.ErrorDialogFragment;
import app.storemode2.PaySettingBottomSheetDialog;
import app.storemode2.StoreCheckinDialog;
import app.storemode2.StoreModeFragment;
import app.store.selection.StoreSelectionFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;
import app.wishlist.WishlistFragment;
import app.wishlist.WishlistFragment2;
import app.membership.withdrawal.WithdrawalFragment;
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

/**
 * Each provider created by the constructor is given this instance, so the factories they return
 * can reach the same app component and activity.
 */
public final class HomeActivityComponent implements AndroidInjector<HomeActivity> {

    /**
     * Assigns appComponent and homeActivity before any provider is created, then hands self to
     * each provider.
     */
    public HomeActivityComponent(AppComponent selfAppComponent, HomeActivity selfHomeActivity) {
        this.appComponent = selfAppComponent;
        this.homeActivity = selfHomeActivity;
        // Provider class names, field names and the screens they serve do not line up one to one.
        // homeFragmentProvider holds a ContactSubcomponentFactoryProvider, and inject keys
        // walletProvider to StoreSelectionFragment. Trace a screen through its put call in inject,
        // not through these names, before changing a line here.
        this.homeFragmentProvider = new ContactSubcomponentFactoryProvider(self);
        this.productListTabFragmentProvider = new HomeProductListTabInjectorFactoryProvider(self);
        this.productListFragmentProvider = new ProductListSubcomponentFactoryProvider(self);
        this.walletProvider = new WalletProvider(self);
        this.searchFragmentProvider = new SearchInjectorFactoryProvider(self);
        this.searchFilterDialogFragmentProvider = new HomeChildInjectorFactoryProvider2(self);
        this.searchFilterFragmentProvider = new HomeChildInjectorFactory2Provider(self);
        this.productScanFragmentProvider = new HomeReviewListSubcomponentFactoryProvider(self);
        this.localeProvider = new HomeSubcomponentFactoryProvider2(self);
        this.wishlistFragmentProvider = new IbProviderFactory(self);
        this.favoriteSelectionDialogProvider = new HomeScreenInjectorFactoryProvider2(self);
        this.memberFragmentProvider = new LoginSubcomponentFactoryProvider(self);
        this.regionSettingFragmentProvider = new WebViewFragmentSubcomponentFactoryProvider(self);
        this.couponListFragmentProvider = new HomeInjectorFactoryProvider(self);
        this.couponBarcodeDialogProvider = new CouponSubcomponentFactoryProvider(self);
        this.cartFragmentProvider = new HomeFragmentInjectorProvider(self);
        this.storeProvider = new StoreProvider(self);
        this.navigationProvider = new NavigationProvider(self);
        this.webViewFragmentProvider = new HomeSubcomponentFactoryProvider(self);
        this.permissionFragmentProvider = new SessionProviderFactory(self);
        this.accountSettingFragmentProvider = new AccountFragmentInjectorFactoryProvider(self);
        // sessionProviderFactory is the value for AppSettingFragment in inject, while
        // permissionFragmentProvider holds a SessionProviderFactory; the two names are easy to
        // swap by mistake.
        this.sessionProviderFactory = new GbProviderFactory(self);
        this.cardProviderFactory = new CardProviderFactory(self);
        this.ixtaVoSettingFragmentProvider = new HomeFragmentInjectorFactoryProvider3(self);
        this.accountLogoutFragmentProvider = new LocaleProvider(self);
        this.giftCardProvider = new GiftCardProvider(self);
        this.webViewFragment2Provider = new HomeFeedInjectorFactoryProvider(self);
        this.messageListFragmentProvider = new HomeFragmentInjectorFactoryProvider2(self);
        this.messageHistoryFragmentProvider = new ContainerInjectorFactoryProvider(self);
        this.orderStatusFragmentProvider = new HomeFragmentInjectorFactoryProvider(self);
        this.cartAddedDialogProvider = new J9ProviderFactory(self);
        this.registerBackInStockDialogProvider = new HomeTabInjectorFactoryProvider(self);
        this.backInStockRegisterDialogProvider = new UbProviderFactory(self);
        this.loginPromptDialogFragmentProvider = new HomeDialogInjectorFactoryProvider(self);
        this.rankingListTabFragmentProvider = new CbProviderFactory(self);
        this.productRankingFragmentProvider = new ProductListFragmentSubcomponentFactoryProvider(self);
        this.recommendationProvider = new RecommendationProvider(self);
        this.walletProvider2 = new WalletProvider2(self);
        this.categorySearchFragmentProvider = new SearchSubcomponentFactoryProvider(self);
        this.genderTabsFragmentProvider = new GenderTabsFragmentInjectorFactoryProvider(self);
        this.categoryListFragmentProvider = new HomeCategoryListFragmentInjectorFactoryProvider(self);
        this.storeDetailsFragmentProvider = new HomeStoreDetailsInjectorFactoryProvider(self);
        this.tokenProviderFactory = new TokenProviderFactory(self);
        this.addressProviderFactory = new AddressProviderFactory(self);
        this.modelChangeOldDialogProvider = new HomeChildInjectorFactory3Provider(self);
        this.deactivateDialogProvider = new OptionSubcomponentFactoryProvider(self);
        this.usageRestrictionsDialogProvider = new UsageRestrictionsDialogInjectorFactoryProvider(self);
        this.storeCheckinDialogProvider = new HomeChildInjectorFactoryProvider(self);
        this.storeModeFragmentProvider = new HomeScreenInjectorFactoryProvider(self);
        this.errorDialogFragmentProvider = new HomeErrorDialogInjectorFactoryProvider(self);
        this.checkinCompleteDialogProvider = new HomeComponentBuilderFactoryProvider(self);
        this.paySettingBottomSheetDialogProvider = new ExtraInjectorFactoryProvider(self);
        this.pushNotificationDialogProvider = new PushNotificationDialogInjectorFactoryProvider(self);
        this.searchSuggestionFragmentProvider = new HomeInjectorFactoryProvider2(self);
        this.notificationSettingFragmentProvider = new HomeActivityFragmentInjectorFactoryProvider(self);
        // Every field assigned here is read by inject. A provider created but never put into the
        // map is never reached through the dispatcher. Putting a field left unassigned would throw
        // NullPointerException, because ImmutableMap rejects null values.
        this.simpleMessageDialogProvider = new WbProviderFactory(self);
    }

    /**
     * Each call builds a fresh map, dispatcher, view-model factory and navigator and overwrites
     * the passed activity's fields, so a second call replaces everything the first one set.
     */
    @Override
    public final void inject(HomeActivity homeActivity) {
        // 83 equals the number of put calls below: 27 app-wide activity and service entries plus
        // 56 screen entries. Keep it in step when a binding is added or removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(83);
        // The first 27 entries map app-level activity and service classes to providers held on
        // AppComponent. They have the same order and values as in
        // StartupConsentActivityComponent.inject. The module field names do not match their keys
        // (HomeActivity gets accountModule), so copy the pairs exactly rather than by name.
        builder.put(HomeActivity.class, appComponent.accountModule);
        builder.put(StoreActivity.class, appComponent.couponModule);
        builder.put(ProductActivity.class, appComponent.productModule);
        builder.put(CartActivity.class, appComponent.storeModule);
        builder.put(NewWebLoginActivity.class, appComponent.cartModule);
        builder.put(AccountRegistrationActivity.class, appComponent.orderModule);
        builder.put(NativeLoginActivity.class, appComponent.checkoutModule);
        builder.put(DeepLinkActivity.class, appComponent.searchModule);
        builder.put(OnboardingActivity.class, appComponent.cmsModule);
        builder.put(ForceUpdateActivity.class, appComponent.loginModule);
        builder.put(WithdrawnActivity.class, appComponent.reviewModule);
        builder.put(MaintenanceModeActivity.class, appComponent.notificationModule);
        builder.put(StartupConsentActivity.class, appComponent.startupModule);
        builder.put(WebViewActivity.class, appComponent.webModule);
        builder.put(StylingDetailActivity.class, appComponent.stylingModule);
        builder.put(PersonalizedStoreActivity.class, appComponent.personalizedModule);
        builder.put(ProductSearchActivity.class, appComponent.productSearchModule);
        builder.put(StartupActivity.class, appComponent.startupActivityModule);
        builder.put(NewOnboardingActivity.class, appComponent.onboardingModule);
        builder.put(ReviewListActivity.class, appComponent.reviewListModule);
        // FcmService and NotificationRegistrationService are services, yet they share this map
        // with the activities; the dispatcher matches on class alone.
        builder.put(FcmService.class, appComponent.fcmModule);
        builder.put(BankRegistrationActivity.class, appComponent.bankModule);
        builder.put(CardListActivity.class, appComponent.cardListModule);
        builder.put(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
        // Written fully qualified because OnboardingActivity is already imported from another
        // package; the two are distinct keys, so this is not a duplicate.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        builder.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        builder.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // From here on, the values are the providers this component created, so screens hosted by
        // the home activity resolve to factories tied to this component.
        builder.put(HomeFragment.class, homeFragmentProvider);
        builder.put(ProductListTabFragment.class, productListTabFragmentProvider);
        builder.put(ProductListFragment.class, productListFragmentProvider);
        builder.put(StoreSelectionFragment.class, walletProvider);
        // This key is search.SearchFragment; app.search.SearchFragment further down is a different
        // class with the same simple name and its own provider.
        builder.put(SearchFragment.class, searchFragmentProvider);
        builder.put(SearchFilterDialogFragment.class, searchFilterDialogFragmentProvider);
        builder.put(SearchFilterFragment.class, searchFilterFragmentProvider);
        builder.put(ProductScanFragment.class, productScanFragmentProvider);
        builder.put(WishlistFragment2.class, localeProvider);
        builder.put(WishlistFragment.class, wishlistFragmentProvider);
        builder.put(FavoriteSelectionDialog.class, favoriteSelectionDialogProvider);
        builder.put(MemberFragment.class, memberFragmentProvider);
        builder.put(RegionSettingFragment.class, regionSettingFragmentProvider);
        builder.put(CouponListFragment.class, couponListFragmentProvider);
        builder.put(CouponBarcodeDialog.class, couponBarcodeDialogProvider);
        builder.put(CartFragment.class, cartFragmentProvider);
        builder.put(BarcodeInputFragment.class, storeProvider);
        builder.put(BarcodeTutorialFragment.class, navigationProvider);
        builder.put(WebViewFragment.class, webViewFragmentProvider);
        builder.put(PermissionFragment.class, permissionFragmentProvider);
        builder.put(AccountSettingFragment.class, accountSettingFragmentProvider);
        builder.put(AppSettingFragment.class, sessionProviderFactory);
        builder.put(VideoSettingFragment.class, cardProviderFactory);
        builder.put(IxtaVoSettingFragment.class, ixtaVoSettingFragmentProvider);
        builder.put(AccountLogoutFragment.class, accountLogoutFragmentProvider);
        builder.put(WithdrawalFragment.class, giftCardProvider);
        // WebViewFragment2 is bound here to webViewFragment2Provider, while
        // StartupConsentActivityComponent binds the same class to a different provider; each
        // activity's dispatcher holds its own map.
        builder.put(WebViewFragment2.class, webViewFragment2Provider);
        builder.put(MessageListFragment.class, messageListFragmentProvider);
        builder.put(MessageHistoryFragment.class, messageHistoryFragmentProvider);
        builder.put(OrderStatusFragment.class, orderStatusFragmentProvider);
        builder.put(CartAddedDialog.class, cartAddedDialogProvider);
        builder.put(RegisterBackInStockDialog.class, registerBackInStockDialogProvider);
        builder.put(BackInStockRegisterDialog.class, backInStockRegisterDialogProvider);
        builder.put(LoginPromptDialogFragment.class, loginPromptDialogFragmentProvider);
        builder.put(RankingListTabFragment.class, rankingListTabFragmentProvider);
        builder.put(ProductRankingFragment.class, productRankingFragmentProvider);
        // Fully qualified to tell it apart from the imported search.SearchFragment; the build
        // fails only if the same Class object is put twice.
        builder.put(app.search.SearchFragment.class, recommendationProvider);
        builder.put(SearchContentsFragment.class, walletProvider2);
        builder.put(CategorySearchFragment.class, categorySearchFragmentProvider);
        builder.put(GenderTabsFragment.class, genderTabsFragmentProvider);
        builder.put(CategoryListFragment.class, categoryListFragmentProvider);
        builder.put(StoreDetailsFragment.class, storeDetailsFragmentProvider);
        builder.put(PaymentCardFragment.class, tokenProviderFactory);
        builder.put(ModelChangeNewDialog.class, addressProviderFactory);
        builder.put(ModelChangeOldDialog.class, modelChangeOldDialogProvider);
        builder.put(DeactivateDialog.class, deactivateDialogProvider);
        builder.put(UsageRestrictionsDialog.class, usageRestrictionsDialogProvider);
        builder.put(StoreCheckinDialog.class, storeCheckinDialogProvider);
        builder.put(StoreModeFragment.class, storeModeFragmentProvider);
        builder.put(ErrorDialogFragment.class, errorDialogFragmentProvider);
        builder.put(CheckinCompleteDialog.class, checkinCompleteDialogProvider);
        builder.put(PaySettingBottomSheetDialog.class, paySettingBottomSheetDialogProvider);
        builder.put(PushNotificationDialog.class, pushNotificationDialogProvider);
        builder.put(SearchSuggestionFragment.class, searchSuggestionFragmentProvider);
        builder.put(NotificationSettingFragment.class, notificationSettingFragmentProvider);
        builder.put(SimpleMessageDialog.class, simpleMessageDialogProvider);
        // build() throws IllegalArgumentException if any key was put twice, so a duplicated put
        // line makes every HomeActivity injection fail instead of silently picking one value.
        ImmutableMap injectorMap = builder.build();
        // The dispatcher receives the class-keyed map plus an empty map of factories keyed by
        // class name, so lookups use only the class map. A fragment whose class has no entry is
        // rejected with an exception when it asks to be injected.
        homeActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, ImmutableMap.of());
        // Built anew on each inject call from AppComponent; the same helper supplies
        // viewModelFactory in the other members injectors of this package.
        homeActivity.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // createNavigator wraps the activity given to the constructor, not the homeActivity
        // parameter here, which shadows that field. The two are the same object only when this
        // component injects the activity it was built for.
        homeActivity.navigator = createNavigator();
        // Each remaining field is read from AppComponent at injection time, and no assignment
        // reads an activity field set earlier in this method.
        homeActivity.analyticsManager = appComponent.analyticsManager.get();
        homeActivity.sessionStore = appComponent.sessionStore.get();
        homeActivity.endpoint = appComponent.endpoint.get();
        homeActivity.featureFlagsConfiguration = appComponent.featureFlags.get();
        homeActivity.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        // The names differ on this line and the next: startupState receives
        // commonPreferencesDataManager and menuIndexes receives taxonomyStateProvider, so follow
        // this code when tracing either value.
        homeActivity.startupState = appComponent.commonPreferencesDataManager.get();
        homeActivity.menuIndexes = appComponent.taxonomyStateProvider.get();
        homeActivity.accountPreferences = appComponent.accountPreferences.get();
        homeActivity.commonPreferences = appComponent.commonPreferences.get();
        // startUseCase comes from a call to AppComponent.newLoader() rather than from a provider's
        // get(), unlike the lines around it.
        homeActivity.startUseCase = appComponent.newLoader();
        homeActivity.paymentDataManager = appComponent.paymentDataManager.get();
    }

    /**
     * Returns a new AppNavigator on every call, built from this component's activity, a fresh
     * endpoint request from AppComponent and four app-level dependencies. Every caller, including
     * ProviderMembersInjector, therefore gets its own navigator.
     */
    public final AppNavigator createNavigator() {
        return new AppNavigator(this.homeActivity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsManager.get(), appComponent.accountPreferences.get(), appComponent.featureFlags.get(), appComponent.paymentHelper.get());
    }

  /**
   * Source of every app-wide binding read by inject and createNavigator.
   */
  public final AppComponent appComponent;
  /**
   * Always this. It is a field so that the constructor can pass it to providers, and its
   * initializer runs before the constructor body, so no provider receives null.
   */
  public final HomeActivityComponent self = this;
  /**
   * The activity this component was created for; createNavigator uses it, never the instance
   * passed to inject.
   */
  public final HomeActivity homeActivity;

  /**
   * The provider fields are public and non-final, but in this code only the constructor writes
   * them; each becomes one value in inject's map, keyed by a screen class.
   */
  public ContactSubcomponentFactoryProvider homeFragmentProvider;
  public HomeProductListTabInjectorFactoryProvider productListTabFragmentProvider;
  public ProductListSubcomponentFactoryProvider productListFragmentProvider;
  /**
   * Keyed to StoreSelectionFragment in inject.
   */
  public WalletProvider walletProvider;
  public SearchInjectorFactoryProvider searchFragmentProvider;
  public HomeChildInjectorFactoryProvider2 searchFilterDialogFragmentProvider;
  public HomeChildInjectorFactory2Provider searchFilterFragmentProvider;
  public HomeReviewListSubcomponentFactoryProvider productScanFragmentProvider;
  /**
   * Keyed to WishlistFragment2 in inject.
   */
  public HomeSubcomponentFactoryProvider2 localeProvider;
  public IbProviderFactory wishlistFragmentProvider;
  public HomeScreenInjectorFactoryProvider2 favoriteSelectionDialogProvider;
  public LoginSubcomponentFactoryProvider memberFragmentProvider;
  public WebViewFragmentSubcomponentFactoryProvider regionSettingFragmentProvider;
  public HomeInjectorFactoryProvider couponListFragmentProvider;
  public CouponSubcomponentFactoryProvider couponBarcodeDialogProvider;
  public HomeFragmentInjectorProvider cartFragmentProvider;
  /**
   * Keyed to BarcodeInputFragment in inject.
   */
  public StoreProvider storeProvider;
  /**
   * Keyed to BarcodeTutorialFragment in inject.
   */
  public NavigationProvider navigationProvider;
  public HomeSubcomponentFactoryProvider webViewFragmentProvider;
  /**
   * Keyed to PermissionFragment in inject.
   */
  public SessionProviderFactory permissionFragmentProvider;
  public AccountFragmentInjectorFactoryProvider accountSettingFragmentProvider;
  /**
   * Keyed to AppSettingFragment in inject.
   */
  public GbProviderFactory sessionProviderFactory;
  /**
   * Keyed to VideoSettingFragment in inject.
   */
  public CardProviderFactory cardProviderFactory;
  public HomeFragmentInjectorFactoryProvider3 ixtaVoSettingFragmentProvider;
  /**
   * Keyed to AccountLogoutFragment in inject.
   */
  public LocaleProvider accountLogoutFragmentProvider;
  /**
   * Keyed to WithdrawalFragment in inject.
   */
  public GiftCardProvider giftCardProvider;
  public HomeFeedInjectorFactoryProvider webViewFragment2Provider;
  public HomeFragmentInjectorFactoryProvider2 messageListFragmentProvider;
  public ContainerInjectorFactoryProvider messageHistoryFragmentProvider;
  public HomeFragmentInjectorFactoryProvider orderStatusFragmentProvider;
  public J9ProviderFactory cartAddedDialogProvider;
  public HomeTabInjectorFactoryProvider registerBackInStockDialogProvider;
  public UbProviderFactory backInStockRegisterDialogProvider;
  public HomeDialogInjectorFactoryProvider loginPromptDialogFragmentProvider;
  public CbProviderFactory rankingListTabFragmentProvider;
  public ProductListFragmentSubcomponentFactoryProvider productRankingFragmentProvider;
  /**
   * Keyed to app.search.SearchFragment, not search.SearchFragment.
   */
  public RecommendationProvider recommendationProvider;
  /**
   * Keyed to SearchContentsFragment in inject.
   */
  public WalletProvider2 walletProvider2;
  public SearchSubcomponentFactoryProvider categorySearchFragmentProvider;
  public GenderTabsFragmentInjectorFactoryProvider genderTabsFragmentProvider;
  public HomeCategoryListFragmentInjectorFactoryProvider categoryListFragmentProvider;
  public HomeStoreDetailsInjectorFactoryProvider storeDetailsFragmentProvider;
  /**
   * Keyed to PaymentCardFragment in inject.
   */
  public TokenProviderFactory tokenProviderFactory;
  /**
   * Keyed to ModelChangeNewDialog in inject.
   */
  public AddressProviderFactory addressProviderFactory;
  public HomeChildInjectorFactory3Provider modelChangeOldDialogProvider;
  public OptionSubcomponentFactoryProvider deactivateDialogProvider;
  public UsageRestrictionsDialogInjectorFactoryProvider usageRestrictionsDialogProvider;
  public HomeChildInjectorFactoryProvider storeCheckinDialogProvider;
  public HomeScreenInjectorFactoryProvider storeModeFragmentProvider;
  public HomeErrorDialogInjectorFactoryProvider errorDialogFragmentProvider;
  public HomeComponentBuilderFactoryProvider checkinCompleteDialogProvider;
  public ExtraInjectorFactoryProvider paySettingBottomSheetDialogProvider;
  public PushNotificationDialogInjectorFactoryProvider pushNotificationDialogProvider;
  public HomeInjectorFactoryProvider2 searchSuggestionFragmentProvider;
  public HomeActivityFragmentInjectorFactoryProvider notificationSettingFragmentProvider;
  public WbProviderFactory simpleMessageDialogProvider;
}
