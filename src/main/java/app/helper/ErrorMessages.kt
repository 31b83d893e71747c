package app.helper

import androidx.annotation.StringRes
import app.auth.AuthViewModel

/** The message that the pay screens show for this error. */
@StringRes
fun Throwable.errorMessageRes(): Int = AuthViewModel.errorMessageRes(this)
