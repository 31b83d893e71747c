/*
 * Action that, when invoked, restarts the given fragment's scanner.
 */
package app.scan

class ClearInputAction(val viewModel: ProductScanFragment): () -> Unit {
    override fun invoke() {
        viewModel.restartScanner()
    }
}
