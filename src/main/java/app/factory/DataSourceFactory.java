/*
 * Builds one of two repositories from eight injected providers: kind 0 yields an
 * AccountRepositoryImpl, every other kind a SearchRepository. Both branches read the same eight
 * provider slots with different types, so the field names describe only the account branch. Each
 * get() call resolves the providers again and returns a new object, and the kind set at
 * construction never changes.
 */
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
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceFactory implements Factory {
    /**
     * Fixed by the constructor; only 0 is special-cased, so 1, 2 or -5 all build the search
     * repository.
     */
    public final int kind;
    public final Provider localProvider;
    public final Provider memberMapperProvider;
    public final Provider cookieDataManagerProvider;
    public final Provider accountSettingMapperProvider;
    public final Provider devicesDataManagerProvider;
    public final Provider apiErrorHandlerProvider;
    public final Provider accountPreferencesDataManagerProvider;
    public final Provider remoteProvider;

    /**
     * Arguments fill slots by position: the first becomes remoteProvider, the second
     * localProvider, through the eighth, accountPreferencesDataManagerProvider, then the kind. The
     * raw Provider parameters let two arguments be swapped without a compile error.
     */
    public DataSourceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int i) {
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
        // Local numbering runs in reverse of the constructor: provider8 is argument one and
        // provider is argument eight.
        Provider provider = this.accountPreferencesDataManagerProvider;
        Provider provider2 = this.apiErrorHandlerProvider;
        Provider provider3 = this.devicesDataManagerProvider;
        Provider provider4 = this.accountSettingMapperProvider;
        Provider provider5 = this.cookieDataManagerProvider;
        Provider provider6 = this.memberMapperProvider;
        Provider provider7 = this.localProvider;
        Provider provider8 = this.remoteProvider;
        // kind 0 builds the account repository, any other kind the search repository
        switch (i) {
            case 0: {
                // All eight providers are resolved before any null check, and a slot supplying the
                // wrong type fails at its cast with a ClassCastException.
                AccountService accountService = (AccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                // Slots three and five both cast to ModelConverter, so exchanging the member and
                // account-setting mappers passes every cast.
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                // A null from any slot throws with the named parameter before the repository is
                // constructed.
                Intrinsics.checkNotNullParameter(accountService, "remote");
                Intrinsics.checkNotNullParameter(linkageResultHolder, "local");
                Intrinsics.checkNotNullParameter(entityMapper, "memberMapper");
                Intrinsics.checkNotNullParameter(cookieStore, "cookieDataManager");
                Intrinsics.checkNotNullParameter(entityMapper2, "accountSettingMapper");
                Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
                Intrinsics.checkNotNullParameter(preferencesRepository, "accountPreferencesDataManager");
                // The error mapper is passed third, ahead of both mappers and the cookie store, so
                // constructor order differs from slot order.
                return new AccountRepositoryImpl<>(accountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            default: {
                // In this branch argument one must supply a SearchApi, two a ProductCacheDao,
                // three a StoreLocalCache, four a StoreSelectionStorage, five to seven
                // ModelConverter mappers and eight a DeviceAuthRepository.
                SearchApi searchApi = (SearchApi) provider8.get();
                ProductCacheDao productCacheDao = (ProductCacheDao) provider7.get();
                StoreLocalCache storeLocalCache = (StoreLocalCache) provider6.get();
                StoreSelectionStorage storeSelectionStorage = (StoreSelectionStorage) provider5.get();
                ModelConverter entityMapper3 = (ModelConverter) provider4.get();
                // Slots five to seven all cast to ModelConverter, so mixing up the product, store
                // and recommended-store mappers passes the casts.
                ModelConverter entityMapper4 = (ModelConverter) provider3.get();
                ModelConverter entityMapper5 = (ModelConverter) provider2.get();
                DeviceAuthRepository deviceAuthRepository2 = (DeviceAuthRepository) provider.get();
                Intrinsics.checkNotNullParameter(searchApi, "remote");
                Intrinsics.checkNotNullParameter(productCacheDao, "productLocal");
                Intrinsics.checkNotNullParameter(storeLocalCache, "storeLocal");
                Intrinsics.checkNotNullParameter(storeSelectionStorage, "storeSelectionLocal");
                Intrinsics.checkNotNullParameter(entityMapper3, "searchProductMapper");
                Intrinsics.checkNotNullParameter(entityMapper4, "searchStoreMapper");
                Intrinsics.checkNotNullParameter(entityMapper5, "recommendedStoreMapper");
                Intrinsics.checkNotNullParameter(deviceAuthRepository2, "devicesDataManager");
                // Here the arguments follow slot order one to eight.
                return new SearchRepository<>(searchApi, productCacheDao, storeLocalCache, storeSelectionStorage, entityMapper3, entityMapper4, entityMapper5, deviceAuthRepository2);
            }
        }
    }
}
