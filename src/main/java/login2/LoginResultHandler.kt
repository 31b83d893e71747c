/*
 * Maps each successful Login through the repository's converter and pushes the result onto its
 * subject.
 */
package login2

import com.quamenix.data.login.entity.Login
import kotlin.jvm.internal.Lambda

class LoginResultHandler<LOGIN_BUSINESS_MODEL>(val repository: LoginRepositoryImpl<LOGIN_BUSINESS_MODEL>)
    : Lambda<Unit>(1), Function1<Login, Unit> {
    override fun invoke(login: Login) = repository.subject.onNext(repository.mapper.mapItem(login))
}
