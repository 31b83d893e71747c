/*
 * Keys home models by access number; a missing number yields an empty model, never null.
 */
package app.catalogue.model

data class HomeBusinessModelMap(val items: Map<Int, HomeBusinessModel>) {
    fun getModel(accessNo: Int): HomeBusinessModel {
        return items[accessNo] ?: HomeBusinessModel(emptyList())
    }
}
