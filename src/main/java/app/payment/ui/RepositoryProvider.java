package app.payment.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import catalog.CatalogSearchViewModel;

import catalogsearch.CatalogSearchUseCase;

import com.quamenix.data.order.entity.local.OrderStatusCache;
import com.dorritor.sg.catalogue.R;

import config.Brand;
import config.BrandSpecificTab;
import config.ContextHolder;
import config.FallbackBrandTab;
import config.PrimaryTab;
import config.Region;
import config.SecondaryTab;
import config.TabItem;
import config.TertiaryTab;
import config.TrailingTab;

import dagger.internal.Factory;

import app.analytics.CoreUseCase;

import endpoint.ApiEnvironment;

import favorite.FavoriteLocal;
import favorite.FavoritePreferences;
import favorite.FavoriteSharedPreference;

import javax.inject.Provider;

import io.objectbox.Box;

import kotlin.jvm.internal.Intrinsics;

import api.client.StoreModule;
import local.RegionSettings;

import localprefs.PreferencesLocal;

import order.OrderStatusLocal;

import app.payment3.PaymentDataManager;

import paymentsession.PaymentSession;

import phaccount.PhAccountRemote;
import phaccount.PhAccountRemoteClient;

import preferences.AccountLocal;
import app.preferences.AccountPreferences;
import preferences.RegionPreferences;

import profile.ProfileViewModel;

import promotion.PromotionUseCase;
import promotion.PromotionViewModel;

import userdata.UserDataLocal;

import util.ProvisionUtils;
import com.google.gson.Gson;

/**
 * Factory whose {@link #index} selects which single-dependency binding it provides.
 */
public final class RepositoryProvider implements Factory {
    /**
     * Indices 10, 11 and 13 yield Strings through provideUrl(). Indices 0–9, 12, 14 and 15 build
     * objects. Any other value, including negatives, builds a PromotionViewModel.
     */
    public final int index;
    public final Provider provider;

    public RepositoryProvider(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    /**
     * Only indices 10, 11 and 13 are routed here. Any index other than 10 or 11 takes the default
     * branch and casts the provider's value to Application, so index 13 gets the Play Store link.
     */
    public final String provideUrl() {
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            case 10:
                {
                    ApiEnvironment endpoint = (ApiEnvironment) provider.get();
                    Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                    String baseUrl = endpoint.getBaseUrl();
                    ProvisionUtils.checkProvided(baseUrl);
                    return baseUrl;
                }
            case 11:
                {
                    ApiEnvironment endpoint = (ApiEnvironment) provider.get();
                    Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                    return endpoint.getFitFinderUrl();
                }
            default:
                {
                    Context context = (Application) provider.get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // The resource string is formatted with this app's package name, so a
                    // different application id yields a different link.
                    String string = context.getString(R.string.playstore_default_url, context.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026 application.packageName)");
                    return string;
                }
        }
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            case 0:
                {
                    PaymentDataManager paymentDataManager = (PaymentDataManager) provider.get();
                    Intrinsics.checkNotNullParameter(paymentDataManager, "paymentDataManager");
                    return new PaymentSession(paymentDataManager);
                }
            case 1:
                {
                    Context context = (Application) provider.get();
                    Intrinsics.checkNotNullParameter(context, "app");
                    // ContextHolder keeps the application context, not the Application instance
                    // the provider returned.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                    return new ContextHolder(applicationContext);
                }
            case 2:
                {
                    PhAccountRemote remote = (PhAccountRemote) provider.get();
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    return new PhAccountRemoteClient(remote);
                }
            case 3:
                {
                    AccountPreferences accountPreferences = (AccountPreferences) provider.get();
                    Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
                    return new AccountLocal(accountPreferences);
                }
            case 4:
                {
                    RegionPreferences regionPreferences = (RegionPreferences) provider.get();
                    Intrinsics.checkNotNullParameter(regionPreferences, "regionPreferences");
                    Brand.Companion.getClass();
                    // RegionSettings starts from the built-in DEFAULT brand and region codes, with
                    // regionPreferences passed alongside.
                    String brandCode = Brand.DEFAULT.getCode();
                    Region.Companion.getClass();
                    String regionCode = Region.DEFAULT.getCode();
                    return new RegionSettings(brandCode, regionCode, regionPreferences);
                }
            case 5:
                {
                    String brand = (String) provider.get();
                    Intrinsics.checkNotNullParameter(brand, "brand");
                    // The comparison is on code strings and is null-safe. Any brand code other
                    // than UQ's, including an unknown one, gets the fallback tab.
                    boolean isUqBrand = Intrinsics.areEqual(brand, Brand.UQ.getCode());
                    TrailingTab trailingTab = TrailingTab.INSTANCE;
                    TertiaryTab tertiaryTab = TertiaryTab.INSTANCE;
                    SecondaryTab secondaryTab = SecondaryTab.INSTANCE;
                    PrimaryTab primaryTab = PrimaryTab.INSTANCE;
                    // Only the fourth tab differs between brands
                    return isUqBrand ? ProvisionUtils.listOf(new TabItem[]{primaryTab, secondaryTab, tertiaryTab, BrandSpecificTab.INSTANCE, trailingTab})
                            : ProvisionUtils.listOf(new TabItem[]{primaryTab, secondaryTab, tertiaryTab, FallbackBrandTab.INSTANCE, trailingTab});
                }
            case 6:
                {
                    StoreModule localFactory = (StoreModule) provider.get();
                    Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                    SharedPreferences preferences = localFactory.preferences;
                    Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                    Gson serializer = localFactory.serializer;
                    return new UserDataLocal(preferences, serializer);
                }
            case 7:
                {
                    FavoriteSharedPreference sharedPreference = (FavoriteSharedPreference) provider.get();
                    Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
                    return new FavoriteLocal(sharedPreference);
                }
            case 8:
                {
                    StoreModule localFactory = (StoreModule) provider.get();
                    Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                    // Order status rows live in their own ObjectBox box, keyed by the
                    // OrderStatusCache entity class.
                    Box box = localFactory.getBoxStore().boxFor(OrderStatusCache.class);
                    return new OrderStatusLocal(box);
                }
            case 9:
                {
                    StoreModule localFactory = (StoreModule) provider.get();
                    Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                    SharedPreferences preferences = localFactory.preferences;
                    Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                    return new PreferencesLocal(preferences);
                }
            // These indices share one numbering with provideUrl(), so renumbering must change both
            // methods together.
            case 10:
                return provideUrl();
            case 11:
                return provideUrl();
            case 12:
                {
                    Context context = (Application) provider.get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // Mode 0 is MODE_PRIVATE. The "favorite_all" name picks the file, so renaming
                    // it starts from an empty store.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("favorite_all", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
                    return new FavoritePreferences(sharedPreferences);
                }
            case 13:
                return provideUrl();
            case 14:
                {
                    CoreUseCase coreUseCase = (CoreUseCase) provider.get();
                    return new ProfileViewModel(coreUseCase);
                }
            case 15:
                {
                    CatalogSearchUseCase catalogSearchUseCase = (CatalogSearchUseCase) provider.get();
                    return new CatalogSearchViewModel(catalogSearchUseCase);
                }
            default:
                {
                    PromotionUseCase promotionUseCase = (PromotionUseCase) provider.get();
                    return new PromotionViewModel(promotionUseCase);
                }
        }
    }
}
