package app.permissions

import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel
import zp.b_2

class PermissionDialogViewModel(val useCase: PermissionDialogUseCase) : UseCaseViewModel(useCase) {
    /**
     * Dismiss and confirm are kept as two separate fields carrying SingletonHolder.
     */
    val dismissEvents = b_2<SingletonHolder>()
    val confirmEvents = b_2<SingletonHolder>()
}
