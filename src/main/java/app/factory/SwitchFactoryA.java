/*
 * One factory class serves seven unrelated bindings. Each instance holds four providers and a case
 * number, and get reads the providers in slot order and builds the object for that case. Cases 0
 * to 3 null-check every value, naming the constructor parameter, before construction; cases 4, 5
 * and the default build without checks. Each get reads the providers again and returns a new
 * object, and any case number outside 0 to 5 falls into the default, which builds a
 * ProductDetailUseCaseImpl.
 */
package app.factory;

import android.app.Application;
import api.client.ModelConverter;
import api.client.UserAgent;
import app.analytics.AnalyticsTracker3;
import app.async.DeviceAuthRepository;
import app.basket.BasketApiClient;
import app.basket.BasketRepositoryV1;
import app.basket.LocalBasketStore;
import app.barcode.scan.BarcodeHistoryViewModel;
import app.barcode.scan.BarcodeScanUseCase;
import app.config2.NetworkStateMonitor;
import app.favorite.sync.HomeRepository;
import app.interceptor.HeaderInterceptor;
import app.iq2.IqConfigApiClient;
import app.iq2.IqConfigRepositoryImpl;
import app.preferences.CommonPreferences;
import app.preferences.ReactiveSettingsStore;
import app.product.detail.ProductDetailUseCaseImpl;
import onboarding2.OnboardingPresenter;
import com.quamenix.data.product.entity.local.ProductPreferences;
import endpoint.ApiEnvironment;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFactoryA implements Factory {
  /**
   * Fixed at construction; it picks one switch branch for the whole life of this instance.
   */
  public final int o;

  /**
   * The type each slot must hold depends on o: a0 is the basket API client in case 0, the product
   * preferences in case 1 and a Scheduler in case 5 and the default.
   */
  public final Provider a0;

  public final Provider a1;

  public final Provider a2;

  public final Provider a3;

  public SwitchFactoryA(Provider a0, Provider a1, Provider a2,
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
      case 0:{
        // Slots give remote, local, device-auth repository, mapper, while the constructor takes
        // local, remote, mapper, device-auth repository; keep both mappings in mind when rewiring.
        BasketApiClient remote = (BasketApiClient) a0.get();
        LocalBasketStore local = (LocalBasketStore) a1.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a2.get();
        ModelConverter addBasketMapper = (ModelConverter) a3.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
        Intrinsics.checkNotNullParameter(addBasketMapper, "addBasketMapper");
        return new BasketRepositoryV1<>(local, remote, addBasketMapper, devicesDataManager);
      }
      case 1:{
        ProductPreferences productIqSharedPrefLocal = (ProductPreferences) a0.get();
        IqConfigApiClient iqRemote = (IqConfigApiClient) a1.get();
        ModelConverter iqConfigMapper = (ModelConverter) a2.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a3.get();
        Intrinsics.checkNotNullParameter(productIqSharedPrefLocal, "productIqSharedPrefLocal");
        Intrinsics.checkNotNullParameter(iqRemote, "iqRemote");
        Intrinsics.checkNotNullParameter(iqConfigMapper, "iqConfigMapper");
        Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
        return new IqConfigRepositoryImpl<>(productIqSharedPrefLocal, iqRemote, iqConfigMapper, devicesDataManager);
      }
      case 2:{
        // All four slots are strings here; a provider that returns any other type makes its cast
        // throw ClassCastException when get runs.
        String brand = (String) a0.get();
        String region = (String) a1.get();
        String versionName = (String) a2.get();
        String applicationId = (String) a3.get();
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        return new UserAgent(brand,region,versionName,applicationId);
      }
      case 3:{
        Application application = (Application) a0.get();
        CommonPreferences accountPreferences = (CommonPreferences) a1.get();
        // The UserAgent itself is not passed on; its buildUserAgent result is computed here, once
        // per get, and given to the interceptor.
        UserAgent userAgentProvider = (UserAgent) a2.get();
        ApiEnvironment endpoint = (ApiEnvironment) a3.get();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
        Intrinsics.checkNotNullParameter(userAgentProvider, "userAgentProvider");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return new HeaderInterceptor(application,accountPreferences,userAgentProvider.buildUserAgent(),endpoint);
      }
      case 4:{
        // From this case on, no null checks run, so a null from any slot goes straight into the
        // constructor.
        BarcodeScanUseCase barcodeScanUseCase = (BarcodeScanUseCase) a0.get();
        AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) a1.get();
        Scheduler scheduler = (Scheduler) a2.get();
        Scheduler uiScheduler = (Scheduler) a3.get();
        return new BarcodeHistoryViewModel(barcodeScanUseCase,analyticsTracker,scheduler,uiScheduler);
      }
      case 5:{
        // Slot a0 feeds the first Scheduler argument and a1 the uiScheduler; swapping these
        // providers would silently swap the two schedulers.
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) a3.get();
        return new OnboardingPresenter(scheduler,uiScheduler,networkStateMonitor,reactiveSettingsStore);
      }

        default:{
        // The layout matches case 5 except that slot a3 must hold a HomeRepository.
        Scheduler scheduler = (Scheduler) a0.get();
        Scheduler uiScheduler = (Scheduler) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        app.favorite.sync.HomeRepository homeRepository = (HomeRepository) a3.get();
        return new ProductDetailUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,homeRepository);
      }
    }
  }
}
