/*
 * Acts as the dagger-android injector for ProductActivity and as the parent that links
 * product-screen fragments and dialogs to their injector factories. The constructor wires one
 * provider per child class, each given self. inject casts the activity, and injectMembers builds
 * an immutable map from class to provider, joining 27 app-level entries from parent with this
 * subcomponent's 41. That map goes into a DispatchingAndroidInjector stored on the activity, where
 * child injection later looks up the child's class. buildSessionDependencies makes a new
 * AppNavigator on each call and is also called by ProductScanFragmentInjector and
 * StoreDetailsFragmentInjector.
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

import app.product3.PromotionalInfoBannerDialog;
import app.cart4.CartAddedDialog;
import coupon3.CouponBarcodeDialog;
import coupon3.CouponListFragment;
import app.storemode2.ErrorDialogFragment;
import app.storemode2.PaySettingBottomSheetDialog;
import app.storemode2.StoreModeFragment;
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
import app.cart.PickupStoreChangeBottomSheet;
import ui.storedetail.StoreDetailsFragment;
import app.renleria.RenleRiaListFragment;
import app.renleria.StylingListFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;

/**
 * Implements AndroidInjector without a type argument, so inject takes Object and relies on the
 * cast inside it to reject anything that is not a ProductActivity.
 */
public final class ProductActivitySubcomponent implements dagger.android.AndroidInjector {
  /**
   * Supplies the shared providers, the app-level map entries and the arguments of every
   * AppNavigator built here. The constructor does not check it, so a null value shows up only as a
   * NullPointerException once inject runs.
   */
  public final AppComponent parent;

  /**
   * The activity this subcomponent was created for. It becomes the first argument of every
   * AppNavigator from buildSessionDependencies, so navigators built for child fragments are bound
   * to this activity.
   */
  public final ProductActivity activity;

  /**
   * A field initializer runs before the constructor body, so self is already non-null when the
   * constructor hands it to the 41 providers; it always equals this.
   */
  public final ProductActivitySubcomponent self = this;

  /**
   * Each provider field below is assigned once in the constructor and registered in injectorMap
   * under one class. Field names and type names do not always match that class:
   * productFragmentFactoryProvider is keyed to ProductFragment, but cartAddedDialogFactoryProvider
   * is an AddressProvider keyed to CartAddedDialog. Trace the put calls before renaming or
   * retyping a field. The fields are public and not final, so a reassignment reaches only maps
   * built by later inject calls.
   */
  public ProductFragmentFactoryProvider productFragmentFactoryProvider;


  public ProductFragmentFactoryProvider2 productImageFragmentFactoryProvider;

  public PresenterInjectorFactoryProvider webViewFragmentFactoryProvider;

  public ProductWebViewInjectorFactoryProvider webViewFragment2FactoryProvider;

  public AddressProvider cartAddedDialogFactoryProvider;

  /**
   * Registered under ReviewReportDialogFragment, despite its FavoriteProviderFactory type.
   */
  public FavoriteProviderFactory reviewReportDialogFragmentFactoryProvider;

  public ProductFragmentInjectorFactoryProvider2 permissionFragmentFactoryProvider;

  public OrderInjectorFactoryProvider storeDetailsFragmentFactoryProvider;

  /**
   * Registered under PickupStoreChangeBottomSheet.
   */
  public ScannerSubcomponentFactoryProvider storeSelectorSheetFactoryProvider;

  public StoreProviderFactory sizeSelectorSheetFactoryProvider;

  public ProductContentInjectorFactoryProvider quantityPickerSheetFactoryProvider;

  public PaymentProvider paySettingBottomSheetDialogFactoryProvider;


  public ProductChildInjectorFactoryProvider favoriteSelectionDialogFactoryProvider;

  public ProductExtraInjectorFactoryProvider registerBackInStockDialogFactoryProvider;

  public DialogInjectorFactoryProvider backInStockRegisterDialogFactoryProvider;

  public MapSubcomponentFactoryProvider loginPromptDialogFragmentFactoryProvider;

  /**
   * Registered under tm.ProductDataSource, the only fully qualified key among this subcomponent's
   * own entries.
   */
  public ProductListInjectorFactoryProvider productDataSourceFactoryProvider;

  /**
   * Registered under ProductListFragment, although its type is ProductViewModelProvider.
   */
  public ProductViewModelProvider productListFragmentFactoryProvider;

  public ShopProviderFactory simpleMessageDialogFactoryProvider;

  public ProductDetailDialogInjectorFactoryProvider storeInventoryPurchaseDialogFactoryProvider;

  public ProductCacheProvider addedToCartBottomSheetFactoryProvider;

  public ProductQuantityDialogInjectorFactoryProvider quantityDialogFragmentFactoryProvider;

  public CartAddedBottomSheetInjectorFactoryProvider cartAddedBottomSheetFactoryProvider;

  public HomeProviderFactory velviBexDialogFragmentFactoryProvider;

  public ProductInjectorFactoryProvider inventoryRestrictionDialogFactoryProvider;

  public ProductCouponSubcomponentFactoryProvider stylingListFragmentFactoryProvider;


  public CheckoutSubcomponentFactoryProvider renleRiaListFragmentFactoryProvider;

  /**
   * Registered under FilterSheetFragment. ProductFragmentInjectorFactoryProvider differs from
   * ProductFragmentFactoryProvider, the type that serves ProductFragment.
   */
  public ProductFragmentInjectorFactoryProvider filterSheetFragmentFactoryProvider;

  public UiStateProvider renleRiaAllFilterFragmentFactoryProvider;

  public StoreSelectionFragmentInjectorFactoryProvider storeSelectionFragmentFactoryProvider;

  public ProductSubcomponentFactoryProvider2 productListTabFragmentFactoryProvider;

  public ProductInjectorFactoryProvider3 promotionalInfoBannerDialogFactoryProvider;

  public FeatureInjectorFactoryProvider checkinCompleteDialogFactoryProvider;

  public CheckoutInjectorFactoryProvider productScanFragmentFactoryProvider;

  /**
   * Registered under app.storemode2.ErrorDialogFragment. Its get() returns a new
   * ProductErrorDialogFragmentInjectorFactory built from parent and self.
   */
  public DetailFragmentFactoryProvider errorDialogFragmentFactoryProvider;

  public StoreModeSubcomponentFactoryProvider storeModeFragmentFactoryProvider;



  /**
   * Registered under BarcodeInputFragment. The three ProductInjectorFactoryProvider types (plain,
   * 2 and 3) serve InventoryRestrictionDialog, BarcodeInputFragment and
   * PromotionalInfoBannerDialog respectively.
   */
  public ProductInjectorFactoryProvider2 barcodeInputFragmentFactoryProvider;

  public ProductFragmentInjectorFactoryProvider4 barcodeTutorialFragmentFactoryProvider;

  public ProductSubcomponentFactoryProvider3 couponListFragmentFactoryProvider;

  public CouponBarcodeDialogInjectorFactoryProvider couponBarcodeDialogFactoryProvider;

  public NotificationSettingInjectorFactoryProvider notificationSettingFragmentFactoryProvider;

  /**
   * Stores parent and activity first, then builds each provider with self. The shown
   * DetailFragmentFactoryProvider only keeps that reference and builds its factory in get(), so it
   * creates no factory until injection asks for one.
   */
  public ProductActivitySubcomponent(AppComponent parent, ProductActivity activity) {
    this.parent = parent;
    this.activity = activity;
    productFragmentFactoryProvider = new ProductFragmentFactoryProvider(self);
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
    barcodeInputFragmentFactoryProvider = new ProductInjectorFactoryProvider2(self);
    barcodeTutorialFragmentFactoryProvider = new ProductFragmentInjectorFactoryProvider4(self);
    couponListFragmentFactoryProvider = new ProductSubcomponentFactoryProvider3(self);
    couponBarcodeDialogFactoryProvider = new CouponBarcodeDialogInjectorFactoryProvider(self);
    notificationSettingFragmentFactoryProvider = new NotificationSettingInjectorFactoryProvider(self);
  }

  /**
   * Returns a new AppNavigator on every call and caches nothing. It is built from the activity, a
   * fresh AppComponent.newEndpointRequest(parent) result and current values from four parent
   * providers. Two fragments injected one after the other therefore get two distinct navigators.
   */
  public AppNavigator buildSessionDependencies() {
    // Argument order follows the AppNavigator constructor: activity, endpoint request, analytics
    // manager, account preferences, feature flags configuration, payment helper.
    // WebViewFragmentInjector builds one in the same order from another activity.
    AppNavigator localSession = new AppNavigator(activity, AppComponent.newEndpointRequest(parent), parent.analyticsManagerProvider.get(), parent.accountPreferencesProvider.get(), parent.featureFlagsConfigurationProvider.get(), parent.paymentHelperProvider.get());

    return localSession;
  }

  /**
   * The cast comes first, so a non-ProductActivity fails with ClassCastException before any
   * provider is read. buildSessionDependencies then runs before injectMembers fills the activity.
   */
  @Override
  public void inject(Object instance) {
    ProductActivity injectee = (ProductActivity) instance;
    buildSessionDependencies();
    injectMembers(injectee);
  }

  /**
   * Rebuilds injectorMap on every call from the current provider fields, then assigns the
   * dispatching injector, the view model factory and the two analytics managers. It returns the
   * same activity it received.
   */
  private ProductActivity injectMembers(ProductActivity instance) {
    // Map of injected class to the provider of its injector factory.
    ImmutableMap.Builder injectorMapBuilder = ImmutableMap.builderWithExpectedSize(68);
    // The map holds 68 keys, which matches the expected size: 27 activities and services mapped to
    // parent's providers, then 41 fragments and dialogs mapped to this subcomponent's fields. Keys
    // and providers do not share names here either (HomeActivity goes to accountModuleProvider,
    // CartActivity to storeModuleProvider), so keep each pair as written.
    injectorMapBuilder.put(HomeActivity.class, parent.accountModuleProvider);
    injectorMapBuilder.put(StoreActivity.class, parent.couponModuleProvider);
    // ProductActivity's own class is among the keys, paired with parent.productModuleProvider.
    injectorMapBuilder.put(ProductActivity.class, parent.productModuleProvider);
    injectorMapBuilder.put(CartActivity.class, parent.storeModuleProvider);
    injectorMapBuilder.put(NewWebLoginActivity.class, parent.cartModuleProvider);
    injectorMapBuilder.put(AccountRegistrationActivity.class, parent.orderModuleProvider);
    injectorMapBuilder.put(NativeLoginActivity.class, parent.checkoutModuleProvider);
    injectorMapBuilder.put(DeepLinkActivity.class, parent.searchModuleProvider);
    // This is the imported OnboardingActivity; the payment-screen OnboardingActivity gets its own
    // separate key further down.
    injectorMapBuilder.put(OnboardingActivity.class, parent.cmsModuleProvider);
    injectorMapBuilder.put(ForceUpdateActivity.class, parent.loginModuleProvider);
    injectorMapBuilder.put(WithdrawnActivity.class, parent.reviewModuleProvider);
    injectorMapBuilder.put(MaintenanceModeActivity.class, parent.notificationModuleProvider);
    injectorMapBuilder.put(StartupConsentActivity.class, parent.startupModuleProvider);
    injectorMapBuilder.put(WebViewActivity.class, parent.webModuleProvider);
    injectorMapBuilder.put(StylingDetailActivity.class, parent.stylingModuleProvider);
    injectorMapBuilder.put(PersonalizedStoreActivity.class, parent.personalizedModuleProvider);
    injectorMapBuilder.put(ProductSearchActivity.class, parent.productSearchModuleProvider);
    injectorMapBuilder.put(StartupActivity.class, parent.startupActivityModuleProvider);
    injectorMapBuilder.put(NewOnboardingActivity.class, parent.onboardingModuleProvider);
    injectorMapBuilder.put(ReviewListActivity.class, parent.reviewListModuleProvider);
    injectorMapBuilder.put(FcmService.class, parent.fcmModuleProvider);
    injectorMapBuilder.put(BankRegistrationActivity.class, parent.bankModuleProvider);
    injectorMapBuilder.put(CardListActivity.class, parent.cardListModuleProvider);
    injectorMapBuilder.put(CardRegistrationActivity.class, parent.cardRegistrationModuleProvider);
    // Written fully qualified to tell it apart from the imported OnboardingActivity. Its provider,
    // paymentOnboardingModule, is the only app-level entry without a Provider suffix.
    injectorMapBuilder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, parent.paymentOnboardingModule);
    injectorMapBuilder.put(DPayRegistrationActivity.class, parent.dpayRegistrationModuleProvider);
    injectorMapBuilder.put(NotificationRegistrationService.class, parent.notificationServiceModuleProvider);
    // From here on, every provider is a field of this subcomponent, so the injector factories it
    // yields can reach this subcomponent through self.
    injectorMapBuilder.put(ProductFragment.class, productFragmentFactoryProvider);
    injectorMapBuilder.put(ProductImageFragment.class, productImageFragmentFactoryProvider);
    injectorMapBuilder.put(WebViewFragment.class, webViewFragmentFactoryProvider);
    injectorMapBuilder.put(WebViewFragment2.class, webViewFragment2FactoryProvider);
    injectorMapBuilder.put(CartAddedDialog.class, cartAddedDialogFactoryProvider);
    injectorMapBuilder.put(ReviewReportDialogFragment.class, reviewReportDialogFragmentFactoryProvider);
    injectorMapBuilder.put(PermissionFragment.class, permissionFragmentFactoryProvider);
    injectorMapBuilder.put(StoreDetailsFragment.class, storeDetailsFragmentFactoryProvider);
    injectorMapBuilder.put(PickupStoreChangeBottomSheet.class, storeSelectorSheetFactoryProvider);
    injectorMapBuilder.put(SizeSelectorSheet.class, sizeSelectorSheetFactoryProvider);
    injectorMapBuilder.put(QuantityPickerSheet.class, quantityPickerSheetFactoryProvider);
    injectorMapBuilder.put(PaySettingBottomSheetDialog.class, paySettingBottomSheetDialogFactoryProvider);
    injectorMapBuilder.put(FavoriteSelectionDialog.class, favoriteSelectionDialogFactoryProvider);
    injectorMapBuilder.put(RegisterBackInStockDialog.class, registerBackInStockDialogFactoryProvider);
    injectorMapBuilder.put(BackInStockRegisterDialog.class, backInStockRegisterDialogFactoryProvider);
    injectorMapBuilder.put(LoginPromptDialogFragment.class, loginPromptDialogFragmentFactoryProvider);
    injectorMapBuilder.put(tm.ProductDataSource.class, productDataSourceFactoryProvider);
    injectorMapBuilder.put(ProductListFragment.class, productListFragmentFactoryProvider);
    injectorMapBuilder.put(SimpleMessageDialog.class, simpleMessageDialogFactoryProvider);
    injectorMapBuilder.put(StoreInventoryPurchaseDialog.class, storeInventoryPurchaseDialogFactoryProvider);
    injectorMapBuilder.put(AddedToCartBottomSheet.class, addedToCartBottomSheetFactoryProvider);
    injectorMapBuilder.put(QuantityDialogFragment.class, quantityDialogFragmentFactoryProvider);
    injectorMapBuilder.put(CartAddedBottomSheet.class, cartAddedBottomSheetFactoryProvider);
    injectorMapBuilder.put(VelviBexDialogFragment.class, velviBexDialogFragmentFactoryProvider);
    injectorMapBuilder.put(InventoryRestrictionDialog.class, inventoryRestrictionDialogFactoryProvider);
    injectorMapBuilder.put(StylingListFragment.class, stylingListFragmentFactoryProvider);
    injectorMapBuilder.put(RenleRiaListFragment.class, renleRiaListFragmentFactoryProvider);
    injectorMapBuilder.put(FilterSheetFragment.class, filterSheetFragmentFactoryProvider);
    injectorMapBuilder.put(RenleRiaAllFilterFragment.class, renleRiaAllFilterFragmentFactoryProvider);
    injectorMapBuilder.put(StoreSelectionFragment.class, storeSelectionFragmentFactoryProvider);
    injectorMapBuilder.put(ProductListTabFragment.class, productListTabFragmentFactoryProvider);
    injectorMapBuilder.put(PromotionalInfoBannerDialog.class, promotionalInfoBannerDialogFactoryProvider);
    injectorMapBuilder.put(CheckinCompleteDialog.class, checkinCompleteDialogFactoryProvider);
    injectorMapBuilder.put(ProductScanFragment.class, productScanFragmentFactoryProvider);
    // ErrorDialogFragment resolves to app.storemode2.ErrorDialogFragment through the imports.
    injectorMapBuilder.put(ErrorDialogFragment.class, errorDialogFragmentFactoryProvider);
    injectorMapBuilder.put(StoreModeFragment.class, storeModeFragmentFactoryProvider);
    injectorMapBuilder.put(BarcodeInputFragment.class, barcodeInputFragmentFactoryProvider);
    injectorMapBuilder.put(BarcodeTutorialFragment.class, barcodeTutorialFragmentFactoryProvider);
    injectorMapBuilder.put(CouponListFragment.class, couponListFragmentFactoryProvider);
    injectorMapBuilder.put(CouponBarcodeDialog.class, couponBarcodeDialogFactoryProvider);
    injectorMapBuilder.put(NotificationSettingFragment.class, notificationSettingFragmentFactoryProvider);
    // build() throws IllegalArgumentException if any class was put twice, so a duplicated key
    // breaks injection of the whole activity. WebViewFragment and WebViewFragment2 are different
    // classes and so different keys.
    ImmutableMap injectorMap = injectorMapBuilder.build();
    // Pairs the class-keyed map with an empty string-keyed map, so children are found by class
    // alone. When a child is injected through it, the injector looks up the child's class, calls
    // that provider's get() for a factory, passes the child to create, and then injects it with
    // the result. A class missing from the map makes that call throw IllegalArgumentException.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, ImmutableMap.of());
    // AppComponent.buildInjectorMap is called afresh here, as in every child injector in this
    // document, so each injected object gets the result of its own call.
    instance.viewModelFactory = AppComponent.buildInjectorMap(parent);
    instance.analyticsManager = parent.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = parent.firebaseAnalyticsManagerProvider.get();
    return instance;
  }
}
