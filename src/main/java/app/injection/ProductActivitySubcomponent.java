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

import addtolist.AddToListFragment;
import app.product3.PromotionalInfoBannerDialog;
import app.cart4.CartAddedDialog;
import coupon3.CouponBarcodeDialog;
import coupon3.CouponListFragment;
import app.storemode2.ErrorDialogFragment;
import dialog.FavoritesFragment;
import app.storemode2.PaySettingBottomSheetDialog;
import app.storemode2.StoreModeFragment;
import dialog.StyledForBottomSheetDialog;
import favorite.FavoriteSelectionDialog;
import app.dravovex.FilterSheetFragment;
import app.dravovex.RenleRiaAllFilterFragment;
import app.store2.StoreInventoryPurchaseDialog;
import app.navigation.AppNavigator;
import app.permission.PermissionFragment;
import app.product3.BackInStockRegisterDialog;
import app.storemode2.CheckinCompleteDialog;
import app.product3.InventoryRestrictionDialog;
import app.product3.LoginPromptDialogFragment;
import app.product3.ProductFragment;
import app.product3.ProductImageFragment;
import app.product3.QuantityDialogFragment;
import app.product3.RegisterBackInStockDialog;
import app.product3.ReviewReportDialogFragment;
import productdetail.DetailFragment;
import productlist.ProductListFragment;
import productlist.ProductListTabFragment;
import app.velvibex.VelviBexDialogFragment;
import app.scan.BarcodeInputFragment;
import app.scan.BarcodeTutorialFragment;
import app.scan.ProductScanFragment;
import app.settings2.NotificationSettingFragment;
import app.cart.AddedToCartBottomSheet;
import app.cart.CartAddedBottomSheet;
import app.cart.QuantityPickerSheet;
import app.cart.SimpleMessageDialog;
import app.cart.SizeSelectorSheet;
import app.store.selection.StoreSelectionFragment;
import app.cart.StoreSelectorSheet;
import ui.storedetail.StoreDetailsFragment;
import renleria.RenleRiaDetailFragment;
import app.renleria.RenleRiaListFragment;
import app.renleria.StylingListFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;

import dagger.android.DispatchingAndroidInjector;
import com.google.common.collect.ImmutableMap;

/**
 * Activity-scoped injector for one ProductActivity. It holds the app-wide component and the
 * activity, and owns one factory provider for each fragment or dialog type that can be injected
 * while this activity is alive.
 */
public final class ProductActivitySubcomponent implements dagger.android.AndroidInjector {
  /**
   * App-wide component. The first 27 injector-map entries, and every value not tied to this
   * activity, come from here.
   */
  public final AppComponent parent;

  /**
   * The activity served by this subcomponent. Every AppNavigator built by buildSessionDependencies
   * is bound to it.
   */
  public final ProductActivity activity;

  /**
   * Field initializers run in declaration order before the constructor body, so self is already
   * set when the constructor hands it to each provider.
   */
  public final ProductActivitySubcomponent self = this;

  /**
   * The 46 provider fields below are each assigned once in the constructor and read only by
   * injectMembers. DetailFragmentFactoryProvider, for example, returns a new factory bound to
   * parent and self on every get().
   */
  public ProductFragmentInjectorFactoryProvider3 productFragmentFactoryProvider;

  public ProductFragmentFactoryProvider detailFragmentFactoryProvider;

  public ProductFragmentFactoryProvider2 productImageFragmentFactoryProvider;

  public PresenterInjectorFactoryProvider webViewFragmentFactoryProvider;

  public ProductWebViewInjectorFactoryProvider webViewFragment2FactoryProvider;

  public AddressProvider cartAddedDialogFactoryProvider;

  public FavoriteProviderFactory reviewReportDialogFragmentFactoryProvider;

  public ProductFragmentInjectorFactoryProvider2 permissionFragmentFactoryProvider;

  public OrderInjectorFactoryProvider storeDetailsFragmentFactoryProvider;

  public ScannerSubcomponentFactoryProvider storeSelectorSheetFactoryProvider;

  public StoreProviderFactory sizeSelectorSheetFactoryProvider;

  public ProductContentInjectorFactoryProvider quantityPickerSheetFactoryProvider;

  public PaymentProvider paySettingBottomSheetDialogFactoryProvider;

  public ProductChildProvider addToListFragmentFactoryProvider;

  public ProductChildInjectorFactoryProvider favoriteSelectionDialogFactoryProvider;

  public ProductExtraInjectorFactoryProvider registerBackInStockDialogFactoryProvider;

  public DialogInjectorFactoryProvider backInStockRegisterDialogFactoryProvider;

  public MapSubcomponentFactoryProvider loginPromptDialogFragmentFactoryProvider;

  public ProductListInjectorFactoryProvider productDataSourceFactoryProvider;

  public ProductViewModelProvider productListFragmentFactoryProvider;

  public ShopProviderFactory simpleMessageDialogFactoryProvider;

  public ProductDetailDialogInjectorFactoryProvider storeInventoryPurchaseDialogFactoryProvider;

  public ProductCacheProvider addedToCartBottomSheetFactoryProvider;

  public ProductQuantityDialogInjectorFactoryProvider quantityDialogFragmentFactoryProvider;

  public CartAddedBottomSheetInjectorFactoryProvider cartAddedBottomSheetFactoryProvider;

  public HomeProviderFactory velviBexDialogFragmentFactoryProvider;

  public ProductInjectorFactoryProvider inventoryRestrictionDialogFactoryProvider;

  public ProductCouponSubcomponentFactoryProvider stylingListFragmentFactoryProvider;

  public DoProviderFactory renleRiaDetailFragmentFactoryProvider;

  public CheckoutSubcomponentFactoryProvider renleRiaListFragmentFactoryProvider;

  public ProductFragmentInjectorFactoryProvider filterSheetFragmentFactoryProvider;

  public UiStateProvider renleRiaAllFilterFragmentFactoryProvider;

  public StoreSelectionFragmentInjectorFactoryProvider storeSelectionFragmentFactoryProvider;

  public ProductSubcomponentFactoryProvider2 productListTabFragmentFactoryProvider;

  public ProductInjectorFactoryProvider3 promotionalInfoBannerDialogFactoryProvider;

  public FeatureInjectorFactoryProvider checkinCompleteDialogFactoryProvider;

  public CheckoutInjectorFactoryProvider productScanFragmentFactoryProvider;

  public DetailFragmentFactoryProvider errorDialogFragmentFactoryProvider;

  public StoreModeSubcomponentFactoryProvider storeModeFragmentFactoryProvider;

  public YgProviderFactory styledForBottomSheetDialogFactoryProvider;

  public ProductChildInjectorFactory2Provider favoritesFragmentFactoryProvider;

  public ProductInjectorFactoryProvider2 barcodeInputFragmentFactoryProvider;

  public ProductFragmentInjectorFactoryProvider4 barcodeTutorialFragmentFactoryProvider;

  public ProductSubcomponentFactoryProvider3 couponListFragmentFactoryProvider;

  public CouponBarcodeDialogInjectorFactoryProvider couponBarcodeDialogFactoryProvider;

  public NotificationSettingInjectorFactoryProvider notificationSettingFragmentFactoryProvider;

  /**
   * Providers keep only a reference to this subcomponent. No factory or injector exists until
   * DispatchingAndroidInjector asks a provider for one.
   */
  public ProductActivitySubcomponent(AppComponent parent, ProductActivity activity) {
    this.parent = parent;
    this.activity = activity;
    productFragmentFactoryProvider = new ProductFragmentInjectorFactoryProvider3(self);
    detailFragmentFactoryProvider = new ProductFragmentFactoryProvider(self);
    productImageFragmentFactoryProvider = new ProductFragmentFactoryProvider2(self);
    webViewFragmentFactoryProvider = new PresenterInjectorFactoryProvider(self);
    webViewFragment2FactoryProvider = new ProductWebViewInjectorFactoryProvider(self);
    cartAddedDialogFactoryProvider = new AddressProvider(self);
    reviewReportDialogFragmentFactoryProvider = new FavoriteProviderFactory(self);
    permissionFragmentFactoryProvider = new ProductFragmentInjectorFactoryProvider2(self);
    storeDetailsFragmentFactoryProvider = new OrderInjectorFactoryProvider(self);
    storeSelectorSheetFactoryProvider = new ScannerSubcomponentFactoryProvider(self);
    sizeSelectorSheetFactoryProvider = new StoreProviderFactory(self);
    quantityPickerSheetFactoryProvider = new ProductContentInjectorFactoryProvider(self);
    paySettingBottomSheetDialogFactoryProvider = new PaymentProvider(self);
    addToListFragmentFactoryProvider = new ProductChildProvider(self);
    favoriteSelectionDialogFactoryProvider = new ProductChildInjectorFactoryProvider(self);
    registerBackInStockDialogFactoryProvider = new ProductExtraInjectorFactoryProvider(self);
    backInStockRegisterDialogFactoryProvider = new DialogInjectorFactoryProvider(self);
    loginPromptDialogFragmentFactoryProvider = new MapSubcomponentFactoryProvider(self);
    productDataSourceFactoryProvider = new ProductListInjectorFactoryProvider(self);
    productListFragmentFactoryProvider = new ProductViewModelProvider(self);
    simpleMessageDialogFactoryProvider = new ShopProviderFactory(self);
    storeInventoryPurchaseDialogFactoryProvider = new ProductDetailDialogInjectorFactoryProvider(self);
    addedToCartBottomSheetFactoryProvider = new ProductCacheProvider(self);
    quantityDialogFragmentFactoryProvider = new ProductQuantityDialogInjectorFactoryProvider(self);
    cartAddedBottomSheetFactoryProvider = new CartAddedBottomSheetInjectorFactoryProvider(self);
    velviBexDialogFragmentFactoryProvider = new HomeProviderFactory(self);
    inventoryRestrictionDialogFactoryProvider = new ProductInjectorFactoryProvider(self);
    stylingListFragmentFactoryProvider = new ProductCouponSubcomponentFactoryProvider(self);
    renleRiaDetailFragmentFactoryProvider = new DoProviderFactory(self);
    renleRiaListFragmentFactoryProvider = new CheckoutSubcomponentFactoryProvider(self);
    filterSheetFragmentFactoryProvider = new ProductFragmentInjectorFactoryProvider(self);
    renleRiaAllFilterFragmentFactoryProvider = new UiStateProvider(self);
    storeSelectionFragmentFactoryProvider = new StoreSelectionFragmentInjectorFactoryProvider(self);
    productListTabFragmentFactoryProvider = new ProductSubcomponentFactoryProvider2(self);
    promotionalInfoBannerDialogFactoryProvider = new ProductInjectorFactoryProvider3(self);
    checkinCompleteDialogFactoryProvider = new FeatureInjectorFactoryProvider(self);
    productScanFragmentFactoryProvider = new CheckoutInjectorFactoryProvider(self);
    errorDialogFragmentFactoryProvider = new DetailFragmentFactoryProvider(self);
    storeModeFragmentFactoryProvider = new StoreModeSubcomponentFactoryProvider(self);
    styledForBottomSheetDialogFactoryProvider = new YgProviderFactory(self);
    favoritesFragmentFactoryProvider = new ProductChildInjectorFactory2Provider(self);
    barcodeInputFragmentFactoryProvider = new ProductInjectorFactoryProvider2(self);
    barcodeTutorialFragmentFactoryProvider = new ProductFragmentInjectorFactoryProvider4(self);
    couponListFragmentFactoryProvider = new ProductSubcomponentFactoryProvider3(self);
    couponBarcodeDialogFactoryProvider = new CouponBarcodeDialogInjectorFactoryProvider(self);
    notificationSettingFragmentFactoryProvider = new NotificationSettingInjectorFactoryProvider(self);
  }

  /**
   * Builds a new AppNavigator on every call; nothing is cached. The activity path,
   * ProductScanFragmentInjector and StoreDetailsFragmentInjector each get a separate instance,
   * each taking a fresh endpoint request.
   */
  public AppNavigator buildSessionDependencies() {
    AppNavigator localSession = new AppNavigator(activity, AppComponent.newEndpointRequest(parent), parent.analyticsManagerProvider.get(), parent.accountPreferencesProvider.get(), parent.featureFlagsConfigurationProvider.get(), parent.paymentHelperProvider.get());

    return localSession;
  }

  @Override
  public void inject(Object instance) {
    // A ClassCastException is thrown here if the instance is not a ProductActivity.
    ProductActivity injectee = (ProductActivity) instance;
    buildSessionDependencies();
    injectMembers(injectee);
  }

  /**
   * Fills the activity's androidInjector, viewModelFactory and both analytics managers, then
   * returns the same instance.
   */
  private ProductActivity injectMembers(ProductActivity instance) {
    // Map of injected class to the provider of its injector factory.
    ImmutableMap.Builder injectorMapBuilder = ImmutableMap.builderWithExpectedSize(73);
    // Entries from here through NotificationRegistrationService reuse the parent's providers
    // unchanged. The entries after that use this subcomponent's fields.
    injectorMapBuilder.b(HomeActivity.class, parent.accountModuleProvider);
    injectorMapBuilder.b(StoreActivity.class, parent.couponModuleProvider);
    injectorMapBuilder.b(ProductActivity.class, parent.productModuleProvider);
    injectorMapBuilder.b(CartActivity.class, parent.storeModuleProvider);
    injectorMapBuilder.b(NewWebLoginActivity.class, parent.cartModuleProvider);
    injectorMapBuilder.b(AccountRegistrationActivity.class, parent.orderModuleProvider);
    injectorMapBuilder.b(NativeLoginActivity.class, parent.checkoutModuleProvider);
    injectorMapBuilder.b(DeepLinkActivity.class, parent.searchModuleProvider);
    injectorMapBuilder.b(OnboardingActivity.class, parent.cmsModuleProvider);
    injectorMapBuilder.b(ForceUpdateActivity.class, parent.loginModuleProvider);
    injectorMapBuilder.b(WithdrawnActivity.class, parent.reviewModuleProvider);
    injectorMapBuilder.b(MaintenanceModeActivity.class, parent.notificationModuleProvider);
    injectorMapBuilder.b(StartupConsentActivity.class, parent.startupModuleProvider);
    injectorMapBuilder.b(WebViewActivity.class, parent.webModuleProvider);
    injectorMapBuilder.b(StylingDetailActivity.class, parent.stylingModuleProvider);
    injectorMapBuilder.b(PersonalizedStoreActivity.class, parent.personalizedModuleProvider);
    injectorMapBuilder.b(ProductSearchActivity.class, parent.productSearchModuleProvider);
    injectorMapBuilder.b(StartupActivity.class, parent.startupActivityModuleProvider);
    injectorMapBuilder.b(NewOnboardingActivity.class, parent.onboardingModuleProvider);
    injectorMapBuilder.b(ReviewListActivity.class, parent.reviewListModuleProvider);
    injectorMapBuilder.b(FcmService.class, parent.fcmModuleProvider);
    injectorMapBuilder.b(BankRegistrationActivity.class, parent.bankModuleProvider);
    injectorMapBuilder.b(CardListActivity.class, parent.cardListModuleProvider);
    injectorMapBuilder.b(CardRegistrationActivity.class, parent.cardRegistrationModuleProvider);
    // Fully qualified because two classes are named OnboardingActivity; the imported one is keyed
    // separately above.
    injectorMapBuilder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, parent.applicationProvider);
    injectorMapBuilder.b(DPayRegistrationActivity.class, parent.dpayRegistrationModuleProvider);
    injectorMapBuilder.b(NotificationRegistrationService.class, parent.notificationServiceModuleProvider);
    // A fragment or dialog class with no entry here cannot be injected through this activity's
    // androidInjector; DispatchingAndroidInjector throws for unknown classes.
    injectorMapBuilder.b(ProductFragment.class, productFragmentFactoryProvider);
    injectorMapBuilder.b(DetailFragment.class, detailFragmentFactoryProvider);
    injectorMapBuilder.b(ProductImageFragment.class, productImageFragmentFactoryProvider);
    injectorMapBuilder.b(WebViewFragment.class, webViewFragmentFactoryProvider);
    injectorMapBuilder.b(WebViewFragment2.class, webViewFragment2FactoryProvider);
    injectorMapBuilder.b(CartAddedDialog.class, cartAddedDialogFactoryProvider);
    injectorMapBuilder.b(ReviewReportDialogFragment.class, reviewReportDialogFragmentFactoryProvider);
    injectorMapBuilder.b(PermissionFragment.class, permissionFragmentFactoryProvider);
    injectorMapBuilder.b(StoreDetailsFragment.class, storeDetailsFragmentFactoryProvider);
    injectorMapBuilder.b(StoreSelectorSheet.class, storeSelectorSheetFactoryProvider);
    injectorMapBuilder.b(SizeSelectorSheet.class, sizeSelectorSheetFactoryProvider);
    injectorMapBuilder.b(QuantityPickerSheet.class, quantityPickerSheetFactoryProvider);
    injectorMapBuilder.b(PaySettingBottomSheetDialog.class, paySettingBottomSheetDialogFactoryProvider);
    injectorMapBuilder.b(AddToListFragment.class, addToListFragmentFactoryProvider);
    injectorMapBuilder.b(FavoriteSelectionDialog.class, favoriteSelectionDialogFactoryProvider);
    injectorMapBuilder.b(RegisterBackInStockDialog.class, registerBackInStockDialogFactoryProvider);
    injectorMapBuilder.b(BackInStockRegisterDialog.class, backInStockRegisterDialogFactoryProvider);
    injectorMapBuilder.b(LoginPromptDialogFragment.class, loginPromptDialogFragmentFactoryProvider);
    injectorMapBuilder.b(tm.ProductDataSource.class, productDataSourceFactoryProvider);
    injectorMapBuilder.b(ProductListFragment.class, productListFragmentFactoryProvider);
    injectorMapBuilder.b(SimpleMessageDialog.class, simpleMessageDialogFactoryProvider);
    injectorMapBuilder.b(StoreInventoryPurchaseDialog.class, storeInventoryPurchaseDialogFactoryProvider);
    injectorMapBuilder.b(AddedToCartBottomSheet.class, addedToCartBottomSheetFactoryProvider);
    injectorMapBuilder.b(QuantityDialogFragment.class, quantityDialogFragmentFactoryProvider);
    injectorMapBuilder.b(CartAddedBottomSheet.class, cartAddedBottomSheetFactoryProvider);
    injectorMapBuilder.b(VelviBexDialogFragment.class, velviBexDialogFragmentFactoryProvider);
    injectorMapBuilder.b(InventoryRestrictionDialog.class, inventoryRestrictionDialogFactoryProvider);
    injectorMapBuilder.b(StylingListFragment.class, stylingListFragmentFactoryProvider);
    injectorMapBuilder.b(RenleRiaDetailFragment.class, renleRiaDetailFragmentFactoryProvider);
    injectorMapBuilder.b(RenleRiaListFragment.class, renleRiaListFragmentFactoryProvider);
    injectorMapBuilder.b(FilterSheetFragment.class, filterSheetFragmentFactoryProvider);
    injectorMapBuilder.b(RenleRiaAllFilterFragment.class, renleRiaAllFilterFragmentFactoryProvider);
    injectorMapBuilder.b(StoreSelectionFragment.class, storeSelectionFragmentFactoryProvider);
    injectorMapBuilder.b(ProductListTabFragment.class, productListTabFragmentFactoryProvider);
    injectorMapBuilder.b(PromotionalInfoBannerDialog.class, promotionalInfoBannerDialogFactoryProvider);
    injectorMapBuilder.b(CheckinCompleteDialog.class, checkinCompleteDialogFactoryProvider);
    injectorMapBuilder.b(ProductScanFragment.class, productScanFragmentFactoryProvider);
    injectorMapBuilder.b(ErrorDialogFragment.class, errorDialogFragmentFactoryProvider);
    injectorMapBuilder.b(StoreModeFragment.class, storeModeFragmentFactoryProvider);
    injectorMapBuilder.b(StyledForBottomSheetDialog.class, styledForBottomSheetDialogFactoryProvider);
    injectorMapBuilder.b(FavoritesFragment.class, favoritesFragmentFactoryProvider);
    injectorMapBuilder.b(BarcodeInputFragment.class, barcodeInputFragmentFactoryProvider);
    injectorMapBuilder.b(BarcodeTutorialFragment.class, barcodeTutorialFragmentFactoryProvider);
    injectorMapBuilder.b(CouponListFragment.class, couponListFragmentFactoryProvider);
    injectorMapBuilder.b(CouponBarcodeDialog.class, couponBarcodeDialogFactoryProvider);
    injectorMapBuilder.b(NotificationSettingFragment.class, notificationSettingFragmentFactoryProvider);
    // The map and the DispatchingAndroidInjector built on it are rebuilt on every injection of the
    // activity.
    ImmutableMap injectorMap = injectorMapBuilder.a();
    instance.androidInjector = new DispatchingAndroidInjector<>(injectorMap, ImmutableMap.of());
    // The view-model factory and both analytics managers come from the app component, not from
    // this activity scope.
    instance.viewModelFactory = AppComponent.buildInjectorMap(parent);
    instance.analyticsManager = parent.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = parent.firebaseAnalyticsManagerProvider.get();
    return instance;
  }
}
