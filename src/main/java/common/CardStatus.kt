package common

/** The state of the payment card in use, as the pay card screen shows it. */
enum class CardStatus {
    DEFAULT,
    EXPIRED
}
