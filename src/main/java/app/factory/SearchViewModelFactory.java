/*
 * Builds an AccountLinkageRepository or a ProductSearchViewModel from eight injected providers,
 * chosen by a kind fixed at construction. The same slots feed both branches with different types,
 * so the field names fit only the linkage branch. Every get() call resolves the providers again
 * and returns a new object.
 */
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
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelFactory implements Factory {
    /**
     * Only 0 selects the linkage branch; any other value, for example 2, builds the view model.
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
     * Positional mapping: argument one becomes remoteProvider, two localProvider, and so on to
     * eight, accountPreferencesDataManagerProvider, then the kind; the raw Provider types leave
     * every slot unchecked at compile time.
     */
    public SearchViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int i) {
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
        // Local numbering is reversed from the constructor, so provider8 is argument one and
        // provider is argument eight.
        Provider provider = this.accountPreferencesDataManagerProvider;
        Provider provider2 = this.apiErrorHandlerProvider;
        Provider provider3 = this.devicesDataManagerProvider;
        Provider provider4 = this.accountSettingMapperProvider;
        Provider provider5 = this.cookieDataManagerProvider;
        Provider provider6 = this.memberMapperProvider;
        Provider provider7 = this.localProvider;
        Provider provider8 = this.remoteProvider;
        // kind 0 builds the account linkage repository, any other kind the product search view model
        switch (i) {
            case 0: {
                // Argument one must yield a SpaAccountService here; all eight providers are
                // resolved before any null check, and a wrongly typed slot fails at its cast with
                // a ClassCastException.
                SpaAccountService spaAccountService = (SpaAccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                // Slots three and five both cast to ModelConverter, so swapping the two mappers
                // passes every cast.
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                // A null from any slot throws with the named parameter before the repository
                // exists.
                Intrinsics.checkNotNullParameter(spaAccountService, "remote");
                Intrinsics.checkNotNullParameter(linkageResultHolder, "local");
                Intrinsics.checkNotNullParameter(entityMapper, "memberMapper");
                Intrinsics.checkNotNullParameter(cookieStore, "cookieDataManager");
                Intrinsics.checkNotNullParameter(entityMapper2, "accountSettingMapper");
                Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
                Intrinsics.checkNotNullParameter(preferencesRepository, "accountPreferencesDataManager");
                // The error mapper is passed third, ahead of both mappers, so the argument order
                // differs from slot order.
                return new AccountLinkageRepository<>(spaAccountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            default: {
                // Both schedulers are Scheduler. Swapping the remote and local slots swaps them
                // without any cast failing.
                Scheduler scheduler = (Scheduler) provider8.get();
                Scheduler scheduler2 = (Scheduler) provider7.get();
                // Remaining slots, in order: three NetworkStateMonitor, four HomeRepository, five
                // SearchHistoryRepository, six RemoteConfigSource, seven CommonPreferences, eight
                // CookieStore.
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider6.get();
                HomeRepository homeRepository = (HomeRepository) provider5.get();
                SearchHistoryRepository searchHistoryRepository = (SearchHistoryRepository) provider4.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider3.get();
                CommonPreferences commonPreferences = (CommonPreferences) provider2.get();
                CookieStore cookieStore2 = (CookieStore) provider.get();
                // No null checks run in this branch, so a null value reaches the view model
                // constructor; arguments follow slot order.
                return new ProductSearchViewModel(scheduler, scheduler2, networkStateMonitor, homeRepository, searchHistoryRepository, remoteConfigSource, commonPreferences, cookieStore2);
            }
        }
    }
}
