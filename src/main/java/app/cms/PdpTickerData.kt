package app.cms

import androidx.fragment.app.x_2

data class PdpTickerData(val url: String?, val message: String?) : x_2() {

    /**
     * The no-argument form uses empty strings, not null, for both fields.
     */
    constructor() : this("",
            "")
}
