/*
 * Per-activity injector for a ProductSearchActivity. The constructor stores the app component and
 * the activity, then creates one injector-factory provider per search-screen fragment type. inject
 * maps the app-wide activity and service classes plus this screen's fragment classes to providers
 * and installs the result as the activity's androidInjector, so later injection of fragments in
 * that activity is dispatched through this map. createStoreDependencies builds a new AppNavigator
 * from app-level providers; the fragment injectors ProductMembersInjector2 and
 * ProductSearchMembersInjector also call it.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.relaxation.SearchContentsFragment;
import app.relaxation.SearchSuggestionFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.search.filter.SearchFilterFragment;
import app.webview.WebViewFragment;
import app.webview.WebViewFragment2;
import category.search.CategoryListFragment;
import category.search.CategorySearchFragment;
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
import productlist.ProductListFragment;
import productlist.ProductListTabFragment;
import search.SearchFragment;
import com.google.common.collect.ImmutableMap;

/**
 * Implements AndroidInjector directly. inject fills only the activity passed to it, while fragment
 * injectors are produced later through the provider fields.
 */
public final class ProductSearchComponent implements AndroidInjector {
    /**
     * The search activity this component was created for; every AppNavigator built here is bound
     * to it.
     */
    public final ProductSearchActivity activity;
    /**
     * Source of the app-wide providers and of the activity-level injector-factory providers placed
     * in the map.
     */
    public final AppComponent component;
    /**
     * Each provider field is assigned once in the constructor and stored in the map under one
     * fragment class; this one goes under ProductListTabFragment.class.
     */
    public ProductSearchFragmentFactoryProvider productListTabFragmentProvider;
    /**
     * Map key in inject: SearchFragment.class.
     */
    public SearchPaymentWebInjectorFactoryProvider homeSubcomponentFactory;
    /**
     * Map key in inject: ProductListFragment.class.
     */
    public PaymentInjectorFactoryProvider productListFragmentProvider;
    /**
     * Map key in inject: WebViewFragment2.class.
     */
    public ProductSearchWebViewSubcomponentFactoryProvider webViewFragment2Provider;
    /**
     * Map key in inject: SearchFilterFragment.class.
     */
    public PushSubcomponentFactoryProvider sizeGuideProvider;
    /**
     * Map key in inject: CategoryListFragment.class.
     */
    public SizeGuideProvider categoryListFragmentProvider;
    /**
     * Same reference as this, exposed as a field.
     */
    public final ProductSearchComponent self = this;
    /**
     * Map key in inject: CategorySearchFragment.class.
     */
    public ProductSearchInjectorFactoryProvider categorySearchFragmentProvider;
    /**
     * Map key in inject: SearchSuggestionFragment.class.
     */
    public ProfileEditInjectorFactoryProvider searchSuggestionFragmentProvider;
    /**
     * Map key in inject: SearchContentsFragment.class.
     */
    public ProductSearchChildInjectorFactoryProvider searchContentsFragmentProvider;
    /**
     * Map key in inject: SearchFilterDialogFragment.class.
     */
    public WishlistProvider wishlistProvider;
    /**
     * Map key in inject: WebViewFragment.class.
     */
    public ViewModelInjectorFactoryProvider webViewFragmentProvider;

    /**
     * Assigns component and activity before creating the providers, so both are already set when
     * this is passed to each provider constructor.
     */
    public ProductSearchComponent(AppComponent appComponent, ProductSearchActivity productSearchActivity) {
        this.component = appComponent;
        this.activity = productSearchActivity;
        // Each provider receives this component. The creation order here differs from both the
        // field order and the put order in inject, but each of the eleven fields is written
        // exactly once.
        this.homeSubcomponentFactory = new SearchPaymentWebInjectorFactoryProvider(this);
        this.searchContentsFragmentProvider = new ProductSearchChildInjectorFactoryProvider(this);
        this.searchSuggestionFragmentProvider = new ProfileEditInjectorFactoryProvider(this);
        this.wishlistProvider = new WishlistProvider(this);
        this.sizeGuideProvider = new PushSubcomponentFactoryProvider(this);
        this.webViewFragment2Provider = new ProductSearchWebViewSubcomponentFactoryProvider(this);
        this.webViewFragmentProvider = new ViewModelInjectorFactoryProvider(this);
        this.categoryListFragmentProvider = new SizeGuideProvider(this);
        this.productListTabFragmentProvider = new ProductSearchFragmentFactoryProvider(this);
        this.productListFragmentProvider = new PaymentInjectorFactoryProvider(this);
        this.categorySearchFragmentProvider = new ProductSearchInjectorFactoryProvider(this);
    }

    /**
     * Builds a new AppNavigator on every call, bound to this component's activity. Arguments are
     * positional: activity, endpoint request, analytics manager, account preferences, feature flags,
     * payment helper. Keep that order when changing the constructor.
     */
    public final AppNavigator createStoreDependencies() {
        // On each call this builds a fresh endpoint request through the static
        // AppComponent.newEndpointRequest and reads four app-level providers, and it constructs a
        // new AppNavigator, so repeated calls never share one AppNavigator instance.
        final AppNavigator appNavigator = new AppNavigator(this.activity, AppComponent.newEndpointRequest(this.component), this.component.analyticsManagerProvider.get(), this.component.accountPreferencesProvider.get(), this.component.featureFlagsConfigurationProvider.get(), this.component.paymentHelperProvider.get());
        return appNavigator;
    }

    @Override
    public final void inject(Object obj) {
        // Any other argument type throws ClassCastException before the map is built or the
        // activity is changed.
        final ProductSearchActivity productSearchActivity = (ProductSearchActivity) obj;
        // The 38 passed here equals the number of b calls below: 27 app-wide entries, then 11 for
        // this screen's fragments.
        final ImmutableMap.Builder injectorMapBuilderFactory = ImmutableMap.builderWithExpectedSize(38);
        // Activity- and service-level entries come straight from the app component's providers, so
        // the dispatcher installed below can also resolve these classes.
        injectorMapBuilderFactory.put(HomeActivity.class, this.component.homeActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(StoreActivity.class, this.component.storeActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(ProductActivity.class, this.component.productActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(CartActivity.class, this.component.cartActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(NewWebLoginActivity.class, this.component.newWebLoginActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(NativeLoginActivity.class, this.component.nativeLoginActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(DeepLinkActivity.class, this.component.deepLinkActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(OnboardingActivity.class, this.component.onboardingActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(ForceUpdateActivity.class, this.component.forceUpdateActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(WithdrawnActivity.class, this.component.withdrawnActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(MaintenanceModeActivity.class, this.component.maintenanceModeActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(StartupConsentActivity.class, this.component.startupConsentActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(WebViewActivity.class, this.component.webViewActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(StylingDetailActivity.class, this.component.stylingDetailActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(PersonalizedStoreActivity.class, this.component.personalizedStoreActivityInjectorFactoryProvider);
        // ProductSearchActivity itself is among the keys, paired with the app component's
        // productSearchActivityInjectorFactoryProvider.
        injectorMapBuilderFactory.put(ProductSearchActivity.class, this.component.productSearchActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(StartupActivity.class, this.component.startupActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(NewOnboardingActivity.class, this.component.newOnboardingActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(ReviewListActivity.class, this.component.reviewListActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(FcmService.class, this.component.fcmServiceInjectorFactoryProvider);
        injectorMapBuilderFactory.put(BankRegistrationActivity.class, this.component.bankRegistrationActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(CardListActivity.class, this.component.cardListActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(CardRegistrationActivity.class, this.component.cardRegistrationActivityInjectorFactoryProvider);
        // This fully qualified OnboardingActivity from com.quamenix.selnolin.screens.onboarding is
        // a different class from the imported OnboardingActivity keyed earlier, so the keys stay
        // distinct; ImmutableMap.Builder.build throws IllegalArgumentException on a repeated key.
        injectorMapBuilderFactory.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.payOnboardingActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(DPayRegistrationActivity.class, this.component.dPayRegistrationActivityInjectorFactoryProvider);
        injectorMapBuilderFactory.put(NotificationRegistrationService.class, this.component.notificationRegistrationServiceInjectorFactoryProvider);
        // Screen-level entries use the providers this component created in its constructor, each
        // paired with the fragment class named in its field comment.
        injectorMapBuilderFactory.put(SearchFragment.class, this.homeSubcomponentFactory);
        injectorMapBuilderFactory.put(SearchContentsFragment.class, this.searchContentsFragmentProvider);
        injectorMapBuilderFactory.put(SearchSuggestionFragment.class, this.searchSuggestionFragmentProvider);
        injectorMapBuilderFactory.put(SearchFilterDialogFragment.class, this.wishlistProvider);
        injectorMapBuilderFactory.put(SearchFilterFragment.class, this.sizeGuideProvider);
        injectorMapBuilderFactory.put(WebViewFragment2.class, this.webViewFragment2Provider);
        injectorMapBuilderFactory.put(WebViewFragment.class, this.webViewFragmentProvider);
        injectorMapBuilderFactory.put(CategoryListFragment.class, this.categoryListFragmentProvider);
        injectorMapBuilderFactory.put(ProductListTabFragment.class, this.productListTabFragmentProvider);
        injectorMapBuilderFactory.put(ProductListFragment.class, this.productListFragmentProvider);
        injectorMapBuilderFactory.put(CategorySearchFragment.class, this.categorySearchFragmentProvider);
        // build produces the class-keyed map. The second argument to newInstance is an empty map,
        // so the dispatcher receives no string-keyed factories. The installed injector looks up a
        // fragment by its class; for example, a CategorySearchFragment is routed to
        // categorySearchFragmentProvider.
        productSearchActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMapBuilderFactory.build(), ImmutableMap.of());
        AppComponent.buildInjectorMap(this.component);
        createStoreDependencies();
    }
}
