/*
 * Contract for starting an email-and-password login and observing resulting login models as a
 * stream.
 */
package app.login

import app.catalogue.model2.ViewModelContract
import login.NativeLoginBusinessModel as NativeLoginModel
import io.reactivex.rxjava3.core.Observable

interface LoginRepository : ViewModelContract {

    fun login(email: String, password: String)

    fun fetchLoginData(): Observable<NativeLoginModel>

}
