package app.product2

import zp.b_2

interface KeyProvider {
    /**
     * Callers get the key by observing the returned value.
     */
    fun observeKey(): b_2<String>
}
