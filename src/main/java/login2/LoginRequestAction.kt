/*
 * Re-invokes the repository's login with the captured auth key and basket id; LoginRepositoryImpl
 * passes it to retryOnUnauthorized as the retry action.
 */
package login2

import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

class LoginRequestAction<LOGIN_BUSINESS_MODEL>(val repository: LoginRepositoryImpl<LOGIN_BUSINESS_MODEL>,
                                               val authKey: String,
                                               val basketId: String) : Lambda<Completable>(0), Function0<Completable> {
    override fun invoke(): Completable = repository.login(authKey, basketId)
}
