/*
 * Builds one of many unrelated dependencies for injection, chosen by the integer passed at
 * construction. get() switches on that id, takes one object from the single wrapped Provider,
 * casts it to the type that id expects, and builds or extracts the result. Results include view
 * models, preference stores, the cache directory and an app update manager. Ids 9, 11, 12 and 13
 * produce strings and go through resolveSetting. Because the cast depends on the id, each instance
 * must pair an id with a provider of the matching type, or the cast throws ClassCastException.
 */
package com.quamenix.data.product.entity.local;

import account.linkage.LinkageResultHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import api.client.StoreModule;

import app.analytics.AnalyticsTracker3;
import app.preferences.StringStore;
import app.basket.LocalBasketStore;
import app.config.ApplicationHolder;
import app.config2.AppConfigBase;
import app.config2.CountryCode;
import app.payment.bank.BankAccountSearchViewModel;
import app.payment3.PaymentDataManager;
import app.preferences.ClearableAccountPreferences;
import app.preferences.PreferencesRepositoryImpl;
import app.preferences.SettingsStore;
import app.settings.VideoSettingViewModel;
import app.webauth.PreferenceToggleUseCase;
import app.webauth.ToggleViewModel;

import javax.inject.Provider;
import endpoint.ApiEnvironment;
import app.util.ListFactory;
import region.RegionSettingUseCase;
import region.RegionSettingViewModel;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import com.dorritor.sg.catalogue.R;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.File;

public final class ServiceProviderFactory implements Factory {
  /**
   * Selects the branch in get() and in resolveSetting(), and stays fixed for the life of the
   * instance.
   */
  public final int $id;
  /**
   * Upstream dependency whose runtime type must match what the branch for $id casts it to.
   */
  public final Provider provider;

  public ServiceProviderFactory(Provider provider, int i) {
   this.$id = i;
    this.provider = provider;
  }

  // Provides the string dependencies selected by ids 9, 11, 12 and 13.
  public final String resolveSetting(){
      // Any id that reaches the default branch is treated as 13, so the provider must then yield a
      // StringStore.
      switch ( $id){
          case 9:
              // Reads the base URL from the ApiEnvironment and null-checks it before returning it.
              ApiEnvironment environment = (ApiEnvironment) this.provider.get();
              Intrinsics.checkNotNullParameter(environment, "endpoint");
              String url = environment.getBaseUrl();
              ListFactory.checkNotNull(url);
              return url;
          case 11:
              AppConfigBase config = (AppConfigBase) this.provider.get();
              Intrinsics.checkNotNullParameter(config, "config");
              String configValue = config.getConfigValue();
              ListFactory.checkNotNull(configValue);
              return configValue;
          case 12:
              // Reads the login_scheme string resource through the application context.
              Context context = (Application) this.provider.get();
              Intrinsics.checkNotNullParameter(context, "application");
              String loginScheme = context.getString(R.string.login_scheme);
              Intrinsics.checkNotNullExpressionValue(loginScheme, "application.getString(R.string.login_scheme)");
              return loginScheme;
          default:
              StringStore regionStore = (StringStore) this.provider.get();
              Intrinsics.checkNotNullParameter(regionStore, "regionDataManager");
              // Looks the value up with the default country code as the argument.
              String regionValue = regionStore.getValue(CountryCode.DEFAULT.getCode());
              ListFactory.checkNotNull(regionValue);
              return regionValue;
      }
  }

  @Override
  public Object get() {
    // Ids without a case, such as 3, any value above 15 or any negative value, fall to the default
    // branch and build a ToggleViewModel.
    switch (this.$id) {
      case 0:
        return new ProductPreferences((SharedPreferences) this.provider.get());
      case 1:
        return new BankAccountSearchViewModel((PaymentDataManager) this.provider.get());
      case 2:
        Application app = (Application) this.provider.get();
        Intrinsics.checkNotNullParameter(app, "app");
        // Creates the Play Core app update manager for the application.
        return AppUpdateManagerFactory.create(app);
      case 4:
        SettingsStore commonPreferences = (SettingsStore) this.provider.get();
        Intrinsics.checkNotNullParameter(commonPreferences, "commonPreferences");
        return new PreferencesRepositoryImpl(commonPreferences);
      case 5:
        Application app2 = (Application) this.provider.get();
        Intrinsics.checkNotNullParameter(app2, "application");
        // Returns the application's cache directory itself, not a wrapper object.
        File cacheDir = app2.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
        return cacheDir;
      case 6:
        Application holderApplication = (Application) this.provider.get();
        Intrinsics.checkNotNullParameter(holderApplication, "application");
        return new ApplicationHolder(holderApplication);
      case 7:
        StoreModule localFactory = (StoreModule) this.provider.get();
        Intrinsics.checkNotNullParameter(localFactory, "localFactory");
        // Only the StoreModule's preferences field is used, and the basket store wraps those
        // preferences.
        SharedPreferences preferences = localFactory.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        return new LocalBasketStore(preferences);
    case 8:
        Intrinsics.checkNotNullParameter((StoreModule) this.provider.get(), "localFactory");
        return new LinkageResultHolder();
    case 9:
    case 11:
    case 12:
    case 13:
      // All four string ids share one method, which switches on $id again.
      return this.resolveSetting();
    case 14:
        return new VideoSettingViewModel((AnalyticsTracker3) this.provider.get());
    case 15:
        RegionSettingUseCase useCase = (RegionSettingUseCase) this.provider.get();
        return new RegionSettingViewModel(useCase);
    default:
        return new ToggleViewModel((PreferenceToggleUseCase) this.provider.get());
    // This case is written after default, but a switch matches cases by value, so id 10 still
    // lands here.
    case 10:
        Application application = (Application) this.provider.get();
        Intrinsics.checkNotNullParameter(application, "application");
        // Both preference files are handed to one object, so its contents cover the two files
        // together.
        SharedPreferences accountPreferences = application.getSharedPreferences("uniqlo-app-v4", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(accountPreferences, "application.getSharedPre\u2026V6, Context.MODE_PRIVATE)");
        SharedPreferences barcodePreferences = application.getSharedPreferences("barcode-history", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(barcodePreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
        return new ClearableAccountPreferences(accountPreferences, barcodePreferences);
    }
  }

}
