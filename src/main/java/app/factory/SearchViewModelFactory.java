package app.factory;

import account.linkage.AccountLinkageRepository;
import account.linkage.LinkageResultHolder;
import account.linkage.SpaAccountService;
import api.client.ErrorMapper;
import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.favorite.sync.HomeRepository;
import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import app.remoteconfig.RemoteConfigSource;
import app.searchhistory.SearchHistoryRepository;
import filter.ui.ProductSearchViewModel;

/**
 * Builds an AccountLinkageRepository for kind 0 and a ProductSearchViewModel otherwise. The eight
 * slots are reused, so the field names describe only the kind 0 wiring.
 */
public final class SearchViewModelFactory implements rn.b_2 {
    public final int kind;
    public final cq.a_2 localProvider;
    public final cq.a_2 memberMapperProvider;
    public final cq.a_2 cookieDataManagerProvider;
    public final cq.a_2 accountSettingMapperProvider;
    public final cq.a_2 devicesDataManagerProvider;
    public final cq.a_2 apiErrorHandlerProvider;
    public final cq.a_2 accountPreferencesDataManagerProvider;
    public final cq.a_2 remoteProvider;

    /**
     * The first parameter fills remoteProvider and the eighth fills
     * accountPreferencesDataManagerProvider. Kind comes last.
     */
    public SearchViewModelFactory(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, cq.a_2 provider7, cq.a_2 provider8, int i) {
        this.kind = i;
        this.remoteProvider = provider;
        this.localProvider = provider2;
        this.memberMapperProvider = provider3;
        this.cookieDataManagerProvider = provider4;
        this.accountSettingMapperProvider = provider5;
        this.devicesDataManagerProvider = provider6;
        this.apiErrorHandlerProvider = provider7;
        this.accountPreferencesDataManagerProvider = provider8;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        cq.a_2 provider = this.accountPreferencesDataManagerProvider;
        cq.a_2 provider2 = this.apiErrorHandlerProvider;
        cq.a_2 provider3 = this.devicesDataManagerProvider;
        cq.a_2 provider4 = this.accountSettingMapperProvider;
        cq.a_2 provider5 = this.cookieDataManagerProvider;
        cq.a_2 provider6 = this.memberMapperProvider;
        cq.a_2 provider7 = this.localProvider;
        cq.a_2 provider8 = this.remoteProvider;
        // kind 0 builds the account linkage repository, any other kind the product search view model
        switch (i) {
            case 0: {
                // These casts fail with ClassCastException when the slots hold the search view
                // model providers.
                SpaAccountService spaAccountService = (SpaAccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                rq.j_2.f(spaAccountService, "remote");
                rq.j_2.f(linkageResultHolder, "local");
                rq.j_2.f(entityMapper, "memberMapper");
                rq.j_2.f(cookieStore, "cookieDataManager");
                rq.j_2.f(entityMapper2, "accountSettingMapper");
                rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                rq.j_2.f(errorMapper, "apiErrorHandler");
                rq.j_2.f(preferencesRepository, "accountPreferencesDataManager");
                // errorMapper is passed third, not in the order the providers are read.
                return new AccountLinkageRepository<>(spaAccountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            // Every kind other than 0 falls here, including values never meant to be used.
            default: {
                // Both schedulers are cp.o_2. Swapping the remote and local slots swaps them
                // without any cast failing.
                cp.o_2 scheduler = (cp.o_2) provider8.get();
                cp.o_2 scheduler2 = (cp.o_2) provider7.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider6.get();
                HomeRepository homeRepository = (HomeRepository) provider5.get();
                SearchHistoryRepository searchHistoryRepository = (SearchHistoryRepository) provider4.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider3.get();
                CommonPreferences commonPreferences = (CommonPreferences) provider2.get();
                // In this branch the CookieStore comes from the last slot.
                // cookieDataManagerProvider supplies the HomeRepository instead.
                CookieStore cookieStore2 = (CookieStore) provider.get();
                return new ProductSearchViewModel(scheduler, scheduler2, networkStateMonitor, homeRepository, searchHistoryRepository, remoteConfigSource, commonPreferences, cookieStore2);
            }
        }
    }
}
