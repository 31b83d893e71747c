package login2

import jp.r_2
import np.a0_2

interface LoginRepository<LOGIN_BUSINESS_MODEL> {
    /**
     * Sends the auth key and basket id for one login attempt.
     */
    fun login(authKey: String, basketId: String): r_2

    /**
     * Results are delivered here rather than through login.
     */
    fun observeResults(): a0_2
}
