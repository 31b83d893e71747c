/*
 * One Dagger factory serving three bindings selected by the id given at construction: 0 builds a
 * MessageRepositoryImpl, 1 a NotificationUseCaseImpl, any other value a WebViewModel. Each get()
 * reads all six providers in slot order, casts every value to the type the chosen branch needs and
 * returns a new object. The constructor's parameter names match only some of these uses; the casts
 * in get() define what each slot must supply.
 */
package app.factory;

import app.async.DeviceAuthRepository;
import app.async.DeviceNameProvider;
import app.config2.ImageUrlBuilder;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.ixtavo.IxtaVoUseCase;
import app.message.MessageApi;
import app.message.MessageFileStore;
import app.message.MessageRepositoryImpl;
import app.notification2.NotificationUseCaseImpl;
import app.preferences.ReactiveSettingsStore;
import app.remoteconfig.RemoteConfigSource;
import app.auth.LoginManager;
import app.webauth.WebBrowserUseCase;
import app.webauth.WebViewModel;
import io.reactivex.rxjava3.core.Scheduler;
import payment.SettingsRemoteSource;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondaryFeatureProvider implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    /**
     * Fixed at construction; every value other than 0 and 1 selects the WebViewModel branch.
     */
    public final int id;

    /**
     * Stores the providers as slots one to six in argument order; none is called until get().
     */
    public SecondaryFeatureProvider(Provider settingsRemote, Provider webBrowserUseCase, Provider ixtaVoUseCase, Provider loginManager, Provider imageUrlBuilder, Provider cookieStore, int i) {
        this.id = i;
        this.firstProvider = settingsRemote;
        this.secondProvider = webBrowserUseCase;
        this.thirdProvider = ixtaVoUseCase;
        this.fourthProvider = loginManager;
        this.fifthProvider = imageUrlBuilder;
        this.sixthProvider = cookieStore;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                MessageApi remote = (MessageApi) this.firstProvider.get();
                MessageFileStore local = (MessageFileStore) this.secondProvider.get();
                ReactiveSettingsStore settingsRepository = (ReactiveSettingsStore) this.thirdProvider.get();
                api.client.ModelConverter messageMapper = (api.client.ModelConverter) this.fourthProvider.get();
                DeviceAuthRepository productListViewManager = (DeviceAuthRepository) this.fifthProvider.get();
                DeviceNameProvider webBrowserUseCase = (DeviceNameProvider) this.sixthProvider.get();
                // Checks run only after all six lookups; the labels are the repository's parameter
                // names, so settingsRepository is reported as commonPreferencesDataManager.
                Intrinsics.checkNotNullParameter(remote, "remote");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(settingsRepository, "commonPreferencesDataManager");
                Intrinsics.checkNotNullParameter(messageMapper, "messageMapper");
                Intrinsics.checkNotNullParameter(productListViewManager, "devicesDataManager");
                Intrinsics.checkNotNullParameter(webBrowserUseCase, "deviceNameProvider");
                // Constructor order differs from slot order: the mapper from slot four comes first
                // and the remote source from slot one fifth.
                return new MessageRepositoryImpl<>(messageMapper, webBrowserUseCase, productListViewManager, local, remote, settingsRepository);
            case 1:

                Scheduler ioScheduler = (Scheduler) this.firstProvider.get();
                Scheduler uiSheScheduler = (Scheduler) this.secondProvider.get();
                // The third slot must yield an Integer; unboxing a null throws
                // NullPointerException and a value of another type throws ClassCastException.
                int interval = ((Integer) this.thirdProvider.get()).intValue();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) this.fourthProvider.get();
                DeviceAuthRepository notificationRepository = (DeviceAuthRepository) this.fifthProvider.get();
                RemoteConfigSource remoteConfigUseCase = (RemoteConfigSource) this.sixthProvider.get();
                // No null checks here; the six values reach the constructor in slot order, with
                // the interval unboxed to int.
                return new NotificationUseCaseImpl(ioScheduler, uiSheScheduler, interval, networkStateMonitor, notificationRepository, remoteConfigUseCase);
            default:
                SettingsRemoteSource remoteSource = (SettingsRemoteSource) this.firstProvider.get();
                WebBrowserUseCase urlBuilder = (WebBrowserUseCase) this.secondProvider.get();
                IxtaVoUseCase encoder = (IxtaVoUseCase) this.thirdProvider.get();
                LoginManager loginApi = (LoginManager) this.fourthProvider.get();
                // The constructor takes only the first three slots; the sixth is assigned to the
                // public tracker field afterwards, so the model is returned with tracker already
                // set.
                WebViewModel webViewModel = new WebViewModel(remoteSource, urlBuilder, encoder);
                ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.fifthProvider.get();
                // The sixth slot must supply a CookieStore, or ClassCastException is thrown before
                // the model is returned.
                webViewModel.tracker = (CookieStore) this.sixthProvider.get();
                return webViewModel;
        }
    }
}
