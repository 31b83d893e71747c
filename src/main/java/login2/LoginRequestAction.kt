package login2

import jp.r_2
import kotlin.jvm.internal.Lambda

class LoginRequestAction<LOGIN_BUSINESS_MODEL>(val repository: LoginRepositoryImpl<LOGIN_BUSINESS_MODEL>,
                                               val authKey: String,
                                               val basketId: String) : Lambda<r_2>(0), Function0<r_2> {
    /**
     * Repeats the login with the same captured arguments; used as the retry action.
     */
    override fun invoke(): r_2 = repository.login(authKey, basketId)
}
