package app.store

import jg.b_2

data class FloormapEnabledStores(
    @b_2("floorMapEnabledStoreId")
    val storeList: List<String> = emptyList(),
)
