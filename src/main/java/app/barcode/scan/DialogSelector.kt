/*
 * Publishes PagingStatusLoaded to dialogSubject when the history is not empty, and
 * PagingStatusComplete when it is.
 */
package app.barcode.scan

import paging.PagingStatusComplete
import paging.PagingStatusLoaded

class DialogSelector(
        private val viewModel: BarcodeScanViewModel
) : (Boolean) -> Unit by { isEmpty: Boolean ->
    viewModel.dialogSubject.onNext(if (!isEmpty) PagingStatusLoaded() else PagingStatusComplete())
}
