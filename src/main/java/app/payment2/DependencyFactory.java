/*
 * Builds one object per get() call from two Dagger providers, choosing what to build by the
 * integer kind given at construction. Most kinds cast what both providers return and pass it to a
 * new constructor: a payment card view model, a CMS source, a CMS mapper, a search history
 * repository or an account status view model. Kind 4 resolves the app configuration instead. It
 * stores the environment preferences in the static BindingAdapters field, writes a default
 * environment when none is set, then picks a shared config singleton by brand and region.
 */
package app.payment2;

import app.account.status.AccountStatusUseCase;
import app.account.status.AccountStatusViewModel;
import app.analytics.AnalyticsTracker3;
import app.auth.LoginManager;
import app.binding.BindingAdapters;
import app.callbacks2.CmsBannerClient;
import app.callbacks2.CmsSpaSource;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.config2.AppConfig3;
import app.config2.AppConfigBase;
import app.config2.CountryCode;
import app.config2.IndiaAppConfig;
import app.config2.JapanAppConfig;
import app.config2.LocaleDefaults;
import app.config2.MalaysiaAppConfig;
import app.config2.PhilippinesAppConfig;
import app.config2.PlstFeatureFlag;
import app.config2.PolicyItem;
import app.config2.SingaporeAppConfig;
import app.config2.SiteConfig;
import app.config2.ThailandAppConfig;
import endpoint.ApiEnvironment;
import app.payment3.PaymentDataManager;
import app.preferences.EnvironmentPreferences;
import app.preferences.StringStore;
import app.cms.mapper.CmsMapper;
import app.searchhistory.SearchHistoryLocalDataSource;
import app.searchhistory.SearchHistoryRepositoryImpl;
import app.util.ListFactory;
import api.client.LocaleProvider;
import api.client.ModelConverter;
import kotlin.jvm.internal.Intrinsics;
import viewtypes.ItemType;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Kinds 0 to 4 have their own cases, and any other value builds the account status view model.
 * Each provider must yield the type its case casts to, or get() throws ClassCastException.
 */
public final class DependencyFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public DependencyFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Providers are read on every call, so each call returns a new instance, except kind 4, which
     * returns existing singletons.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                PaymentDataManager registerUseCase = (PaymentDataManager) firstProvider.get();
                LoginManager fareInquiryRequestUseCase = (LoginManager) secondProvider.get();
                return new PaymentCardViewModel(registerUseCase, fareInquiryRequestUseCase);
            case 1:
                CmsBannerClient requestUseCase = (CmsBannerClient) firstProvider.get();
                ModelConverter cmsInfoRequestUseCase = (ModelConverter) secondProvider.get();

                return new CmsSpaSource<>(requestUseCase, cmsInfoRequestUseCase);
            case 2:
                ApiEnvironment endpoint = (ApiEnvironment) firstProvider.get();
                LocaleProvider apiParameter = (LocaleProvider) secondProvider.get();

                return new CmsMapper(endpoint, apiParameter);
            case 3:
                SearchHistoryLocalDataSource local = (SearchHistoryLocalDataSource) firstProvider.get();
                ModelConverter searchHistoryMapper = (ModelConverter) secondProvider.get();

                return new SearchHistoryRepositoryImpl<>(local, searchHistoryMapper);
            case 4:
                StringStore regionPreferences = (StringStore) firstProvider.get();
                EnvironmentPreferences environmentPreferences = (EnvironmentPreferences) secondProvider.get();

                // The static field is overwritten on every kind 4 call, before the null check, so
                // later readers of BindingAdapters.preferences see the most recently injected
                // instance.
                BindingAdapters.preferences = environmentPreferences;
                // When no environment is stored, the MiddleType tag is written as the environment.
                // The uninitialized check below cannot trip, because the field was just set to an
                // object already dereferenced on this line.
                if (!(environmentPreferences.get() != null)) {
                    EnvironmentPreferences preferences = BindingAdapters.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences.setEnvironment(ItemType.MiddleType.tag);
                }

                // The brand is fixed to LocaleDefaults.DEFAULT, so the outer switch takes the same
                // branch on every call and only the region varies.
                LocaleDefaults brand = LocaleDefaults.DEFAULT;
                // Switching on the region enum throws NullPointerException if getRegion returns
                // null.
                CountryCode region = ListFactory.getRegion(regionPreferences);
                AppConfigBase appConfig;
                switch(brand) {
                    case UQ:
                        // Under the UQ brand, each listed region maps to its own config singleton
                        // and any other region falls back to SiteConfig, so this branch never
                        // throws.
                        switch(region) {
                            case US:
                                appConfig = AppConfig2.INSTANCE;
                                break;
                            case JP:
                                appConfig = JapanAppConfig.INSTANCE;
                                break;
                            case ID:
                                appConfig = AppConfig.INSTANCE;
                                break;
                            case PH:
                                appConfig = PhilippinesAppConfig.INSTANCE;
                                break;
                            case SG:
                                appConfig = SingaporeAppConfig.INSTANCE;
                                break;
                            case MY:
                                appConfig = MalaysiaAppConfig.INSTANCE;
                                break;
                            case AU:
                                appConfig = PolicyItem.INSTANCE;
                                break;
                            case TH:
                                appConfig = ThailandAppConfig.INSTANCE;
                                break;
                            case IN:
                                appConfig = IndiaAppConfig.INSTANCE;
                                break;
                            case VN:
                                appConfig = AppConfig3.INSTANCE;
                                break;
                            default:
                                appConfig = SiteConfig.INSTANCE;
                        }
                        break;
                    default:
                        // Any other brand supports only JP. Every other region throws a message
                        // built from the brand code and a second region lookup, such as No
                        // definition found. brand: <code> region: US.
                        switch(region) {
                            case JP:
                                appConfig = PlstFeatureFlag.INSTANCE;
                                break;
                            default:
                                String brandCode = LocaleDefaults.DEFAULT.getCode();
                                throw new UnsupportedOperationException("No definition found. brand: " + brandCode + " region: " + ListFactory.getRegion(regionPreferences));
                        }
                }

                // The chosen config passes through requireProvided before it is returned.
                ListFactory.requireProvided(appConfig);
                return appConfig;

            default:
                return new AccountStatusViewModel((AccountStatusUseCase) firstProvider.get(), (AnalyticsTracker3) secondProvider.get());
        }
    }
}
