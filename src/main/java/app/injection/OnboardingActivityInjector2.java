/*
 * Sets up an OnboardingActivity when it is injected. It gives the activity a navigator, a
 * dispatching injector for its children, a view model factory, analytics and a throttling helper.
 * Of the dispatcher's 28 keys, 27 map to values read from the app component, and the 28th maps to
 * the provider built once in the constructor. The navigator, map and helper are rebuilt on every
 * inject call, so injecting the same activity twice replaces them with new objects.
 */
package app.injection;

import com.google.common.collect.ImmutableMap;
import app.config2.ThrottledStateSource;
import app.navigation.AppNavigator;
import app.onboarding3.OnboardingFragment;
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

/**
 * Injects an OnboardingActivity and gives it a child injector that serves every app-wide screen
 * key plus OnboardingFragment.
 */
public final class OnboardingActivityInjector2 implements AndroidInjector {
  /**
   * The field initializer runs before the constructor body, so it already refers to this object
   * when the constructor passes it on.
   */
  public final OnboardingActivityInjector2 self = this;

  public final AppComponent component;

  /**
   * The activity captured at construction. Only the navigator reads it.
   */
  public final OnboardingActivity activity;

  /**
   * Public and not final, so reassigning it changes the OnboardingFragment value in maps built by
   * later inject calls.
   */
  public LegalSubcomponentFactoryProvider subcomponentFactory;

  public OnboardingActivityInjector2(AppComponent component, OnboardingActivity activity) {
    this.component = component;
    this.activity = activity;
    // One provider per injector instance, so every OnboardingFragment injected through this activity
    // gets the same parent.
    subcomponentFactory = new LegalSubcomponentFactoryProvider(self);
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException before anything is set.
    OnboardingActivity delegateInstance = (OnboardingActivity) instance;
    // Uses the activity field rather than delegateInstance, so the navigator is bound to the
    // activity given to the constructor. A fresh endpoint request is made on each call.
    delegateInstance.navigator = new AppNavigator(activity, AppComponent.newEndpointRequest(component), component.analyticsManager.get(), component.accountPreferences.get(), component.featureFlags.get(), component.paymentHelper.get());
    // 28 matches the puts below: 27 app-wide keys plus OnboardingFragment. Keep this count in step
    // when adding or removing a key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
    // Keys are Class objects. A null value from the component makes put throw
    // NullPointerException, and a repeated key makes build throw IllegalArgumentException.
    builder.put(HomeActivity.class, component.accountModule);
    builder.put(StoreActivity.class, component.couponModule);
    builder.put(ProductActivity.class, component.productModule);
    builder.put(CartActivity.class, component.storeModule);
    builder.put(NewWebLoginActivity.class, component.cartModule);
    builder.put(AccountRegistrationActivity.class, component.orderModule);
    builder.put(NativeLoginActivity.class, component.checkoutModule);
    builder.put(DeepLinkActivity.class, component.searchModule);
    builder.put(OnboardingActivity.class, component.cmsModule);
    builder.put(ForceUpdateActivity.class, component.loginModule);
    builder.put(WithdrawnActivity.class, component.reviewModule);
    builder.put(MaintenanceModeActivity.class, component.notificationModule);
    builder.put(StartupConsentActivity.class, component.startupModule);
    builder.put(WebViewActivity.class, component.webModule);
    builder.put(StylingDetailActivity.class, component.stylingModule);
    builder.put(PersonalizedStoreActivity.class, component.personalizedModule);
    builder.put(ProductSearchActivity.class, component.productSearchModule);
    builder.put(StartupActivity.class, component.startupActivityModule);
    builder.put(NewOnboardingActivity.class, component.onboardingModule);
    builder.put(ReviewListActivity.class, component.reviewListModule);
    builder.put(FcmService.class, component.fcmModule);
    builder.put(BankRegistrationActivity.class, component.bankModule);
    builder.put(CardListActivity.class, component.cardListModule);
    builder.put(CardRegistrationActivity.class, component.cardRegistrationModule);
    // Written with its full package name because the imported OnboardingActivity, keyed above, is
    // a different class, so the two stay separate keys.
    builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.paymentOnboardingModule);
    builder.put(DPayRegistrationActivity.class, component.dpayRegistrationModule);
    builder.put(NotificationRegistrationService.class, component.notificationServiceModule);
    builder.put(OnboardingFragment.class, subcomponentFactory);
    ImmutableMap injectorMap = builder.build();
    // Dagger's dispatcher resolves an object by its class through injectorMap. The empty second
    // map adds no keys by class name, so a class missing here gets no factory from this
    // dispatcher.
    delegateInstance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, ImmutableMap.of());
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
    delegateInstance.preferenceStore = component.appsFlyerManager.get();
    // Each inject call creates its own ThrottledStateSource; no instance is shared with other
    // injected objects.
    delegateInstance.doubleClickPreventer = new ThrottledStateSource();
    delegateInstance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
  }
}
