/*
 * A Dagger Factory whose get builds one of several objects from three providers, chosen by
 * classId. Id 0 gives a RegisterBankAccountViewModel, id 1 an AccountRepository, id 5 a StoreApi,
 * id 7 an AnalyticsTracker3, and every other id a RenleRiaFilterPresenter. Ids 1 and 5 pick
 * between two implementations by the configured API version and resolve only the chosen one.
 * Branches that use new build their result afresh on each get call; whether the providers
 * themselves return shared instances is up to them.
 */
package app.payment.bank;

import android.app.Application;
import android.content.res.AssetManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import account.linkage.AccountRepository;
import api.client.ModelConverter;
import app.analytics.AnalyticsTracker3;
import app.async.DeviceAuthRepository;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.payment3.PaymentDataManager;
import app.preferences.AccountPreferences;
import app.search2.StoreApi;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import app.storemode.viewmodel.RenleRiaUseCase;
import app.auth.LoginManager;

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

public final class ServiceFactory implements Factory {
   public final int classId;
   /**
    * What each provider supplies depends on classId; the casts in get throw ClassCastException
    * when the providers do not match the id's expected types.
    */
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider3;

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
            PaymentDataManager paymentDataManager = (PaymentDataManager)provider1.get();
            LoginManager bankDataManager = (LoginManager)provider2.get();
            AccountRepository accountDataManager = (AccountRepository)provider3.get();
            // Argument order differs from provider order: provider3's repository goes first and
            // provider1's payment manager last.
            return new RegisterBankAccountViewModel(accountDataManager, bankDataManager, paymentDataManager);
         }
         case 1: {
            AppConfigBase config = (AppConfigBase)provider1.get();
            // DoubleCheck.lazy defers provider2 and provider3 until Lazy.get, so only the
            // implementation the version selects is ever requested. The wrappers are new on each
            // get call, so nothing is memoized between calls.
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "accountDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "accountDataManagerV2");
            ApiVersion version = config.getApiVersion();
            AccountRepository accountDataManager;
            // V2 selects the second implementation and every other ApiVersion the first; a null
            // version would throw NullPointerException at this switch.
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  // Throws if the provider returned null instead of passing a null repository on.
                  Intrinsics.checkNotNullExpressionValue(manager, "accountDataManagerV2.get()");
                  accountDataManager = (AccountRepository)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "accountDataManagerV1.get()");
                  accountDataManager = (AccountRepository)manager;
                  break;
               }
            }
            return accountDataManager;
         }
         case 5: {
            AppConfigBase config = (AppConfigBase)provider1.get();
            Lazy managerV1 = DoubleCheck.lazy(provider2);
            Lazy managerV2 = DoubleCheck.lazy(provider3);
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(managerV1, "searchDataManagerV1");
            Intrinsics.checkNotNullParameter(managerV2, "searchDataManagerV2");
            ApiVersion version = config.getApiVersion();
            StoreApi searchDataManager;
            switch (version) {
               case V2: {
                  Object manager = managerV2.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "searchDataManagerV2.get()");
                  searchDataManager = (StoreApi)manager;
                  break;
               }
               default: {
                  Object manager = managerV1.get();
                  Intrinsics.checkNotNullExpressionValue(manager, "searchDataManagerV1.get()");
                  searchDataManager = (StoreApi)manager;
                  break;
               }
            }
            return searchDataManager;
         }
         case 7: {
            Application application = (Application)provider1.get();
            AccountPreferences accountPreferences = (AccountPreferences)provider2.get();
            AppConfigBase featureFlags = (AppConfigBase)provider3.get();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
            Intrinsics.checkNotNullParameter(featureFlags, "featureFlagsConfiguration");
            // The Firebase instance is looked up from the application on each call rather than
            // taken from a provider.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
            return new AnalyticsTracker3(instance, accountPreferences, featureFlags);
         }
         default: {
            // Id 12 and every id with no case of its own build a RenleRiaFilterPresenter.
            RenleRiaUseCase useCase = (RenleRiaUseCase)provider1.get();
            AppConfigBase config = (AppConfigBase)provider2.get();
            Scheduler scheduler = (Scheduler)provider3.get();
            // Provider order matches the constructor's argument order here.
            return new RenleRiaFilterPresenter(useCase, config, scheduler);
         }
      }
   }
}
