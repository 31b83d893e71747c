/*
 * Turns each order-status page into OrderModel entries, appends them to the use case's paging
 * state, and publishes the whole list along with a changed flag. Every raw status, delivery,
 * payment and store value is matched against an enum's apiVal, with most lookups falling back to
 * UNDEFINED. The handler reads and writes the use case's shared pagingState, so pages add up until
 * loadAccounts clears them.
 */
package app.accounts

import app.model.DeliveryType
import app.model.OrderStatus
import app.model.PaymentMethod
import app.model.ReceiveStatus as DeliveryStatus
import app.model.ShippingInfo
import app.model.StoreChain
import app.model.UnattendedDeliveryLocation as ShippingType
import orderstatus.OrderStatusPage

class AccountsResponseHandler(private val useCase: AccountsUseCaseImpl): Function1<OrderStatusPage, Unit>{

    override fun invoke(orderStatusPageResponse: OrderStatusPage) {

        // Only the first five entries of ecOrderStatusPay serve as the preview that the loaded
        // items are compared against below; this is null when the page has none.
        val previewItems = orderStatusPageResponse.ecOrderStatusPay?.take(5)
        with(useCase){
            val appOrderItems = pagingState.items
            val items = orderStatusPageResponse.orderItemList.map {
               val status = OrderStatus.values().find { os ->  os.apiVal == it.status } ?: OrderStatus.UNDEFINED
                val dS = DeliveryStatus.values().find { deliveryStatus -> deliveryStatus.apiVal == it.subStatus } ?: DeliveryStatus.UNDEFINED
                val delivery = it.delivery
                val dType = it.delivery?.methodType
                // The delivery type is null, not UNDEFINED, when the order has no delivery or no
                // method type.
                val dt = if (delivery != null && dType != null) {
                    DeliveryType.values().find { deliveryType -> deliveryType.apiVal == dType } ?: DeliveryType.UNDEFINED
                } else {
                    null
                }

                val paymentInfo = it.payment
                // Only the first payment entry is read; with no payments, paidFlag becomes false
                // and pMethod becomes null.
                val primaryPayment = paymentInfo?.getOrNull(0)?.paidFlag ?: false
                val pMethod = paymentInfo?.getOrNull(0)?.type?.let { paymentMethod ->
                    PaymentMethod.values().find { methodName -> methodName.apiVal == paymentMethod } ?: PaymentMethod.UNDEFINED
                }

                // The location is trimmed before matching, so surrounding spaces do not force
                // StoreChain.UNDEFINED.
                val storeName = delivery?.location?.trim()
                val storeChain = storeName?.let { name ->
                    StoreChain.values().find { chain -> chain.apiVal == name } ?: StoreChain.UNDEFINED
                }

                // An unknown value yields null instead of failing.
                val storeChainType = delivery?.optionType?.let { sct ->
                    ShippingInfo.values().find { shippingInfo -> shippingInfo.apiVal == sct }
                }

                val shippingType = delivery?.unattendedDeliveryType
                val shippingTypeE = shippingType?.let { st ->
                    ShippingType.values().find { type -> type.apiVal == st } ?: ShippingType.UNDEFINED
                }

                val payAtStore = it.payAtStore
                // The pay-at-store deadline wins. The first payment's expiry is used only when
                // that deadline is null.
                val pAtStoreAmount = payAtStore?.deadline ?: paymentInfo?.getOrNull(0)?.expiryDatetime

                val pAtStoresname = payAtStore?.store?.name

                // The store name falls back to the delivery store name when it is null or empty.
                app.model.OrderModel(it.no, status, dS, dt, primaryPayment, pMethod, storeChain, it.integratedOrderNo, delivery?.deliveryDateFrom,
                        delivery?.deliveryDateTo, storeChainType, it.returnableOrderFlag, shippingTypeE, it.totalItems?.toInt(), it.totalAmount.value.toDouble(),
                        it.totalAmount.currency.code.orEmpty(), delivery?.storeName?.takeIf { name -> name.isNotEmpty() } ?: delivery?.deliveryStoreName, delivery?.location, delivery?.deliveryStoreName, pAtStoresname, pAtStoreAmount, it.image, it.showDeliveryStatusBar, it.isProvisionalOrder)
            }
            // appOrderItems is pagingState.items itself, so this append is what the accounts
            // emission below carries, not a copy.
            appOrderItems.addAll(items)
            pagingState.loadedItems.addAll(orderStatusPageResponse.orderItemList)
            pagingState.pageInfo = orderStatusPageResponse.pagination
            // Example: a preview of 3 items with 3 equal loaded items gives false, and a fourth
            // loaded item gives true by size. With a full preview of 5, only a loaded item missing
            // from the preview counts, so once later pages add items absent from it the flag
            // becomes true.
            val hasChanges =  when(previewItems){
                null -> pagingState.loadedItems.isNotEmpty()
                else -> if (previewItems.size < 5){
                    pagingState.loadedItems.size != previewItems.size || !previewItems.containsAll(pagingState.loadedItems)
                }else !previewItems.containsAll(pagingState.loadedItems)
            }
            accounts.onNext(appOrderItems)
            this.hasChanges.onNext(hasChanges)
        }
    }
}
