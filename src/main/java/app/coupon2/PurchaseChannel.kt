/*
 * Names three purchase channels: STORE, EC and STORE_EC.
 */
package app.coupon2

enum class PurchaseChannel {
  STORE,
  EC,
  STORE_EC
}
