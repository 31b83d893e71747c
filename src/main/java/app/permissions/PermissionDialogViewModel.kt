/*
 * Permission dialog view model exposing dismiss and confirm subjects, published as plain Java
 * fields through @JvmField.
 */
package app.permissions

import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class PermissionDialogViewModel(useCase: PermissionDialogUseCase) : UseCaseViewModel(useCase) {
    @JvmField
    val dismissEvents = PublishSubject.create<SingletonHolder>()
    @JvmField
    val confirmEvents = PublishSubject.create<SingletonHolder>()
}
