/*
 * Copies the config's maintenance text and URL into the view model's name and code fields, and
 * shows each field only when it is non-empty.
 */
package barcodereader.viewmodel

import app.config.RemoteConfigModel

class ConfigInfoLambda(val viewModel: BarcodeReaderViewModel) : (RemoteConfigModel) -> Unit {
    override fun invoke(info: RemoteConfigModel) {
        val name = info.maintenanceText
        viewModel.productName.set(name)

        val code = info.maintenanceUrl
        viewModel.productCode.set(code)

        // An empty value still overwrites the old text, and its field is hidden.
        viewModel.isNameVisible.set(name.isNotEmpty())
        viewModel.isCodeVisible.set(code.isNotEmpty())
    }
}
