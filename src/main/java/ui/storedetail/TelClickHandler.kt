/*
 * On click, sends the loaded data's phone number to openTel; skips it when no data is loaded or
 * the number is null or blank.
 */
package ui.storedetail

import app.store.detail.StoreDetailModel
import app.forceupdate.viewmodel.ForceUpdateViewModel

class TelClickHandler(private val viewModel: ForceUpdateViewModel) : () -> Unit {

    override fun invoke() {
        (viewModel.dataState.get())?.let {
            val phone = it.phone
            if (phone != null && !phone.isBlank()) {
                viewModel.openTel.onNext(phone)
            }
        }
    }

}
