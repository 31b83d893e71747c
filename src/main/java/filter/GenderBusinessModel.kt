package filter

/**
 * A gender of the product taxonomy; its key is the gender key the catalog screens look genders up
 * by.
 */
class GenderBusinessModel(
    id: Int,
    name: String,
    key: String,
    parentIds: List<Int>,
    parentKeys: List<String>
) : FilterItem(id, name, key, parentIds, parentKeys) {

    val genderKey: String get() = key
}
