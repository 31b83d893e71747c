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

/**
 * One class serves several bindings, chosen by o. The meaning and type of a0 to a3 depend on o,
 * and the casts in get() are unchecked. A provider passed in the wrong slot fails with
 * ClassCastException only when get() runs, not at construction.
 */
public final class SwitchFactoryA implements rn.b_2 {
  public final int o;

  public final cq.a_2 a0;

  public final cq.a_2 a1;

  public final cq.a_2 a2;

  public final cq.a_2 a3;

  public SwitchFactoryA(cq.a_2 a0, cq.a_2 a1, cq.a_2 a2,
      cq.a_2 a3, int o) {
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
      // Providers arrive as remote then local, but the constructor takes local first. Keep this
      // swap when changing argument order.
      case 0:{
        BasketApiClient remote = (BasketApiClient) a0.get();
        LocalBasketStore local = (LocalBasketStore) a1.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a2.get();
        ModelConverter addBasketMapper = (ModelConverter) a3.get();
        rq.j_2.f(remote, "remote");
        rq.j_2.f(local, "local");
        rq.j_2.f(devicesDataManager, "devicesDataManager");
        rq.j_2.f(addBasketMapper, "addBasketMapper");
        return new BasketRepositoryV1<>(local, remote, addBasketMapper, devicesDataManager);
      }
      case 1:{
        ProductPreferences productIqSharedPrefLocal = (ProductPreferences) a0.get();
        IqConfigApiClient iqRemote = (IqConfigApiClient) a1.get();
        ModelConverter iqConfigMapper = (ModelConverter) a2.get();
        DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) a3.get();
        rq.j_2.f(productIqSharedPrefLocal, "productIqSharedPrefLocal");
        rq.j_2.f(iqRemote, "iqRemote");
        rq.j_2.f(iqConfigMapper, "iqConfigMapper");
        rq.j_2.f(devicesDataManager, "devicesDataManager");
        return new IqConfigRepositoryImpl<>(productIqSharedPrefLocal, iqRemote, iqConfigMapper, devicesDataManager);
      }
      case 2:{
        String brand = (String) a0.get();
        String region = (String) a1.get();
        String versionName = (String) a2.get();
        String applicationId = (String) a3.get();
        rq.j_2.f(brand, "brand");
        rq.j_2.f(region, "region");
        rq.j_2.f(versionName, "versionName");
        rq.j_2.f(applicationId, "applicationId");
        return new UserAgent(brand,region,versionName,applicationId);
      }
      case 3:{
        // The user agent string is built once here, when the interceptor is created. Later changes
        // to its inputs are not seen by this interceptor instance.
        Application application = (Application) a0.get();
        CommonPreferences accountPreferences = (CommonPreferences) a1.get();
        UserAgent userAgentProvider = (UserAgent) a2.get();
        ApiEnvironment endpoint = (ApiEnvironment) a3.get();
        rq.j_2.f(application, "application");
        rq.j_2.f(accountPreferences, "accountPreferences");
        rq.j_2.f(userAgentProvider, "userAgentProvider");
        rq.j_2.f(endpoint, "endpoint");
        return new HeaderInterceptor(application,accountPreferences,userAgentProvider.buildUserAgent(),endpoint);
      }
      case 4:{
        // Unlike cases 0 to 3, cases 4, 5 and default pass their values straight to the
        // constructor without the labelled checks.
        BarcodeScanUseCase barcodeScanUseCase = (BarcodeScanUseCase) a0.get();
        AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) a1.get();
        cp.o_2 scheduler = (cp.o_2) a2.get();
        cp.o_2 uiScheduler = (cp.o_2) a3.get();
        return new BarcodeHistoryViewModel(barcodeScanUseCase,analyticsTracker,scheduler,uiScheduler);
      }
      case 5:{
        cp.o_2 scheduler = (cp.o_2) a0.get();
        cp.o_2 uiScheduler = (cp.o_2) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) a3.get();
        return new OnboardingPresenter(scheduler,uiScheduler,networkStateMonitor,reactiveSettingsStore);
      }

        // Any o other than 0 to 5 lands here, so an unknown index builds this binding and does not
        // throw.
        default:{
        cp.o_2 scheduler = (cp.o_2) a0.get();
        cp.o_2 uiScheduler = (cp.o_2) a1.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) a2.get();
        app.favorite.sync.HomeRepository homeRepository = (HomeRepository) a3.get();
        return new ProductDetailUseCaseImpl(scheduler,uiScheduler,networkStateMonitor,homeRepository);
      }
    }
  }
}
