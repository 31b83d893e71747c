/*
 * Sets up injection for CardRegistrationActivity: the constructor creates three providers for the
 * fragments and dialogs that screen hosts, and inject merges them with the app-level entries from
 * appComponent into one class-keyed map. That map is wrapped in a DispatchingAndroidInjector and
 * stored on the activity, which later resolves each attached fragment by its class.
 */
package app.injection;

import cardregistration.CardRegisterErrorDialog;
import cardregistration.CardRegistrationFragment;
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
import app.listener.PaymentWebFragment;

public final class CardRegistrationComponent implements AndroidInjector {
  /**
   * Provider registered for CardRegisterErrorDialog.
   */
  public CardRegistrationSubcomponentFactoryProvider cardRegisterErrorFactoryProvider;

  /**
   * Provider registered for CardRegistrationFragment.
   */
  public PromoProvider cardRegistrationFactoryProvider;

  /**
   * Provider registered for PaymentWebFragment.
   */
  public SearchStateProvider paymentWebFactoryProvider;

  public final AppComponent appComponent;

  /**
   * Another reference to this same component, the field that providers in this package read as
   * component.self.
   */
  public final CardRegistrationComponent self = this;

  /**
   * Each provider gets this component and is created only once; every inject call reuses the same
   * three objects.
   */
  public CardRegistrationComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.cardRegisterErrorFactoryProvider = new CardRegistrationSubcomponentFactoryProvider(this);
    this.cardRegistrationFactoryProvider = new PromoProvider(this);
    this.paymentWebFactoryProvider = new SearchStateProvider(this);
  }

  @Override
  public void inject(Object object) {
    // A non-CardRegistrationActivity object fails with ClassCastException; a null one passes the
    // cast and fails when androidInjector is assigned below.
    CardRegistrationActivity instance = (CardRegistrationActivity) object;
    // 30 = the 27 app-level entries below plus 3 entries for this activity's own fragment and
    // dialog providers.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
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
    builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
    builder.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
    builder.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
    // This activity's own providers; putting a class already used above would make build() throw.
    builder.put(CardRegisterErrorDialog.class, cardRegisterErrorFactoryProvider);
    builder.put(CardRegistrationFragment.class, cardRegistrationFactoryProvider);
    builder.put(PaymentWebFragment.class, paymentWebFactoryProvider);
    // Guava's build() rejects duplicate keys and null values, so a provider field left null fails
    // here.
    ImmutableMap injectorFactories = builder.build();
    // The empty map is the name-keyed lookup table, so fragments are matched only by class.
    ImmutableMap emptyMap = ImmutableMap.of();
    // Replaces the activity's injector each time inject runs.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
  }
}
