/*
 * Acts as the injector for a ForceUpdateActivity. Each inject call builds a Guava ImmutableMap
 * from injectable classes to injector-factory providers, then installs a
 * DispatchingAndroidInjector built from it as the activity's androidInjector. Twenty-seven entries
 * come from the app component's providers. The last entry, for ForceUpdateFragment, uses a
 * provider made by this subcomponent, which ties that fragment's injection to this activity
 * instance. When the dispatcher later injects an object, it looks up the object's class in the map
 * and asks that provider for a factory.
 */
package app.injection;

import app.forceupdate.ui.ForceUpdateFragment;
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

public final class ForceUpdateActivitySubcomponent implements AndroidInjector {

  public final AppComponent component;
  /**
   * A field initializer runs before the constructor body, so self is already set when it is handed
   * to OnboardingStateProvider below.
   */
  public final ForceUpdateActivitySubcomponent self = this;
  public final ForceUpdateActivity activity;
  /**
   * This provider is created once per subcomponent and reused on every inject call.
   */
  public OnboardingStateProvider bindingSubcomponent;

  /**
   * Constructor of {@link ForceUpdateActivitySubcomponent}
   *
   * @param component Instance of {@link AppComponent}
   * @param activity  Instance of {@link ForceUpdateActivity}
   */
  public ForceUpdateActivitySubcomponent(AppComponent component,
                                  ForceUpdateActivity activity) {
    this.component = component;
    this.activity = activity;
    // This runs after component and activity are assigned, so the provider receives a fully set-up
    // reference.
    this.bindingSubcomponent = new OnboardingStateProvider(self);
  }

  @Override
  public final void inject(Object ignored) {
    // The parameter is not ignored: it is cast, and a non-ForceUpdateActivity throws
    // ClassCastException.
    ForceUpdateActivity instance = (ForceUpdateActivity) ignored;

    // Maps each injectable class to the provider of its injector factory.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
    // The expected size of 28 matches the number of put calls; Guava's build throws
    // IllegalArgumentException if a key is ever put twice.
    builder.put(HomeActivity.class, component.accountModule);
    builder.put(StoreActivity.class, component.couponModule);
    builder.put(ProductActivity.class, component.productModule);
    builder.put(CartActivity.class, component.storeModule);
    builder.put(NewWebLoginActivity.class, component.cartModule);
    builder.put(AccountRegistrationActivity.class, component.orderModule);
    builder.put(NativeLoginActivity.class, component.checkoutModule);
    builder.put(DeepLinkActivity.class, component.searchModule);
    builder.put(OnboardingActivity.class, component.cmsModule);
    // ForceUpdateActivity is keyed to the app component's provider, so a dispatcher can also
    // resolve the activity class itself.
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
    // The fully qualified name is needed because the simple name OnboardingActivity already refers
    // to the imported class, which is a different key.
    builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.paymentOnboardingModule);
    builder.put(DPayRegistrationActivity.class, component.dpayRegistrationModule);
    builder.put(NotificationRegistrationService.class, component.notificationServiceModule);
    // This is the only entry served by this subcomponent rather than the app component.
    builder.put(ForceUpdateFragment.class, bindingSubcomponent);

    // The second map, for string class-name keys, is empty, so lookups rely on class keys alone; a
    // new dispatcher replaces any earlier one on each call.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
        builder.build(),
        ImmutableMap.of());
  }

}
