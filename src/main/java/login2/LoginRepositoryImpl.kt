/*
 * Posts a login using the brand and region from the client's LocaleProvider, maps a successful
 * Login through the converter and publishes it on a subject. Callers get completion from login and
 * the data from observeResults.
 */
package login2

import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class LoginRepositoryImpl<LOGIN_BUSINESS_MODEL>(val loginApi: LoginApiClient,
                                                val mapper: ModelConverter<LOGIN_BUSINESS_MODEL, Login>,
                                                val networkState: DeviceAuthRepository)
    : LoginRepository<LOGIN_BUSINESS_MODEL> {

    /**
     * A PublishSubject replays nothing, so only subscribers present at emission time receive a
     * result.
     */
    val subject = PublishSubject.create<LOGIN_BUSINESS_MODEL>()

    override fun login(
        authKey: String,
        basketId: String
    ): Completable =
        loginApi.service.postLogin(loginApi.storage.brand, loginApi.storage.region, LoginPost(authKey, basketId))
                .handleMaybeErrors(loginApi.cache).doOnSuccess(LoginResultHandler(this)).ignoreElement()
                .retryOnUnauthorized(networkState, false, LoginRequestAction(this, authKey, basketId))

    /**
     * hide stops callers casting back to the subject; RxJava rejects null items, so the map only
     * narrows the type.
     */
    override fun observeResults(): Observable<LOGIN_BUSINESS_MODEL & Any> = subject.hide().map { requireNotNull(it) }
}
