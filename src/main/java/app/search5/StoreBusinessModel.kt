package app.search5

import app.catalogue.model2.StockState

/**
 * 店舗検索結果のビジネスモデル
 * @param totalCount 総件数
 * @param allStores 全店舗リスト
 */
class StoreBusinessModel(
    val totalCount: Int,
    val allStores: List<StoreItemBusinessModel>
) {
    // The store list use case pages through these as its stores.
    val stores get() = allStores

    // 在庫状態が NG_STORE ではない店舗のリスト
    val openStores = ArrayList<StoreItemBusinessModel>().apply {
        // Filled once at construction, in allStores order. A store whose stockStatus is null
        // counts as open.
        allStores.forEach { store ->
            if (store.stockStatus != StockState.NG_STORE) this.add(store)
        }
    }

    /**
     * openStores is not compared because it is derived from allStores.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreBusinessModel) return false
        if (totalCount != other.totalCount) return false
        if (allStores != other.allStores) return false
        return true
    }

    override fun hashCode(): Int {
        var result = totalCount.hashCode()
        result = 31 * result + allStores.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchStoreBusinessModel(totalCount=$totalCount, allStores=$allStores)"
    }
}
