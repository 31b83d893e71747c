/*
 * Carries one product's store-mode data as an immutable data class, so equality and copy come from
 * its fields. Only productId, l1Id, amount, imsL2Id, communicationCode and pluInfo are non-null;
 * every other field may be null and must be checked by readers.
 */
package app.storemode

import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2

data class StoreModeBusinessModel(
        val productId: String, //產品編號
        val l1Id: String, //L1分類
        val l2Id: String?, //L2分類
        val repL2Id: String?, //代表產品號
        val repSize: ProductSize2?, //代表尺寸
        val repPld: ProductCode?, //代表產品號
        val repColor: ProductColorSummary?, //代表商品色號
        val name: String?, //產品名稱
        val genderName: String?, //性別場景
        val repColorDisplayCode: String?,
        val imageUrl: String?, //商品圖片
        val colors: List<ProductColorSummary>?,
        val sizes: List<ProductSize2>?,
        val plds: List<ProductCode>?,
        val priceGroupSequence: String?, //定價
        val price: Double?, //價格
        val amount: Int,
        val imsL2Id: String,
        val communicationCode: String,
        val pluInfo: List<Plu>
) {
    /**
     * Pairs an l3Id with an epc string, both non-null; a model lists these in pluInfo.
     */
    data class Plu(
            val l3Id: String, //L3分類
            val epc: String //epc
    )
}
