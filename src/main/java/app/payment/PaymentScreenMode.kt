/*
 * States a payment screen can be in, from loading to normal.
 */
package app.payment

enum class PaymentScreenMode {
    MODE_LOADING,
    MODE_PAYMENT_FEATURE_DISABLE,
    MODE_LOGIN,
    MODE_REGISTER,
    MODE_ERROR,
    MODE_NORMAL
}
