package app.webview

/**
 * Opens the product detail screen the page asks for (WebJsBridge.onOpenPdp), on the WebView's
 * thread.
 */
class PdpOpenRunnable(
    private val fragment: WebFragment,
    private val productId: String,
    private val bridge: WebFragment.WebJsBridge,
    private val colorDisplayCode: String?,
    private val sizeDisplayCode: String?,
    private val pldDisplayCode: String?,
) : Runnable {
    override fun run() {
        fragment.navigator.openProductDetail(
            productId,
            bridge.extractNumber(colorDisplayCode),
            bridge.extractNumber(sizeDisplayCode),
            bridge.extractNumber(pldDisplayCode)
        )
    }
}
