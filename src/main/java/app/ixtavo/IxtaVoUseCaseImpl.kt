/*
 * Implements the chat use case on top of a config repository and a settings store, using
 * schedulers and a compositeDisposable inherited from BaseViewModel. The config and setting reads
 * pass straight through as observables. The speech-bubble close counter is read blocking and stops
 * at two, and it decides canShowIqSpeech.
 */
package app.ixtavo

import app.catalogue.model2.BaseViewModel
import app.iq.IqConfigBusinessModel
import app.iq2.IqConfigRepository
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import com.quamenix.data.preferences.entity.IxtaVoSetting
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class IxtaVoUseCaseImpl(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        networkStateObserver: NetworkStateMonitor,
        private val iqDataManager: IqConfigRepository<IqConfigBusinessModel>,
        private val commonPreferencesDataManager: ReactiveSettingsStore
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), IxtaVoUseCase {


    override fun getIxtaVo(page: String?): Observable<IqConfigBusinessModel> =
            iqDataManager.observeIqConfig(page)

    override fun incrementIqCounter() {
        // blockingGet blocks the calling thread. At 2 nothing is written, so repeated calls stay
        // at 2.
        val counter = iqDataManager.getSpeechBubbleCloseCounter().blockingGet()
        if(counter < 2) {
            iqDataManager.setSpeechBubbleCloseCounter(counter.inc())
        }
    }

    override fun canShowIqSpeech(): Boolean {
        val speechBubbleCloseCounter = iqDataManager.getSpeechBubbleCloseCounter().blockingGet()
        val maxTimesAppBubbleCanOpen = 2
        // A counter of 0 or 1 returns true, and 2 returns false.
        return speechBubbleCloseCounter < maxTimesAppBubbleCanOpen
    }

    override fun resetIqCounter() {
        iqDataManager.setSpeechBubbleCloseCounter(0)
    }

    override fun getIxtaVoSetting(): Observable<IxtaVoSetting> =
            commonPreferencesDataManager.observeIxtaVoSetting()

    override fun requestIxtaVo(page: String?) {
        // Errors are dropped by onErrorComplete, so a failed fetch ends quietly.
        val disposable =
                iqDataManager.fetchIqConfig(page, "app")
                        .observeOn(observeOnScheduler)
                        .subscribeOn(subscribeOnScheduler)
                        .onErrorComplete()
                        .subscribe()

        // Kept in the inherited compositeDisposable rather than left unreferenced.
        compositeDisposable.add(disposable)
    }
}
