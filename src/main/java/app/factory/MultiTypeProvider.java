/*
 * Serves four bindings from one class. The int type fixed at construction picks a branch of get(),
 * and that branch casts the two untyped providers to the types it needs. Branch 1 chooses between
 * two cache mappers by the configured API version, while the others construct a single type
 * directly. Each call fetches both providers and returns a new object.
 */
package app.factory;

import android.app.Application;
import api.client.StoreModule;
import app.product.mapper.ProductCacheMapper;
import app.product.mapper.SkuCacheMapper;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import app.home.CatalogueActions;
import app.home.HomeViewModel;
import app.settings.NotificationSettingsUseCase;
import app.settings.NotificationSettingsViewModel;
import app.catalogue.model2.StringProvider;
import app.analytics.AnalyticsTracker3;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Provides one of several bindings, selected by {@code type}. */
public final class MultiTypeProvider implements Factory {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch and builds a HomeViewModel.
     */
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public MultiTypeProvider(Provider firstProvider, Provider secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                {
                    // The Application and the Gson are both required to be non-null, and a failed
                    // check names application or gson.
                    Application application = (Application) firstProvider.get();
                    Gson gson = (Gson) secondProvider.get();
                    Intrinsics.checkNotNullParameter(application, "application");
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    return new StoreModule(application, gson);
                }
            case 1:
                {
                    AppConfigBase appConfigBase = (AppConfigBase) firstProvider.get();
                    StringProvider stringProvider = (StringProvider) secondProvider.get();
                    Intrinsics.checkNotNullParameter(appConfigBase, "featureFlagsConfiguration");
                    Intrinsics.checkNotNullParameter(stringProvider, "resourceProvider");
                    // A null version makes the enum switch below throw a NullPointerException.
                    ApiVersion apiVersion = appConfigBase.getApiVersion();
                    Object mapper;
                    switch (apiVersion) {
                        // V2 builds a SkuCacheMapper, which also needs the string provider. Every
                        // other version builds a ProductCacheMapper from the config alone, leaving
                        // the already fetched string provider unused.
                        case V2:
                            mapper = new SkuCacheMapper(appConfigBase, stringProvider);
                            break;
                        default:
                            mapper = new ProductCacheMapper(appConfigBase);
                            break;
                    }
                    return mapper;
                }
            case 2:
                {
                    // Branch 2 and the default skip the null checks that the first two branches
                    // perform.
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) firstProvider.get();
                    NotificationSettingsUseCase notificationSettingsUseCase = (NotificationSettingsUseCase) secondProvider.get();
                    return new NotificationSettingsViewModel(analyticsTracker, notificationSettingsUseCase);
                }
            default:
                {
                    AppConfigBase appConfigBase = (AppConfigBase) firstProvider.get();
                    CatalogueActions catalogueActions = (CatalogueActions) secondProvider.get();
                    return new HomeViewModel(appConfigBase, catalogueActions);
                }
        }
    }
}
