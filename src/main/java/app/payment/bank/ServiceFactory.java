package app.payment.bank;

import android.app.Application;
import android.content.res.AssetManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import account.AccountDataManager;
import api.client.LocalFactory;
import api.client.ModelConverter;
import api.client.UserAgentProvider;
import api.support.ServiceBuilder;
import app.analytics.AnalyticsTracker3;
import app.async.DeviceAuthRemote;
import app.async.DeviceAuthRepository;
import app.basket.BasketDataManager;
import app.config2.ApiVersion;
import app.config2.FeatureFlagsConfiguration;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.factory.RetrofitFactory;
import app.favorite.FavoriteDataManager;
import app.interceptor.CookieInterceptor;
import app.network.NetworkUseCase;
import app.payment3.PaymentDataManager;
import app.preferences.AccountPreferences;
import app.search2.SearchDataManager;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import app.storemode.viewmodel.RenleRiaUseCase;
import bank.BankDataManager;
import cache.AssetCache;
import devices.DevicesDataManager;
import remote.catalogue.CatalogueApi;
import remote.cms.CmsApi;

import java.io.File;
import com.google.gson.Gson;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * The meaning of the three providers depends on classId. They are positional, so a provider in the
 * wrong slot shows up only as a ClassCastException when get is called.
 */
public final class ServiceFactory implements Factory {
   public final int classId;
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider3;

   /**
    * classId comes last here but is stored first. Callers must keep this parameter order.
    */
   public ServiceFactory(Provider provider1, Provider provider2, Provider provider3, int classId) {
      this.classId = classId;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
   }

   @Override
   public final Object get() {
      int classId = this.classId;
      Provider provider3 = this.provider3;
      Provider provider2 = this.provider2;
      Provider provider1 = this.provider1;
      switch (classId) {
         case 0: {
            // provider1 yields the payment manager, yet it is passed to the constructor last. The
            // provider order and the constructor order differ on purpose to match each slot's
            // type.
            PaymentDataManager paymentDataManager = (PaymentDataManager)provider1.get();
            BankDataManager bankDataManager = (BankDataManager)provider2.get();
            AccountDataManager accountDataManager = (AccountDataManager)provider3.get();
            return new RegisterBankAccountViewModel(accountDataManager, bankDataManager, paymentDataManager);
         }
         case 1: {
            // Only ApiVersion V2 selects the V2 manager; every other version, including any added
            // later, gets V1. A null version makes the switch throw NullPointerException. Only the
            // chosen manager's get() is called.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "accountDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "accountDataManagerV2");
            ApiVersion version = config.getApiVersion();
            AccountDataManager accountDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "accountDataManagerV2.get()");
                  accountDataManager = (AccountDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "accountDataManagerV1.get()");
                  accountDataManager = (AccountDataManager)manager;
                  break;
               }
            }
            return accountDataManager;
         }
         case 2: {
            // Basket managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "basketDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "basketDataManagerV2");
            ApiVersion version = config.getApiVersion();
            BasketDataManager basketDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "basketDataManagerV2.get()");
                  basketDataManager = (BasketDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "basketDataManagerV1.get()");
                  basketDataManager = (BasketDataManager)manager;
                  break;
               }
            }
            return basketDataManager;
         }
         case 3: {
            DeviceAuthRemote remote = (DeviceAuthRemote)provider1.get();
            ModelConverter mapper = (ModelConverter)provider2.get();
            DevicesDataManager devicesDataManager = (DevicesDataManager)provider3.get();
            Intrinsics.checkNotNullParameter(remote, "remote");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
            return new DeviceAuthRepository<>(remote, mapper, devicesDataManager);
         }
         case 4: {
            // Favorite managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "favoriteDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "favoriteDataManagerV2");
            ApiVersion version = config.getApiVersion();
            FavoriteDataManager favoriteDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "favoriteDataManagerV2.get()");
                  favoriteDataManager = (FavoriteDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "favoriteDataManagerV1.get()");
                  favoriteDataManager = (FavoriteDataManager)manager;
                  break;
               }
            }
            return favoriteDataManager;
         }
         case 5: {
            // Search managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "searchDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "searchDataManagerV2");
            ApiVersion version = config.getApiVersion();
            SearchDataManager searchDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "searchDataManagerV2.get()");
                  searchDataManager = (SearchDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "searchDataManagerV1.get()");
                  searchDataManager = (SearchDataManager)manager;
                  break;
               }
            }
            return searchDataManager;
         }
         case 6: {
            RetrofitFactory factory = (RetrofitFactory)provider1.get();
            OkHttpClient okHttpClient = (OkHttpClient)provider2.get();
            String baseUrl = (String)provider3.get();
            // The class literal passed last must match the cast on the result, or get throws
            // ClassCastException.
            CatalogueApi api = (CatalogueApi)ServiceBuilder.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl,
                  "baseUrl", okHttpClient, baseUrl, CatalogueApi.class);
            Preconditions.checkNotNullFromProvides(api);
            return api;
         }
         case 7: {
            Application application = (Application)provider1.get();
            AccountPreferences accountPreferences = (AccountPreferences)provider2.get();
            FeatureFlagsConfiguration featureFlags = (FeatureFlagsConfiguration)provider3.get();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
            Intrinsics.checkNotNullParameter(featureFlags, "featureFlagsConfiguration");
            // FirebaseAnalytics.getInstance hands back the app-wide analytics instance, so every
            // tracker built here shares it.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
            return new AnalyticsTracker3(instance, accountPreferences, featureFlags);
         }
         case 8: {
            LocalFactory localFactory = (LocalFactory)provider1.get();
            String filename = (String)provider2.get();
            String cacheFilename = (String)provider3.get();
            Intrinsics.checkNotNullParameter(localFactory, "localFactory");
            Intrinsics.checkNotNullParameter(filename, "filename");
            Intrinsics.checkNotNullParameter(cacheFilename, "cacheFilename");
            // The asset manager is taken from localFactory on each call. A relative cacheFilename
            // is resolved by java.io.File against the process working directory.
            Object value = localFactory.assetManagerDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-assetManager>(...)");
            AssetManager manager = (AssetManager)value;
            File file = new File(cacheFilename);
            Gson parser = localFactory.parser;
            return new AssetCache(filename, manager, file, parser);
         }
         case 9: {
            Application application = (Application)provider1.get();
            CookieStore cookieStore = (CookieStore)provider2.get();
            UserAgentProvider userAgentProvider = (UserAgentProvider)provider3.get();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(cookieStore, "cookieDataManager");
            Intrinsics.checkNotNullParameter(userAgentProvider, "userAgentProvider");
            // The user agent is read once, when the interceptor is built. A later change reaches
            // requests only through a new get().
            String userAgent = userAgentProvider.getUserAgent();
            return new CookieInterceptor(application, cookieStore, userAgent);
         }
         case 10: {
            RetrofitFactory factory = (RetrofitFactory)provider1.get();
            OkHttpClient okHttpClient = (OkHttpClient)provider2.get();
            String baseUrl = (String)provider3.get();
            CmsApi api = (CmsApi)ServiceBuilder.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
                  okHttpClient, baseUrl, CmsApi.class);
            Preconditions.checkNotNullFromProvides(api);
            return api;
         }
         case 11: {
            // Both schedulers have the same type, so swapping provider1 and provider2 swaps their
            // roles without any cast error.
            Scheduler firstScheduler = (Scheduler)provider1.get();
            Scheduler secondScheduler = (Scheduler)provider2.get();
            NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor)provider3.get();
            return new NetworkUseCase(firstScheduler, secondScheduler, networkStateMonitor);
         }
         default: {
            // Id 12 and every id with no case of its own build a RenleRiaFilterPresenter.
            RenleRiaUseCase useCase = (RenleRiaUseCase)provider1.get();
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider2.get();
            Scheduler scheduler = (Scheduler)provider3.get();
            return new RenleRiaFilterPresenter(useCase, config, scheduler);
         }
      }
   }
}
