package app.product2

import storeselection.StoreKey
import zp.a_2

/**
 * Opens the chat for a tab and exposes an a_2 of tab state.
 */
interface IxtaVoHost {
    fun showChat(tab: ProductTabList, request: ProductDetailRequest, iqLanguage: IqLanguage, storeKey: StoreKey)
    fun observeState(): a_2<ProductTabList>
}
