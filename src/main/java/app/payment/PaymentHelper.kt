package app.payment

import app.auth.LoginManager

/** The pay onboarding's name for the pay library's helper. */
typealias PaymentHelper = LoginManager
