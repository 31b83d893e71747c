/*
 * Runs the login request through the inherited executeUseCase helper and stores the outcome when
 * results arrive. login reads the launch status, encodes the credentials and hands both to the
 * data manager. fetchLoginData listens to that manager's results, rewrites the stored ids, then
 * re-emits each model.
 */
package app.login

import android.util.Base64
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.config2.NetworkStateMonitor
import login2.LoginRepository as LoginDataManager
import login.NativeLoginBusinessModel as NativeLoginModel
import app.preferences.PreferencesRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import org.json.JSONObject

class LoginRepositoryImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val loginDataManager: LoginDataManager<NativeLoginModel>,
    val accountPreferencesDataManager: PreferencesRepository
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), LoginRepository {

    override fun login(email: String, password: String) {
        executeUseCase(
                accountPreferencesDataManager.getLaunchStatus().flatMapCompletable({
                            // Credentials are sent as Base64-encoded JSON
                            val loginCredentials = JSONObject(HashMap<String, String>(2).apply {
                                put("loginId", email)
                                put("password", password)
                            }).toString().toByteArray(Charsets.UTF_8)
                            // Base64.DEFAULT wraps output with line breaks, so the encoded string
                            // may contain newlines.
                            val base64EncodedCredentials = Base64.encodeToString(loginCredentials, Base64.DEFAULT)
                            // it is the launch status emitted by getLaunchStatus, passed alongside
                            // the encoded credentials.
                            loginDataManager.login(base64EncodedCredentials, it)
                        }), resolutionType = Failure.ResolutionType.RETRY) {
            // Retry action paired with the RETRY resolution; re-running login repeats the
            // launch-status read and credential encoding.
            login(email, password)
        }
    }

    override fun fetchLoginData(): Observable<NativeLoginModel> {
        return loginDataManager.observeResults().flatMap {
            // Stored login data is cleared first, then member and basket ids are saved, and the
            // model is emitted only after all three writes complete; a failing write ends the
            // stream with its error instead.
            accountPreferencesDataManager.clearLoginData().andThen(accountPreferencesDataManager.saveMemberId(it.memberId))
                    .andThen(accountPreferencesDataManager.saveBasketId(it.basketId))
                    .andThen(Observable.just(it))
        }
    }

}
