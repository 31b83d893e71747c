package app.paymentmodel

/** An answer of the pay SDK that tells whether the wallet changed at the server since it was read. */
interface PaymentStatusWrapper {
    val updated: Boolean
}
