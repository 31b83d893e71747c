package app.belnolix

import ds.b_2
import gs.f_2
import gs.t

class BelnolixClient(val api: BelnolixApi) {

    interface BelnolixApi {
        /**
         * The body type is Void, so only the call's outcome carries information.
         */
        @f_2("/ws/r2/resonance.aspx")
        fun fetchResonance(
                @t("appid") appId: String,
                @t("trackingid") trackingId: String,
                @t("url") url: String,
                @t("customerid") customerId: String,
                @t("event") event: String,
                @t("itemid") itemId: String
        ) : b_2<Void>
    }
}
