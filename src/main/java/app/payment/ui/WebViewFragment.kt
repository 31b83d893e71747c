package app.payment.ui

import app.listener.PaymentWebFragment

/** The onboarding page's name for the pay web page. */
typealias WebViewFragment = PaymentWebFragment
