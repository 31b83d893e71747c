/*
 * Writes a value into the size text of the selection state registered for a type; with no state
 * registered it does nothing and returns null.
 */
package app.flow

class SelectionValueSetter(private val viewModel: ProductDetailViewModel) : Function2<VariantType, String?, Unit?> {
    override fun invoke(type: VariantType, value: String?): Unit? {
        return viewModel.typeStates[type]?.sizeText?.set(value)
    }
}
