/*
 * Stock statuses by raw value 1 to 6, plus 99 for unknown, each with an availability flag, a
 * stock-text resource and a pre-order flag.
 */
package app.catalogue.model2

import com.dorritor.sg.catalogue.R

enum class StockStatus2(
    val rawValue: Int,
    public val isAvailable: Boolean,
    public val stockTextResId : Int,
    public val isPreOrder: Boolean

) {
    /*
        "stockStatus": 1=品切れ 2=残りわずか 3=在庫あり
     */
    OUT_OF_STOCK(1,false,R.string.text_outofstock,false),
    LOW_STOCK(2,true,R.string.text_lowstock,false),
    IN_STOCK(3, true,R.string.text_instock,false),
    BACK_ORDER_MAY_TRANSIT(4, true,R.string.text_back_order_may_happen,false),// 後入荷予定あり（未確定）
    BACK_ORDER_WILL_TRANSIT(5,true,R.string.text_back_order_will_happen,false),// 後入荷予定あり（確定）
    PRE_ORDER(6,true,R.string.ng_product,true),//預約予定あり
    /**
     * UNKNOWN, like OUT_OF_STOCK, reports isAvailable false; PRE_ORDER alone sets isPreOrder.
     */
    UNKNOWN(99,false,R.string.text_product_not_carried,false),
    ;

    companion object {

    }
}
