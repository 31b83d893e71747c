/*
 * Names five cart rules, DEFAULT among them, as a plain enum.
 */
package app.storemode

enum class CartRule {
    REQUIRE_LOGIN, PAYMENT_AMOUNT, PRODUCT_QUANTITY, UQ_PAY_STATUS, DEFAULT
}
