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

/**
 * The meaning of the three providers depends on classId. They are positional, so a provider in the
 * wrong slot shows up only as a ClassCastException when get is called.
 */
public final class ServiceFactory implements rn.b_2 {
   public final int classId;
   public final cq.a_2 provider1;
   public final cq.a_2 provider2;
   public final cq.a_2 provider3;

   /**
    * classId comes last here but is stored first. Callers must keep this parameter order.
    */
   public ServiceFactory(cq.a_2 provider1, cq.a_2 provider2, cq.a_2 provider3, int classId) {
      this.classId = classId;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
   }

   @Override
   public final Object get() {
      int classId = this.classId;
      cq.a_2 provider3 = this.provider3;
      cq.a_2 provider2 = this.provider2;
      cq.a_2 provider1 = this.provider1;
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
            pn.a_2 managerV1 = rn.a_2.a(provider2);
            pn.a_2 managerV2 = rn.a_2.a(provider3);
            rq.j_2.f(config, "config");
            rq.j_2.f(managerV1, "accountDataManagerV1");
            rq.j_2.f(managerV2, "accountDataManagerV2");
            ApiVersion version = config.getApiVersion();
            AccountDataManager accountDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  rq.j_2.e(manager, "accountDataManagerV2.get()");
                  accountDataManager = (AccountDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  rq.j_2.e(manager, "accountDataManagerV1.get()");
                  accountDataManager = (AccountDataManager)manager;
                  break;
               }
            }
            return accountDataManager;
         }
         case 2: {
            // Basket managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            pn.a_2 managerV1 = rn.a_2.a(provider2);
            pn.a_2 managerV2 = rn.a_2.a(provider3);
            rq.j_2.f(config, "config");
            rq.j_2.f(managerV1, "basketDataManagerV1");
            rq.j_2.f(managerV2, "basketDataManagerV2");
            ApiVersion version = config.getApiVersion();
            BasketDataManager basketDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  rq.j_2.e(manager, "basketDataManagerV2.get()");
                  basketDataManager = (BasketDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  rq.j_2.e(manager, "basketDataManagerV1.get()");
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
            rq.j_2.f(remote, "remote");
            rq.j_2.f(mapper, "mapper");
            rq.j_2.f(devicesDataManager, "devicesDataManager");
            return new DeviceAuthRepository<>(remote, mapper, devicesDataManager);
         }
         case 4: {
            // Favorite managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            pn.a_2 managerV1 = rn.a_2.a(provider2);
            pn.a_2 managerV2 = rn.a_2.a(provider3);
            rq.j_2.f(config, "config");
            rq.j_2.f(managerV1, "favoriteDataManagerV1");
            rq.j_2.f(managerV2, "favoriteDataManagerV2");
            ApiVersion version = config.getApiVersion();
            FavoriteDataManager favoriteDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  rq.j_2.e(manager, "favoriteDataManagerV2.get()");
                  favoriteDataManager = (FavoriteDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  rq.j_2.e(manager, "favoriteDataManagerV1.get()");
                  favoriteDataManager = (FavoriteDataManager)manager;
                  break;
               }
            }
            return favoriteDataManager;
         }
         case 5: {
            // Search managers use the same V2-or-V1 choice as case 1.
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider1.get();
            pn.a_2 managerV1 = rn.a_2.a(provider2);
            pn.a_2 managerV2 = rn.a_2.a(provider3);
            rq.j_2.f(config, "config");
            rq.j_2.f(managerV1, "searchDataManagerV1");
            rq.j_2.f(managerV2, "searchDataManagerV2");
            ApiVersion version = config.getApiVersion();
            SearchDataManager searchDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  rq.j_2.e(manager, "searchDataManagerV2.get()");
                  searchDataManager = (SearchDataManager)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  rq.j_2.e(manager, "searchDataManagerV1.get()");
                  searchDataManager = (SearchDataManager)manager;
                  break;
               }
            }
            return searchDataManager;
         }
         case 6: {
            RetrofitFactory factory = (RetrofitFactory)provider1.get();
            kr.x_2 okHttpClient = (kr.x_2)provider2.get();
            String baseUrl = (String)provider3.get();
            // The class literal passed last must match the cast on the result, or get throws
            // ClassCastException.
            CatalogueApi api = (CatalogueApi)ServiceBuilder.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl,
                  "baseUrl", okHttpClient, baseUrl, CatalogueApi.class);
            qd.a_2.R(api);
            return api;
         }
         case 7: {
            Application application = (Application)provider1.get();
            AccountPreferences accountPreferences = (AccountPreferences)provider2.get();
            FeatureFlagsConfiguration featureFlags = (FeatureFlagsConfiguration)provider3.get();
            rq.j_2.f(application, "application");
            rq.j_2.f(accountPreferences, "accountPreferences");
            rq.j_2.f(featureFlags, "featureFlagsConfiguration");
            // FirebaseAnalytics.getInstance hands back the app-wide analytics instance, so every
            // tracker built here shares it.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
            rq.j_2.e(instance, "getInstance(application)");
            return new AnalyticsTracker3(instance, accountPreferences, featureFlags);
         }
         case 8: {
            LocalFactory localFactory = (LocalFactory)provider1.get();
            String filename = (String)provider2.get();
            String cacheFilename = (String)provider3.get();
            rq.j_2.f(localFactory, "localFactory");
            rq.j_2.f(filename, "filename");
            rq.j_2.f(cacheFilename, "cacheFilename");
            // The asset manager is taken from localFactory on each call. A relative cacheFilename
            // is resolved by java.io.File against the process working directory.
            Object value = localFactory.assetManagerDelegate.getValue();
            rq.j_2.e(value, "<get-assetManager>(...)");
            AssetManager manager = (AssetManager)value;
            File file = new File(cacheFilename);
            ig.h parser = localFactory.parser;
            return new AssetCache(filename, manager, file, parser);
         }
         case 9: {
            Application application = (Application)provider1.get();
            CookieStore cookieStore = (CookieStore)provider2.get();
            UserAgentProvider userAgentProvider = (UserAgentProvider)provider3.get();
            rq.j_2.f(application, "application");
            rq.j_2.f(cookieStore, "cookieDataManager");
            rq.j_2.f(userAgentProvider, "userAgentProvider");
            // The user agent is read once, when the interceptor is built. A later change reaches
            // requests only through a new get().
            String userAgent = userAgentProvider.getUserAgent();
            return new CookieInterceptor(application, cookieStore, userAgent);
         }
         case 10: {
            RetrofitFactory factory = (RetrofitFactory)provider1.get();
            kr.x_2 okHttpClient = (kr.x_2)provider2.get();
            String baseUrl = (String)provider3.get();
            CmsApi api = (CmsApi)ServiceBuilder.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
                  okHttpClient, baseUrl, CmsApi.class);
            qd.a_2.R(api);
            return api;
         }
         case 11: {
            // Both schedulers have the same type, so swapping provider1 and provider2 swaps their
            // roles without any cast error.
            cp.o_2 firstScheduler = (cp.o_2)provider1.get();
            cp.o_2 secondScheduler = (cp.o_2)provider2.get();
            NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor)provider3.get();
            return new NetworkUseCase(firstScheduler, secondScheduler, networkStateMonitor);
         }
         default: {
            // Id 12 and every id with no case of its own build a RenleRiaFilterPresenter.
            RenleRiaUseCase useCase = (RenleRiaUseCase)provider1.get();
            FeatureFlagsConfiguration config = (FeatureFlagsConfiguration)provider2.get();
            cp.o_2 scheduler = (cp.o_2)provider3.get();
            return new RenleRiaFilterPresenter(useCase, config, scheduler);
         }
      }
   }
}
