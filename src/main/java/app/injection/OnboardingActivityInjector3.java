/*
 * Injects a new onboarding activity: inject gives it a navigator, a dispatching injector keyed by
 * activity, service and fragment classes, a view-model factory and a double-click preventer. The
 * three provider fields are created once in the constructor, each holding this object, and they
 * read its component and self fields only when asked for a factory. The dispatching map sends
 * app-wide activity and service classes to providers held on the app component and the onboarding
 * fragment classes to this object's own providers, so fragments hosted by the activity are
 * injected through this subcomponent.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.config2.ThrottledStateSource;
import app.onboarding3.CategoryOnboardingFragment;
import app.onboarding3.FashionTasteFragment;
import app.onboarding3.NewOnboardingGenderFragment;
import app.onboarding3.NewOnboardingPushNotificationFragment;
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
import com.google.common.collect.ImmutableMap;

public final class OnboardingActivityInjector3 implements AndroidInjector {
   /**
    * Exposed so the providers built below can hand this same subcomponent to the factories they
    * create; field initializers run before the constructor body, so it is set before any provider
    * exists.
    */
   public final OnboardingActivityInjector3 self = this;
   public final AppComponent component;
   /**
    * The activity this subcomponent was built for; createPresenter passes it to the navigator,
    * while inject works on the instance it is given.
    */
   public final NewOnboardingActivity activity;
   /**
    * Created in the constructor and reused on every inject call, unlike the navigator, which is
    * rebuilt each time.
    */
   public SettingsInjectorFactoryProvider fashionTasteProvider;
   public CategoryOnboardingProvider categoryOnboardingProvider;
   public OnboardingSubcomponentFactoryProvider stepPageProvider;

   /**
    * component is assigned before the providers are built; each provider keeps a reference to this
    * object and reads its fields only when get is called.
    */
   public OnboardingActivityInjector3(AppComponent component, NewOnboardingActivity activity) {
      this.component = component;
      this.activity = activity;
      this.fashionTasteProvider = new SettingsInjectorFactoryProvider(this);
      this.categoryOnboardingProvider = new CategoryOnboardingProvider(this);
      this.stepPageProvider = new OnboardingSubcomponentFactoryProvider(this);
   }

   /**
    * Builds a new navigator on each call from the stored activity, a fresh endpoint request and
    * the current values of four app component providers; nothing is cached, so two calls give two
    * navigators.
    */
   public AppNavigator createPresenter() {
      return new AppNavigator(
              activity,
              AppComponent.newEndpointRequest(component),
              component.analyticsManager.get(),
              component.accountPreferences.get(),
              component.featureFlags.get(),
              component.paymentHelper.get());
   }

   @Override
   public void inject(Object instance) {
      // Throws ClassCastException for any other type before any field is written.
      NewOnboardingActivity activity = (NewOnboardingActivity)instance;
      activity.navigator = createPresenter();
      // Expected size 31 matches the puts below, 27 activity and service keys plus 4 fragment
      // keys; it only presizes the builder, and a key added twice makes build throw
      // IllegalArgumentException.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
      // Keys from here to the service entries are app-wide classes, each mapped to a provider held
      // on the app component.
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
      // Fully qualified because another class named OnboardingActivity is already imported; the
      // two keys are distinct classes.
      builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.paymentOnboardingModule);
      builder.put(DPayRegistrationActivity.class, component.dpayRegistrationModule);
      builder.put(NotificationRegistrationService.class, component.notificationServiceModule);
      // These two entries let the onboarding fragments be injected through this activity;
      // removing one leaves that fragment without an injector here.
      builder.put(FashionTasteFragment.class, fashionTasteProvider);
      builder.put(CategoryOnboardingFragment.class, this.categoryOnboardingProvider);
      // The gender and push notification fragments share one provider, so both receive factories
      // built the same way.
      builder.put(NewOnboardingGenderFragment.class, stepPageProvider);
      builder.put(NewOnboardingPushNotificationFragment.class, stepPageProvider);
      // The map is immutable, so a later inject call builds a new one instead of changing this
      // one.
      ImmutableMap injectors = builder.build();
      // The second map, which Dagger's dispatching injector keys by class name strings, is empty,
      // so lookups rely on the class-keyed map alone.
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, ImmutableMap.of());
      activity.viewModelFactory = AppComponent.buildInjectorMap(component);
      // A new instance on every inject call, not one shared with other injected objects.
      activity.doubleClickPreventer = new ThrottledStateSource();
   }
}
