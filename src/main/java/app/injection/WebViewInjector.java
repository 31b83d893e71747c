/*
 * Gives a WebViewActivity its DispatchingAndroidInjector. Each inject call builds an immutable map
 * from 28 activity, service and fragment classes to the providers that create their injector
 * factories. 27 of those providers come from the app component, and the WebViewFragment2 entry
 * uses this injector's own provider. The activity then looks up injectors for those types through
 * the resulting dispatcher.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.webview.WebViewFragment2;
import com.google.common.collect.ImmutableMap;

public final class WebViewInjector implements dagger.android.AndroidInjector {
    /**
     * Created once in the constructor, so every map built by inject holds this same provider for
     * WebViewFragment2.
     */
    public WebViewFragmentInjectorFactoryProvider activityInjector;
    public final com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity activity;
    public final AppComponent appComponent;
    /**
     * Set by a field initializer, which runs before the constructor body, so it is already
     * assigned when handed to WebViewFragmentInjectorFactoryProvider.
     */
    public final WebViewInjector self = this;

    public WebViewInjector(AppComponent appComponent, com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        this.activityInjector = new WebViewFragmentInjectorFactoryProvider(this.self);
    }

    @Override
    public final void inject(Object o) {
        // Throws ClassCastException if the object is not a WebViewActivity, before any map is
        // built.
        com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity webViewActivity = (com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity) o;
        // Presized for the 28 entries put below; the size is only a hint, so a changed count still
        // works.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
        // Keys are Class objects and values are providers; each key may appear only once, since
        // Guava's ImmutableMap builder throws IllegalArgumentException on duplicate keys at build
        // time.
        builder.put(HomeActivity.class, this.appComponent.homeActivityBuilderProvider);
        builder.put(StoreActivity.class, this.appComponent.storeActivityBuilderProvider);
        builder.put(ProductActivity.class, this.appComponent.productActivityBuilderProvider);
        builder.put(CartActivity.class, this.appComponent.cartActivityBuilderProvider);
        builder.put(NewWebLoginActivity.class, this.appComponent.webLoginActivityBuilderProvider);
        builder.put(AccountRegistrationActivity.class, this.appComponent.accountRegistrationActivityBuilderProvider);
        builder.put(NativeLoginActivity.class, this.appComponent.nativeLoginActivityBuilderProvider);
        builder.put(DeepLinkActivity.class, this.appComponent.deepLinkActivityBuilderProvider);
        builder.put(OnboardingActivity.class, this.appComponent.onboardingActivityBuilderProvider);
        builder.put(ForceUpdateActivity.class, this.appComponent.forceUpdateActivityBuilderProvider);
        builder.put(WithdrawnActivity.class, this.appComponent.registrationActivityBuilderProvider);
        builder.put(MaintenanceModeActivity.class, this.appComponent.maintenanceModeActivityBuilderProvider);
        builder.put(StartupConsentActivity.class, this.appComponent.startupActivityBuilderProvider);
        // This key is the same class as the activity being injected here, and its provider comes
        // from the app component like the others.
        builder.put(WebViewActivity.class, this.appComponent.webViewActivityBuilderProvider);
        builder.put(StylingDetailActivity.class, this.appComponent.stylingDetailActivityBuilderProvider);
        builder.put(PersonalizedStoreActivity.class, this.appComponent.personalizedStoreActivityBuilderProvider);
        builder.put(ProductSearchActivity.class, this.appComponent.productSearchActivityBuilderProvider);
        builder.put(StartupActivity.class, this.appComponent.splashActivityBuilderProvider);
        builder.put(NewOnboardingActivity.class, this.appComponent.newOnboardingActivityBuilderProvider);
        builder.put(ReviewListActivity.class, this.appComponent.reviewListActivityBuilderProvider);
        builder.put(FcmService.class, this.appComponent.fcmServiceBuilderProvider);
        builder.put(BankRegistrationActivity.class, this.appComponent.bankRegistrationActivityBuilderProvider);
        builder.put(CardListActivity.class, this.appComponent.cardListActivityBuilderProvider);
        builder.put(CardRegistrationActivity.class, this.appComponent.cardRegistrationActivityBuilderProvider);
        // Fully qualified because the imported OnboardingActivity name already refers to the other
        // package's class, so both are keyed separately.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.appComponent.activityInjectorFactoryDaggerProvider);
        builder.put(DPayRegistrationActivity.class, this.appComponent.dPayRegistrationActivityBuilderProvider);
        builder.put(NotificationRegistrationService.class, this.appComponent.notificationRegistrationServiceBuilderProvider);
        // The only fragment entry, and the only value not taken from the app component.
        builder.put(WebViewFragment2.class, this.activityInjector);
        // A duplicate key would fail here; the map is rebuilt on each inject call rather than
        // cached.
        ImmutableMap map = builder.build();
        // The second map, keyed by class name, is empty, so lookups go only through the class keys
        // above.
        webViewActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }
}
