package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT

/**
 * Accepts a null response and never throws, unlike the other response handlers.
 */
object DiscardResult : (SPAResponseT<*>?) -> Unit {

    // The response is ignored.
    override fun invoke(t: SPAResponseT<*>?) {
    }
}
