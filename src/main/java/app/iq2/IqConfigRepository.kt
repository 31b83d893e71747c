package app.iq2

import cp.b_2
import np.a0_2
import op.k_2

interface IqConfigRepository<IQ_CONFIG_BUSINESS_MODEL> {
    fun getSpeechBubbleCloseCounter(): k_2<*>

    fun setSpeechBubbleCloseCounter(counter: Int)

    /**
     * A page's results arrive only if fetchIqConfig uses the same page name.
     */
    fun observeIqConfig(page: String): a0_2<*>

    fun fetchIqConfig(page: String, appType: String): b_2
}
