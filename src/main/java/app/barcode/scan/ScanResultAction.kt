/*
 * A no-argument action that looks up the stored code when invoked.
 */
package app.barcode.scan

class ScanResultAction(
        private val target: BarcodeScanUseCaseImpl,
        private val scannedCode: String
) : () -> Unit by {
    target.scanBarcode(scannedCode)
}
