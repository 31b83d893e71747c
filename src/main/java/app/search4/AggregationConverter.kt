package app.search4

import app.banner.ProductAggregations2
import com.quamenix.data.product.entity.ProductAggregations

/**
 * 検索結果の集計結果を変換するインターフェイス
 */
interface AggregationConverter {

    /**
     * 集計の変換
     */
    fun toAggregations(aggregations: ProductAggregations?): ProductAggregations2
}
