package filter

import java.util.Locale

/**
 * One search history entry: a keyword, a feature or a category chosen in search. The three levels
 * are the gender, its class and the category under that class; depth is the taxonomy level
 * (app.catalogue.model2.Taxonomy ordinal) of the deepest one.
 */
data class CategoryEvent(
    val id: Long = 0,
    val type: CategoryEventType,
    val keyword: String = "",
    val url: String = "",
    val timestamp: Long = 0,
    val gender: Item? = null,
    val parent: Item? = null,
    val category: Item? = null,
    val depth: Int = 0
) {

    /**
     * A level of the category path: its taxonomy id, its display name and its analytics key.
     */
    data class Item(val id: Int?, val name: String, val key: String?)

    /**
     * The row text: the keyword itself, or the deepest level's name for a category entry.
     */
    val title: String
        get() = keyword.ifEmpty { (category ?: parent ?: gender)?.name ?: url }

    /**
     * The path above a category entry ("WOMEN / Tops"); null for keywords.
     */
    val subtitle: String?
        get() {
            if (keyword.isNotEmpty()) return null
            val path = listOfNotNull(gender, parent, category).dropLast(1)
            return if (path.isEmpty()) null else path.mapIndexed { index, item ->
                if (index == 0) item.name.uppercase(Locale.ROOT) else item.name
            }.joinToString(" / ")
        }
}
