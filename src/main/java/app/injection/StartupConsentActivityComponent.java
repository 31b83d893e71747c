/*
 * Wires a StartupConsentActivity. The constructor creates providers for three screens, and inject
 * puts them after the 27 app-level entries from AppComponent into a class-keyed map. That map
 * becomes the activity's DispatchingAndroidInjector. Unlike the home component, inject sets no
 * other activity field, so the activity receives only its dispatcher here. The constructor must
 * finish before inject, which reads all three provider fields.
 */
package app.injection;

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
import onboarding.StartupConsentFragment;
import onboarding.TellUsAboutYouFragment;
import app.webview.WebViewFragment2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

public final class StartupConsentActivityComponent implements AndroidInjector<StartupConsentActivity> {

    /**
     * appComponent is set before the providers are created, and self is already this because its
     * field initializer runs before the constructor body.
     */
    public StartupConsentActivityComponent(AppComponent selfAppComponent, StartupConsentActivity selfStartupConsentActivity) {
        this.appComponent = selfAppComponent;
        this.startupConsentActivity = selfStartupConsentActivity;
        // Provider class names do not match their screens. inject keys this one to
        // StartupConsentFragment, browserProvider to WebViewFragment2 and reviewProvider2 to
        // TellUsAboutYouFragment.
        this.startupConsentFragmentProvider = new OnboardingInjectorFactoryProvider(self);
        this.browserProvider = new BrowserProvider(self);
        this.reviewProvider2 = new ReviewProvider2(self);
    }

    @Override
    public final void inject(StartupConsentActivity startupConsentActivity) {
        // 30 is the number of put calls that follow: the 27 shared app-level entries plus this
        // activity's three screens. It is only a sizing hint for the builder.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        // These are the same 27 keys and values, in the same order, as in
        // HomeActivityComponent.inject; a change to one list is not carried over to the other.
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
        // Fully qualified because the imported OnboardingActivity is a different class; the two
        // are distinct keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        builder.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        builder.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // Besides the app-level classes, only these three screens resolve through this activity's
        // dispatcher; a fragment of any other class hosted here has no factory in the map.
        builder.put(StartupConsentFragment.class, startupConsentFragmentProvider);
        // Here WebViewFragment2 maps to browserProvider, whereas the home component maps the same
        // class to its own provider; each activity keeps a separate map.
        builder.put(WebViewFragment2.class, browserProvider);
        builder.put(TellUsAboutYouFragment.class, reviewProvider2);
        // Throws IllegalArgumentException if any key was added twice.
        ImmutableMap injectorMap = builder.build();
        // The empty second map means no factories are keyed by class name, so lookups go through
        // the class-keyed map alone.
        startupConsentActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, ImmutableMap.of());
    }

  /**
   * Holds the app-level providers used for the 27 shared entries.
   */
  public final AppComponent appComponent;
  /**
   * Always this; the constructor passes it to each provider.
   */
  public final StartupConsentActivityComponent self = this;
  public final StartupConsentActivity startupConsentActivity;

  /**
   * Written only by the constructor; each field is one value in inject's map.
   */
  public OnboardingInjectorFactoryProvider startupConsentFragmentProvider;
  public BrowserProvider browserProvider;
  public ReviewProvider2 reviewProvider2;
}
