/*
 * Builds the injector setup for the store screen: it holds one Provider for each fragment or
 * dialog that StoreActivity hosts, and inject() installs a dispatching injector on the activity.
 * The constructor creates those providers and hands each one this component, so they can reach
 * appComponent and storeActivity. When inject runs, it merges the app-level activity and service
 * entries read from appComponent with this component's own providers into one class-keyed map. It
 * wraps that map in a DispatchingAndroidInjector and stores it in the activity's androidInjector
 * field, which later resolves each attached fragment by its class.
 */
package app.injection;

import app.cart.AddedToCartBottomSheet;
import app.cart.CartAddedBottomSheet;
import app.cart.PickupStoreChangeBottomSheet;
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
import javax.inject.Provider;
import app.velvibex.VelviBexDialogFragment;
import app.navigation.AppNavigator;
import app.permission.PermissionFragment;
import app.product3.QuantityDialogFragment;
import app.scan.BarcodeInputFragment;
import app.scan.BarcodeTutorialFragment;
import app.scan.ProductScanFragment;
import ui.storedetail.StoreDetailsFragment;
import app.storefilter.StoreListFilterDialog;
import app.solrirel.SolriRelFragment;
import app.store2.StoreInventoryPurchaseDialog;
import app.store2.StoreListFragment;
import app.storemode2.CheckinCompleteDialog;
import app.storemode2.ErrorDialogFragment;
import app.storemode2.PaySettingBottomSheetDialog;
import app.storemode2.StoreCheckinDialog;
import app.storemode2.StoreModeFragment;
import app.store.selection.OfflineErrorBottomSheet;
import app.store.selection.StoreSelectionFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;

public final class ActivityComponent implements AndroidInjector {
  /**
   * App-wide component; it supplies the app-level map entries, the singletons passed to
   * AppNavigator and the view model factory for the SolriRel sheet.
   */
  public final AppComponent appComponent;

  /**
   * Provider registered for StoreListFragment.
   */
  public LoginViewModelProvider onboardingInjectorFactory;

  /**
   * Provider registered for StoreDetailsFragment.
   */
  public ActivityFragmentFactoryProvider ochreInjectorFactory;

  /**
   * Provider registered for StoreSelectionFragment.
   */
  public StaticPageInjectorFactoryProvider storeSelectionFactoryProvider;


  /**
   * Provider registered for PermissionFragment.
   */
  public StoreLoginSubcomponentFactoryProvider permissionFactoryProvider;

  /**
   * Provider registered for StoreListFilterDialog.
   */
  public ReviewSubcomponentFactoryProvider storeListFilterFactoryProvider;

  /**
   * Provider registered for PickupStoreChangeBottomSheet.
   */
  public QueueProvider queueProvider;

  /**
   * Provider registered for StoreInventoryPurchaseDialog.
   */
  public HistoryProvider historyProvider;

  /**
   * Provider registered for AddedToCartBottomSheet.
   */
  public CardListSubcomponentFactoryProvider addedToCartFactoryProvider;

  /**
   * Provider registered for CartAddedBottomSheet.
   */
  public HomeCartAddedBottomSheetInjectorFactoryProvider cartAddedFactoryProvider;

  /**
   * Provider registered for QuantityDialogFragment.
   */
  public AccountProviderFactory accountProviderFactory;

  /**
   * Provider registered for WebViewFragment.
   */
  public ActivityWebViewInjectorFactoryProvider webViewFactoryProvider;

  /**
   * Provider registered for VelviBexDialogFragment.
   */
  public ActivityFragmentInjectorProvider velviBexFactoryProvider;

  /**
   * Provider registered for WebViewFragment2.
   */
  public WebViewFragment2InjectorFactoryProvider webViewFragment2FactoryProvider;

  /**
   * Provider registered for OfflineErrorBottomSheet.
   */
  public ConfigProvider configProvider;

  /**
   * Provider registered for ProductScanFragment.
   */
  public ProductSubcomponentBuilderProvider productScanFactoryProvider;

  /**
   * Provider registered for StoreCheckinDialog.
   */
  public StoreCheckoutSubcomponentFactoryProvider storeCheckinFactoryProvider;

  /**
   * Provider registered for StoreModeFragment.
   */
  public ActivitySubcomponentFactoryProvider storeModeFactoryProvider;

  /**
   * Provider registered for ErrorDialogFragment.
   */
  public ProfileInjectorFactoryProvider errorDialogFactoryProvider;

  /**
   * Provider registered for CheckinCompleteDialog.
   */
  public HomeCartAddedDialogInjectorFactoryProvider checkinCompleteFactoryProvider;

  /**
   * Provider registered for BarcodeInputFragment.
   */
  public ProductSubcomponentFactoryProvider barcodeInputFactoryProvider;

  /**
   * Provider registered for BarcodeTutorialFragment.
   */
  public ActivityInjectorFactoryProvider barcodeTutorialFactoryProvider;

  /**
   * Provider registered for PaySettingBottomSheetDialog.
   */
  public StoreProductDialogInjectorFactoryProvider paySettingFactoryProvider;

  /**
   * The activity this component serves; buildDependencies passes it to each AppNavigator it
   * creates.
   */
  public final StoreActivity storeActivity;

  /**
   * Another reference to this same component, matching the self field that the providers in this
   * package pass on to the factories they build.
   */
  public final ActivityComponent self = this;

  /**
   * Each provider is created once here, and every inject call registers these same objects unless
   * a public field is reassigned in between.
   */
  public ActivityComponent(AppComponent appComponent, StoreActivity storeActivity) {
    this.appComponent = appComponent;
    this.storeActivity = storeActivity;
    this.onboardingInjectorFactory = new LoginViewModelProvider(this);
    this.ochreInjectorFactory = new ActivityFragmentFactoryProvider(this);
    this.storeSelectionFactoryProvider = new StaticPageInjectorFactoryProvider(this);
    this.permissionFactoryProvider = new StoreLoginSubcomponentFactoryProvider(this);
    this.storeListFilterFactoryProvider = new ReviewSubcomponentFactoryProvider(this);
    this.queueProvider = new QueueProvider(this);
    this.historyProvider = new HistoryProvider(this);
    this.addedToCartFactoryProvider = new CardListSubcomponentFactoryProvider(this);
    this.cartAddedFactoryProvider = new HomeCartAddedBottomSheetInjectorFactoryProvider(this);
    this.accountProviderFactory = new AccountProviderFactory(this);
    this.webViewFactoryProvider = new ActivityWebViewInjectorFactoryProvider(this);
    this.velviBexFactoryProvider = new ActivityFragmentInjectorProvider(this);
    this.webViewFragment2FactoryProvider = new WebViewFragment2InjectorFactoryProvider(this);
    this.configProvider = new ConfigProvider(this);
    this.productScanFactoryProvider = new ProductSubcomponentBuilderProvider(this);
    this.storeCheckinFactoryProvider = new StoreCheckoutSubcomponentFactoryProvider(this);
    this.storeModeFactoryProvider = new ActivitySubcomponentFactoryProvider(this);
    this.errorDialogFactoryProvider = new ProfileInjectorFactoryProvider(this);
    this.checkinCompleteFactoryProvider = new HomeCartAddedDialogInjectorFactoryProvider(this);
    this.barcodeInputFactoryProvider = new ProductSubcomponentFactoryProvider(this);
    this.barcodeTutorialFactoryProvider = new ActivityInjectorFactoryProvider(this);
    this.paySettingFactoryProvider = new StoreProductDialogInjectorFactoryProvider(this);
  }

  /**
   * Each call builds a new AppNavigator for storeActivity from a fresh endpoint request and values
   * taken from the app component's providers, so navigators are not shared between calls.
   */
  public AppNavigator buildDependencies() {
    return new AppNavigator(storeActivity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsManager.get(), appComponent.accountPreferences.get(), appComponent.featureFlags.get(), appComponent.paymentHelper.get());
  }

  @Override
  public void inject(Object object) {
    // Any object that is not a StoreActivity fails here with ClassCastException.
    StoreActivity instance = (StoreActivity) object;
    buildDependencies();
    // null check
    instance.getClass();
    // The capacity is 49: 27 app-level activity and service entries plus 22 entries for this
    // activity's fragments and dialogs. Change it if entries are added or removed.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(49);
    // App-level entries, all read from appComponent, in the same order CardRegistrationComponent
    // uses, so a screen started from the store activity resolves with the same factory as
    // elsewhere.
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
    builder.put(FcmService.class, appComponent.fcmModule);
    builder.put(BankRegistrationActivity.class, appComponent.bankModule);
    builder.put(CardListActivity.class, appComponent.cardListModule);
    builder.put(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
    // Fully qualified because a different OnboardingActivity is imported above; the two are
    // distinct class keys, so both entries coexist.
    builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
    builder.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
    builder.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
    // From here the values are this component's own providers, one per fragment or dialog shown
    // inside the store activity.
    builder.put(StoreListFragment.class, onboardingInjectorFactory);
    builder.put(StoreDetailsFragment.class, ochreInjectorFactory);
    builder.put(StoreSelectionFragment.class, storeSelectionFactoryProvider);
    builder.put(PermissionFragment.class, permissionFactoryProvider);
    builder.put(StoreListFilterDialog.class, storeListFilterFactoryProvider);
    builder.put(PickupStoreChangeBottomSheet.class, queueProvider);
    builder.put(StoreInventoryPurchaseDialog.class, historyProvider);
    builder.put(AddedToCartBottomSheet.class, addedToCartFactoryProvider);
    builder.put(CartAddedBottomSheet.class, cartAddedFactoryProvider);
    builder.put(QuantityDialogFragment.class, accountProviderFactory);
    builder.put(WebViewFragment.class, webViewFactoryProvider);
    builder.put(VelviBexDialogFragment.class, velviBexFactoryProvider);
    builder.put(WebViewFragment2.class, webViewFragment2FactoryProvider);
    builder.put(OfflineErrorBottomSheet.class, configProvider);
    builder.put(ProductScanFragment.class, productScanFactoryProvider);
    builder.put(StoreCheckinDialog.class, storeCheckinFactoryProvider);
    builder.put(StoreModeFragment.class, storeModeFactoryProvider);
    builder.put(ErrorDialogFragment.class, errorDialogFactoryProvider);
    builder.put(CheckinCompleteDialog.class, checkinCompleteFactoryProvider);
    builder.put(BarcodeInputFragment.class, barcodeInputFactoryProvider);
    builder.put(BarcodeTutorialFragment.class, barcodeTutorialFactoryProvider);
    builder.put(PaySettingBottomSheetDialog.class, paySettingFactoryProvider);
    // The store list's colour and size sheet takes only the view model factory.
    builder.put(SolriRelFragment.class, (Provider<Object>) () -> (AndroidInjector.Factory<Object>) sheet ->
        (AndroidInjector<Object>) fragment -> ((SolriRelFragment) fragment).viewModelFactory = AppComponent.buildInjectorMap(appComponent));
    // Guava's build() throws when the same class was put twice and the builder refuses null
    // values, so adding a duplicate key or leaving a provider field null fails on this line.
    ImmutableMap injectorFactories = builder.build();
    // The second argument is the name-keyed map that DispatchingAndroidInjector also takes;
    // leaving it empty means lookups go only by class.
    ImmutableMap emptyMap = ImmutableMap.of();
    // Replaces the activity's injector on every inject call; a fragment whose class is not a key
    // in the map cannot be injected through it.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    AppComponent.buildInjectorMap(appComponent);
  }
}
