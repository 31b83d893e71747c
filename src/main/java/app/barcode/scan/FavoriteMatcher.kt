/*
 * Decides whether a scanned barcode matches one saved favorite; buildScanProduct calls it once per
 * favorite.
 */
package app.barcode.scan

import barcodereader.model.BarcodeReaderBusinessModel
import app.favorite.FavoriteProduct
import v4.CatalogueUtils

class FavoriteMatcher(viewModel: BarcodeScanViewModel) : ((BarcodeReaderBusinessModel, FavoriteProduct) -> Boolean) by {
    barcode: BarcodeReaderBusinessModel, favorite: FavoriteProduct ->
    // Matching L2 ids decide first; otherwise fall back to color code and product id
    val favoriteL2Id = CatalogueUtils.normalizeId(favorite.l2Id)
    /**
     * sameL2Id stays null, so the fallback applies, when either L2 id is missing or normalizes to
     * null. When both exist, the L2 ids alone decide, so a removed favorite with the same L2 id
     * gives false.
     */
    val sameL2Id = if (favoriteL2Id != null) {
        barcode.l2Id?.let { CatalogueUtils.normalizeId(it) }?.let { favoriteL2Id == it && !favorite.isRemoved }
    } else {
        null
    }
    sameL2Id ?: run {
        val hasColor = (barcode.colors ?: emptyList()).any { it.code == favorite.colorCode }
        val sameProduct = barcode.productId == favorite.productId
        hasColor && sameProduct
    }
}
