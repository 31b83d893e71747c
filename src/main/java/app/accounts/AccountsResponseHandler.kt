package app.accounts

import app.collections.l1
import app.collections.x1
import gk.DeliveryStatus
import gk.DeliveryType
import gk.OrderStatus
import gk.OrderStatusPage
import gk.PaymentMethod
import gk.ShippingInfo
import gk.ShippingType
import gk.StoreChain
import v4.G1
import v4.j1

/**
 * Runs once per observed page. It maps orders to OrderModel and appends them to the use case's
 * paging state.
 */
class AccountsResponseHandler(private val useCase: AccountsUseCaseImpl): Function1<OrderStatusPage, Unit>{

    override fun invoke(orderStatusPageResponse: OrderStatusPage) {

        val previewItems = orderStatusPageResponse.previewItems?.x1(5)
        with(useCase){
            val appOrderItems = pagingState.items
            val items = orderStatusPageResponse.items.map {
               // Unknown API codes map to UNDEFINED rather than failing.
               val status = OrderStatus.values().find { os ->  os.apiVal == it.statusCode } ?: OrderStatus.UNDEFINED
                val dS = DeliveryStatus.values().find { deliveryStatus -> deliveryStatus.apiVal == it.deliveryStatusCode } ?: DeliveryStatus.UNDEFINED
                val delivery = it.deliveryInfo
                val dType = it.deliveryInfo?.type
                // Delivery type is null when there is no delivery info or type. This differs from
                // the UNDEFINED used for an unknown code.
                val dt = if (delivery != null && dType != null) {
                    DeliveryType.values().find { deliveryType -> deliveryType.apiVal == dType } ?: DeliveryType.UNDEFINED
                } else {
                    null
                }

                val paymentInfo = it.paymentInfos
                // Without paymentInfos, primaryPayment is false and pMethod is null.
                val primaryPayment = paymentInfo?.let { infos -> l1(0, infos) }?.isPrimary ?: false
                val pMethod = paymentInfo?.let { infos -> l1(0, infos) }?.paymentMethodCode?.let { paymentMethod ->
                    PaymentMethod.values().find { methodName -> methodName.apiVal == paymentMethod } ?: PaymentMethod.UNDEFINED
                }

                val storeName = delivery?.storeCode?.G1()
                val storeChain = storeName?.let { name ->
                    StoreChain.values().find { chain -> chain.apiVal == name } ?: StoreChain.UNDEFINED
                }

                // An unknown value fails the cast instead of falling back to a default.
                val storeChainType = delivery?.storeChainType?.let { sct ->
                    ShippingInfo.values().find { shippingInfo -> shippingInfo.apiVal == sct } as ShippingInfo
                }

                val shippingType = delivery?.shippingType
                val shippingTypeE = shippingType?.let { st ->
                    ShippingType.values().find { type -> type.apiVal == st } ?: ShippingType.UNDEFINED
                }

                val payAtStore = it.payAtStoreInfo
                // The amount from paymentInfos wins. The payAtStoreInfo amount is used only when
                // that amount is null.
                val pAtStoreAmount = paymentInfo?.let { infos -> l1(0, infos) }?.paymentAmount ?: payAtStore?.amount

                val pAtStoresname = payAtStore?.storeInfo?.storeName

                // Carrier falls back to the delivery service when it is null or empty.
                gk.OrderModel(it.id, status, dS, dt, primaryPayment, pMethod, storeChain, it.orderNumber, delivery?.startTime,
                        delivery?.endTime, storeChainType, it.cancellable, shippingTypeE, it.quantity?.toInt(), it.totalPrice.amount,
                        it.totalPrice.currency.code, delivery?.carrier?.takeIf { carrier -> carrier.isNotEmpty() } ?: delivery?.service, delivery?.storeCode, delivery?.service, pAtStoreAmount, pAtStoresname, it.id, it.isPickup, it.isGift, it.isEditable, it.updatedAt)
            }
            // Appended rather than replaced, so the list grows page by page until loadAccounts
            // clears it.
            appOrderItems.addAll(items)
            pagingState.loadedItems.addAll(orderStatusPageResponse.items)
            // This page's pageInfo decides whether loadNextPageIfNeeded requests another page.
            pagingState.pageInfo = orderStatusPageResponse.pageInfo
            // With no preview, any loaded item counts as a change. With fewer than five preview
            // items, the sizes must match and the j1 check must pass. With five or more, only the
            // j1 check applies.
            val hasChanges =  when(previewItems){
                null -> pagingState.loadedItems.isNotEmpty()
                else -> if (previewItems.size < 5){
                    pagingState.loadedItems.size != previewItems.size || !previewItems.j1(pagingState.loadedItems)
                }else !previewItems.j1(pagingState.loadedItems)
            }
            // appOrderItems is pagingState.items itself, so every page passes the same list
            // instance.
            accounts.e(appOrderItems)
            this.hasChanges.e(hasChanges)
        }
    }
}
