package app.factory;

import account.linkage.AccountRepositoryImpl;
import account.linkage.AccountService;
import account.linkage.LinkageResultHolder;
import api.client.ErrorMapper;
import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import app.cookie.CookieStore;
import app.favorite.sync.ProductCacheDao;
import app.preferences.PreferencesRepository;
import app.search2.SearchApi;
import app.search2.SearchRepository;
import app.store4.StoreLocalCache;
import storeselection.StoreSelectionStorage;

/**
 * Builds one of two repositories, chosen by kind. The eight provider slots are shared between both
 * kinds. The field names describe only the kind 0 wiring, and the default branch reads the same
 * slots as other types.
 */
public final class DataSourceFactory implements rn.b_2 {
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
     * accountPreferencesDataManagerProvider. Kind is the last argument.
     */
    public DataSourceFactory(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, cq.a_2 provider7, cq.a_2 provider8, int i) {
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
        // kind 0 builds the account repository, any other kind the search repository
        switch (i) {
            // Each slot is cast to the type kind 0 expects. Providers wired for the search
            // repository fail here with ClassCastException.
            case 0: {
                AccountService accountService = (AccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                // memberMapper and accountSettingMapper are both ModelConverter, so swapping their
                // providers passes the casts unnoticed.
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                rq.j_2.f(accountService, "remote");
                rq.j_2.f(linkageResultHolder, "local");
                rq.j_2.f(entityMapper, "memberMapper");
                rq.j_2.f(cookieStore, "cookieDataManager");
                rq.j_2.f(entityMapper2, "accountSettingMapper");
                rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                rq.j_2.f(errorMapper, "apiErrorHandler");
                rq.j_2.f(preferencesRepository, "accountPreferencesDataManager");
                // errorMapper goes third, ahead of the mappers and cookie store. This differs from
                // the order in which the providers are read.
                return new AccountRepositoryImpl<>(accountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            // Every kind other than 0 lands here, so an unexpected value builds a SearchRepository
            // instead of failing.
            default: {
                SearchApi searchApi = (SearchApi) provider8.get();
                ProductCacheDao productCacheDao = (ProductCacheDao) provider7.get();
                StoreLocalCache storeLocalCache = (StoreLocalCache) provider6.get();
                StoreSelectionStorage storeSelectionStorage = (StoreSelectionStorage) provider5.get();
                // These three slots are all ModelConverter. Their wiring must match the
                // constructor's mapper order, because the casts cannot tell them apart.
                ModelConverter entityMapper3 = (ModelConverter) provider4.get();
                ModelConverter entityMapper4 = (ModelConverter) provider3.get();
                ModelConverter entityMapper5 = (ModelConverter) provider2.get();
                DeviceAuthRepository deviceAuthRepository2 = (DeviceAuthRepository) provider.get();
                rq.j_2.f(searchApi, "remote");
                rq.j_2.f(productCacheDao, "productLocal");
                rq.j_2.f(storeLocalCache, "storeLocal");
                rq.j_2.f(storeSelectionStorage, "storeSelectionLocal");
                rq.j_2.f(entityMapper3, "searchProductMapper");
                rq.j_2.f(entityMapper4, "searchStoreMapper");
                rq.j_2.f(entityMapper5, "recommendedStoreMapper");
                rq.j_2.f(deviceAuthRepository2, "devicesDataManager");
                return new SearchRepository<>(searchApi, productCacheDao, storeLocalCache, storeSelectionStorage, entityMapper3, entityMapper4, entityMapper5, deviceAuthRepository2);
            }
        }
    }
}
