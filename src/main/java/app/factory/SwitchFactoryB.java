/*
 * One factory class groups eleven bindings. Each instance stores four providers and a case number,
 * and get reads a0 to a3 and constructs the object for that case. Cases 0 and 1 null-check every
 * value first, naming the parameter; cases 2 to 9 and the default construct directly without
 * checks. Every call reads the providers again and returns a fresh object, and any case number
 * below 0 or above 9 falls through to the default, which builds a PreferenceToggleUseCaseImpl.
 */
package app.factory;

import android.app.Application;
import api.client.ModelConverter;
import app.accounts.AccountsUseCase;
import app.analytics.AnalyticsTracker3;
import app.async.AndroidIdProvider;
import app.async.DeviceAuthRepository;
import app.async.DeviceIdResolver;
import app.async.RegionStore;
import app.basket.BasketApiClientV2;
import app.basket.BasketRepositoryV2;
import app.basket.LocalBasketStore;
import app.collection2.ProductRepositoryApi;
import app.favorites.FavoriteProductsUseCaseImpl;
import app.forceupdate.viewmodel.ForceUpdateUseCaseImpl;
import app.notification.DeviceSettingsRepository;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.preferences.CommonPreferences;
import app.product.detail.ProductDetailUseCase;
import app.product.detail.ProductDetailViewModel;
import app.productdetail.ProductDetailRepository;
import app.settings.NotificationSettingsUseCaseImpl;
import app.store4.StoreSource;
import app.webauth.PreferenceToggleUseCaseImpl;
import favorite2.FavoriteProductView;
import favorite2.FavoriteViewModel;
import region.RegionSettingUseCaseImpl;
import ui.CartDataSource;
import ui.CartViewModel;
import app.preferences.ReactiveSettingsStore;
import app.accounts.AccountsViewModel;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFactoryB implements Factory {
  /**
   * Set once in the constructor, so a given instance always builds the same kind of object.
   */
  public final int o;

  /**
   * The expected type in each slot changes with o; a cast that does not match the wired provider
   * throws ClassCastException when get runs.
   */
  public final Provider a0;

  public final Provider a1;

  public final Provider a2;

  public final Provider a3;

  public SwitchFactoryB(Provider a0, Provider a1, Provider a2,
      Provider a3, int o) {
    this.o = o;
    this.a0 = a0;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
  }

  @Override
  public Object get() {
    // o selects which binding this shared provider builds.
    switch (o) {
      case 0:
        {
        // Slots are read remote first, but the constructor receives local first; keep this mapping
        // when rewiring providers.
        BasketApiClientV2 remote = (BasketApiClientV2) a0.get();
        LocalBasketStore local = (LocalBasketStore) a1.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a2.get();
        ModelConverter addBasketMapper = (ModelConverter) a3.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
        // The name given to this check, addBasketMapperV2, is what appears in the exception if
        // slot a3 returns null.
        Intrinsics.checkNotNullParameter(addBasketMapper, "addBasketMapperV2");
        return new BasketRepositoryV2<>(local, remote, addBasketMapper, devicesDataManager);
      }

        case 1:{
        Application application = (Application) a0.get();
        CommonPreferences preferences = (CommonPreferences) a1.get();
        AndroidIdProvider androidIdProvider = (AndroidIdProvider) a2.get();
        String brand = (String) a3.get();
        Intrinsics.checkNotNullParameter(application, "application");
        // A null preferences object is reported under the name newPreferences.
        Intrinsics.checkNotNullParameter(preferences, "newPreferences");
        Intrinsics.checkNotNullParameter(androidIdProvider, "androidIdProvider");
        Intrinsics.checkNotNullParameter(brand, "brand");
        return new DeviceIdResolver(application,preferences,androidIdProvider,brand);
      }

case 2:{
        DeviceSettingsRepository settings = (DeviceSettingsRepository) a0.get();
        // Case 2 takes the settings repository first and the two schedulers next, unlike cases 4,
        // 7 and 8, where the schedulers come first.
        Scheduler scheduler = (Scheduler) a1.get();
        Scheduler uiScheduler = (Scheduler) a2.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a3.get();
        return new NotificationSettingsUseCaseImpl(settings,scheduler,uiScheduler,networkStateMonitor);
      }

        case 3:
        {
        // Case 3 ends with the two schedulers in slots a2 and a3, the same layout as cases 5, 6
        // and 9.
        CartDataSource cartDataSource = (CartDataSource) a0.get();
        AppConfigBase config = (AppConfigBase) a1.get();
        Scheduler scheduler = (Scheduler) a2.get();
        Scheduler uiScheduler = (Scheduler) a3.get();
        return new CartViewModel(cartDataSource,config,scheduler,uiScheduler);
      }

case 4:{
        // Cases 4, 7, 8 and the default share the first three slots: scheduler, uiScheduler and
        // NetworkStateMonitor; only slot a3 differs.
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        ProductRepositoryApi productRepositoryApi = (ProductRepositoryApi) a3.get();
        return new FavoriteProductsUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,productRepositoryApi);
      }

case 5:{
        // Builds a FavoriteViewModel around the favorite product view and the product detail
        // repository; nothing is checked for null.
        FavoriteProductView favoriteProductView = (FavoriteProductView) a0.get();
        ProductDetailRepository productDetailRepository = (ProductDetailRepository) a1.get();
        Scheduler scheduler = (Scheduler) a2.get();
        Scheduler uiScheduler = (Scheduler) a3.get();
        return new FavoriteViewModel(favoriteProductView,productDetailRepository,scheduler,uiScheduler);
      }

case 6:{
        // Same four-slot layout as case 9: a use case, an AnalyticsTracker3, then the two
        // schedulers.
        AccountsUseCase accountsUseCase = (AccountsUseCase) a0.get();
        AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) a1.get();
        Scheduler scheduler = (Scheduler) a2.get();
        Scheduler uiScheduler = (Scheduler) a3.get();
        return new AccountsViewModel(accountsUseCase,analyticsTracker,scheduler,uiScheduler);
      }

case 7:{
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        RegionStore regionStore = (RegionStore) a3.get();
        return new RegionSettingUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,regionStore);
      }

case 8:{
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        StoreSource storeSource = (StoreSource) a3.get();
        return new ForceUpdateUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,storeSource);
      }

case 9:{
        // Matches case 6 in layout; only slot a0 differs in type, holding a ProductDetailUseCase.
        ProductDetailUseCase productDetailUseCase = (ProductDetailUseCase) a0.get();
        AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) a1.get();
        Scheduler scheduler = (Scheduler) a2.get();
        Scheduler uiScheduler = (Scheduler) a3.get();
        return new ProductDetailViewModel(productDetailUseCase,analyticsTracker,scheduler,uiScheduler);
      }

        default:
        {
        // Reached for o equal to 10 and for every other value outside 0 to 9.
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) a3.get();
        return new PreferenceToggleUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,reactiveSettingsStore);
      }
    }
  }
}
