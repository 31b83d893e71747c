package app.payment

import app.auth.AuthViewModel

/** The pay onboarding pages' name for the pay screens' view model base. */
typealias BaseViewModel = AuthViewModel
