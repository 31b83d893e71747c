/*
 * Ticker URL and message as LayoutData; the no-argument constructor sets both empty.
 */
package app.cms

import app.catalogue.model.LayoutData

data class PdpTickerData(val url: String?, val message: String?) : LayoutData() {

    constructor() : this("",
            "")
}
