package filter

/**
 * A gender of the product taxonomy, a top-level item; its key is the gender key the catalog
 * screens look genders up by.
 */
class GenderBusinessModel(
    id: Int,
    name: String,
    key: String
) : RootFilterItem(id, name, key) {

    val genderKey: String get() = key
}
