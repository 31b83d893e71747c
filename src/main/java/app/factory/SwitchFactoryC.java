/*
 * Builds one of two kinds of object depending on the case number, each from twelve providers. Case
 * 0 reads all twelve, null-checks them in the same order, and then calls isSpaEnabled on the
 * config to choose between CmsRepository and CmsLegacyRepository, each taking a different subset
 * of the values. Any other case number builds a ProductSearchPresenter from the twelve values in a
 * different order, with no null checks. Each get call reads the providers again and returns a new
 * object.
 */
package app.factory;

import android.content.SharedPreferences;
import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import app.callbacks2.CmsBannerClient;
import app.callbacks2.CmsDataManager;
import app.callbacks2.CmsDataSource;
import app.callbacks2.CmsFileStore;
import app.callbacks2.CmsItemsClient;
import app.callbacks2.CmsLegacyRepository;
import app.callbacks2.CmsRepository;
import app.analytics.AnalyticsTracker2;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.favorite.sync.HomeRepository;
import app.product2.ProductSearchPresenter;
import app.remoteconfig.RemoteConfigSource;
import app.search2.StoreApi;
import app.searchhistory.SearchHistoryRepository;
import app.collection2.ProductRepositoryApi;
import stock.StockRepository;
import viewtypes.ItemType;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFactoryC implements Factory {
  /**
   * Fixed at construction: 0 takes the CMS repository path, any other value the
   * ProductSearchPresenter.
   */
  public final int o;

  /**
   * All twelve slots must be wired for either case, since each branch calls get on every one of
   * them before building.
   */
  public final Provider a0;

  public final Provider a1;

  public final Provider a2;

  public final Provider a3;

  public final Provider a4;

  public final Provider a5;

  public final Provider a6;

  public final Provider a7;

  public final Provider a8;

  public final Provider a9;

  public final Provider a10;

  public final Provider a11;

  public SwitchFactoryC(Provider a0, Provider a1, Provider a2, Provider a3,
      Provider a4, Provider a5, Provider a6, Provider a7,
      Provider a8, Provider a9, Provider a10, Provider a11,
      int o) {
    this.o = o;
    this.a0 = a0;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.a6 = a6;
    this.a7 = a7;
    this.a8 = a8;
    this.a9 = a9;
    this.a10 = a10;
    this.a11 = a11;
  }

  @Override
  public Object get() {
    // o selects which binding this shared provider builds.
    switch (o) {
      case 0:{
        AppConfigBase config = (AppConfigBase) a0.get();
        // Slot a1 is the local CMS file store, passed as the first argument to both repository
        // variants.
        app.callbacks2.CmsFileStore local = (CmsFileStore) a1.get();
        CmsItemsClient remoteNormal = (CmsItemsClient) a2.get();
        CmsBannerClient remoteResponsive = (CmsBannerClient) a3.get();
        ModelConverter cmsMapper = (ModelConverter) a4.get();
        ModelConverter cmsToCategoryMapper = (ModelConverter) a5.get();
        ModelConverter cmsMapperSpa = (ModelConverter) a6.get();
        ModelConverter tickerMapper = (ModelConverter) a7.get();
        ModelConverter bannerMapper = (ModelConverter) a8.get();
        ModelConverter pdpTickerMapper = (ModelConverter) a9.get();
        SharedPreferences sharedPreferences = (SharedPreferences) a10.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a11.get();
        // Every slot is checked before the branch is chosen, so a null in any of the twelve fails
        // case 0 whichever variant would be built.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remoteNormal, "remoteNormal");
        Intrinsics.checkNotNullParameter(remoteResponsive, "remoteResponsive");
        Intrinsics.checkNotNullParameter(cmsMapper, "cmsMapper");
        Intrinsics.checkNotNullParameter(cmsToCategoryMapper, "cmsToCategoryMapper");
        Intrinsics.checkNotNullParameter(cmsMapperSpa, "cmsMapperSpa");
        Intrinsics.checkNotNullParameter(tickerMapper, "tickerMapper");
        Intrinsics.checkNotNullParameter(bannerMapper, "bannerMapper");
        Intrinsics.checkNotNullParameter(pdpTickerMapper, "pdpTickerMapper");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
        // Evaluated on every get call, so the variant returned can differ between calls if the
        // config's answer changes.
        if(config.isSpaEnabled()) {
          // SPA path takes the local store, the responsive banner client, the SPA CMS mapper, the
          // category, ticker and banner mappers, shared preferences and a boolean flag, in that
          // order.
          return new CmsRepository<>(
              local,
              remoteResponsive,
              cmsMapperSpa,
              cmsToCategoryMapper,
              tickerMapper,
              bannerMapper,
              sharedPreferences,
              Intrinsics.areEqual(ItemType.MiddleType.INSTANCE, ItemType.SingleType.INSTANCE));
        } else {
          // Legacy path takes the local store, the normal items client, cmsMapper, shared
          // preferences, the device-auth repository and the PDP ticker mapper, in that order.
          return new CmsLegacyRepository<>(
              local,
              remoteNormal,
              cmsMapper,
              sharedPreferences,
              devicesDataManager,
              pdpTickerMapper);
        }
      }

        default:
        {
        // Slots are read in a fixed order, but the presenter constructor takes them in another:
        // a11 and a9 come first and the two schedulers last.
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        StoreApi storeApi = (StoreApi) a3.get();
        SearchHistoryRepository searchHistory = (SearchHistoryRepository) a4.get();
        app.collection2.ProductRepositoryApi productRepository = (ProductRepositoryApi) a5.get();
        app.favorite.sync.HomeRepository homeRepository = (HomeRepository) a6.get();
        StockRepository stockRepository = (StockRepository) a7.get();
        RemoteConfigSource remoteConfig = (RemoteConfigSource) a8.get();
        CmsDataSource cmsDataSource = (CmsDataSource) a9.get();
        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) a10.get();
        CmsDataManager cmsDataManager = (CmsDataManager) a11.get();
        return new app.product2.ProductSearchPresenter(
                cmsDataManager,
                cmsDataSource,
                productRepository,
                searchHistory,
                stockRepository,
                homeRepository,
                remoteConfig,
                storeApi,
                analyticsTracker,
                networkStateMonitor,
                scheduler,
                uiScheduler);
      }
    }
  }
}
