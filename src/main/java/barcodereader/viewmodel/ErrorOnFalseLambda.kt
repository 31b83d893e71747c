/*
 * Pushes the shared SingletonHolder signal into the view model's error subject on false; true does
 * nothing.
 */
package barcodereader.viewmodel

import app.config2.SingletonHolder

class ErrorOnFalseLambda(val viewModel: BarcodeReaderViewModel) : (Boolean) -> Unit {
    override fun invoke(canProcess: Boolean) {
        if (!canProcess) {
            viewModel.errorSubject.onNext(SingletonHolder.INSTANCE)
        }
    }
}
