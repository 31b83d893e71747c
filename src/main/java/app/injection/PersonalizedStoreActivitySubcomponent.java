/*
 * Injects a PersonalizedStoreActivity by giving it a Dagger DispatchingAndroidInjector built from
 * a class-keyed map of injector factory providers. The map joins the 27 AppComponent entries also
 * used by CartActivitySubcomponent with 11 fragment entries whose providers are created once in
 * the constructor, each from this subcomponent. When a fragment is later injected through the
 * activity's androidInjector, its class selects a provider here, whose factory then creates the
 * fragment's members injector. The providers live as long as this subcomponent, while the map and
 * the dispatcher are rebuilt on every inject call.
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.store5.FlutterContainerFragment;
import app.store5.PersonalizedStoreFragment;
import productlist.ProductListFragment;
import productlist.ProductListTabFragment;
import productlist.ProductRankingFragment;
import productlist.RankingListTabFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.search.filter.SearchFilterFragment;
import app.store.selection.StoreSelectionFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;
import com.google.common.collect.ImmutableMap;

public final class PersonalizedStoreActivitySubcomponent implements AndroidInjector {

    /**
     * Lets providers and factories that take this subcomponent reach it; it is set before the
     * constructor body runs.
     */
    public final PersonalizedStoreActivitySubcomponent self = this;
    public final AppComponent appComponent;
    /**
     * The activity supplied at construction; inject writes to the object passed in, not to this
     * field.
     */
    public final PersonalizedStoreActivity activity;
    /**
     * One provider per fragment class that this activity injects locally. Some field names differ
     * from the fragment they serve, so the put calls in inject, not the names, define the pairing.
     */
    public PersonalizedStoreFragmentInjectorFactoryProvider personalizedStoreFragmentProvider;
    public PersonalizedStoreChildInjectorFactoryProvider flutterContainerFragmentProvider;
    public PersonalizedStoreChildProvider webViewFragmentProvider;
    public CartProviderFactory cartProviderFactory;
    public CartListProviderFactory cartListProviderFactory;
    public PersonalizedStoreWebViewInjectorFactoryProvider webViewFragment2Provider;
    public PersonalizedStoreChildInjectorFactory2Provider searchFilterDialogFragmentProvider;
    public SessionStoreProvider searchFilterFragmentProvider;
    public PersonalizedStoreSubcomponentFactoryProvider3 storeSelectionFragmentProvider;
    public RankingListTabSubcomponentFactoryProvider rankingListTabFragmentProvider;
    public TokenProvider productRankingFragmentProvider;

    public PersonalizedStoreActivitySubcomponent(AppComponent appComponent, PersonalizedStoreActivity activity) {
        // appComponent and activity are assigned before the providers below are built, so a
        // provider that reads them from this subcomponent during construction sees them set.
        this.appComponent = appComponent;
        this.activity = activity;
        // Each provider is created once and placed in every map built by inject, so all injections
        // through this subcomponent share the same provider objects.
        personalizedStoreFragmentProvider = new PersonalizedStoreFragmentInjectorFactoryProvider(this);
        flutterContainerFragmentProvider = new PersonalizedStoreChildInjectorFactoryProvider(this);
        webViewFragmentProvider = new PersonalizedStoreChildProvider(this);
        cartProviderFactory = new CartProviderFactory(this);
        cartListProviderFactory = new CartListProviderFactory(this);
        webViewFragment2Provider = new PersonalizedStoreWebViewInjectorFactoryProvider(this);
        searchFilterDialogFragmentProvider = new PersonalizedStoreChildInjectorFactory2Provider(this);
        searchFilterFragmentProvider = new SessionStoreProvider(this);
        storeSelectionFragmentProvider = new PersonalizedStoreSubcomponentFactoryProvider3(this);
        rankingListTabFragmentProvider = new RankingListTabSubcomponentFactoryProvider(this);
        productRankingFragmentProvider = new TokenProvider(this);
    }

    @Override
    public final void inject(Object target2) {
        // A target that is not a PersonalizedStoreActivity fails here with ClassCastException,
        // before any map work.
        PersonalizedStoreActivity target = (PersonalizedStoreActivity) target2;
        AppComponent appComponent = this.appComponent;
        // 38 matches the number of entries added below: 27 app-wide and 11 local.
        ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(38);
        // From here through NotificationRegistrationService the values are AppComponent fields;
        // each class must keep exactly the field shown, as the names alone do not tell which field
        // serves which class.
        injectorFactories.put(HomeActivity.class, appComponent.accountModule);
        injectorFactories.put(StoreActivity.class, appComponent.couponModule);
        injectorFactories.put(ProductActivity.class, appComponent.productModule);
        injectorFactories.put(CartActivity.class, appComponent.storeModule);
        injectorFactories.put(NewWebLoginActivity.class, appComponent.cartModule);
        injectorFactories.put(AccountRegistrationActivity.class, appComponent.accountRegistrationModule);
        injectorFactories.put(NativeLoginActivity.class, appComponent.nativeLoginModule);
        injectorFactories.put(DeepLinkActivity.class, appComponent.searchModule);
        injectorFactories.put(OnboardingActivity.class, appComponent.cmsModule);
        injectorFactories.put(ForceUpdateActivity.class, appComponent.loginModule);
        injectorFactories.put(WithdrawnActivity.class, appComponent.reviewModule);
        injectorFactories.put(MaintenanceModeActivity.class, appComponent.notificationModule);
        injectorFactories.put(StartupConsentActivity.class, appComponent.startupModule);
        injectorFactories.put(WebViewActivity.class, appComponent.webModule);
        injectorFactories.put(StylingDetailActivity.class, appComponent.stylingModule);
        // This activity's own class is among the keys, mapped to appComponent.personalizedModule
        // like the other activity classes.
        injectorFactories.put(PersonalizedStoreActivity.class, appComponent.personalizedModule);
        injectorFactories.put(ProductSearchActivity.class, appComponent.productSearchModule);
        injectorFactories.put(StartupActivity.class, appComponent.startupActivityModule);
        injectorFactories.put(NewOnboardingActivity.class, appComponent.onboardingModule);
        injectorFactories.put(ReviewListActivity.class, appComponent.reviewListModule);
        injectorFactories.put(FcmService.class, appComponent.fcmModule);
        injectorFactories.put(BankRegistrationActivity.class, appComponent.bankModule);
        injectorFactories.put(CardListActivity.class, appComponent.cardListModule);
        injectorFactories.put(CardRegistrationActivity.class, appComponent.cardRegistrationModule);
        // Fully qualified because a different OnboardingActivity is imported; the two are separate
        // keys, so build() does not reject them as duplicates.
        injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.paymentOnboardingModule);
        injectorFactories.put(DPayRegistrationActivity.class, appComponent.dpayRegistrationModule);
        injectorFactories.put(NotificationRegistrationService.class, appComponent.notificationServiceModule);
        // Local entries start here. For example, a ProductListFragment is looked up by
        // ProductListFragment.class and served by cartListProviderFactory, while a
        // ProductListTabFragment is served by cartProviderFactory.
        injectorFactories.put(PersonalizedStoreFragment.class, personalizedStoreFragmentProvider);
        injectorFactories.put(FlutterContainerFragment.class, flutterContainerFragmentProvider);
        injectorFactories.put(WebViewFragment.class, webViewFragmentProvider);
        injectorFactories.put(ProductListTabFragment.class, cartProviderFactory);
        injectorFactories.put(ProductListFragment.class, cartListProviderFactory);
        injectorFactories.put(WebViewFragment2.class, webViewFragment2Provider);
        injectorFactories.put(SearchFilterDialogFragment.class, searchFilterDialogFragmentProvider);
        injectorFactories.put(SearchFilterFragment.class, searchFilterFragmentProvider);
        injectorFactories.put(StoreSelectionFragment.class, storeSelectionFragmentProvider);
        injectorFactories.put(RankingListTabFragment.class, rankingListTabFragmentProvider);
        injectorFactories.put(ProductRankingFragment.class, productRankingFragmentProvider);
        // The second, string-keyed map is empty, so only the class keys above can match; Guava's
        // build() throws IllegalArgumentException if a key was put twice. Dagger looks up the
        // exact runtime class, so a subclass of a listed fragment needs its own entry.
        target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories.build(), ImmutableMap.of());
    }
}
