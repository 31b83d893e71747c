package app.login

import app.catalogue.model2.ViewModelContract
import app.login2.NativeLoginModel
import cp.j_2

interface LoginRepository : ViewModelContract {

    /**
     * Returns nothing; the outcome is exposed through fetchLoginData.
     */
    fun login(email: String, password: String)

    fun fetchLoginData(): j_2<NativeLoginModel>

}
