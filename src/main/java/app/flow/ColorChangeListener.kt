/*
 * Forwards each change of a colour selection field to the handler as a COLOR variant with the
 * selected colour's name, or null when the field holds no value.
 */
package app.flow

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import app.product.ProductColorSummary

class ColorChangeListener(private val source: ObservableField<ProductColorSummary>,
                          private val handler: (VariantType, String?) -> Unit?) : OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableField<*>) {
            @Suppress("UNCHECKED_CAST")
            val field = sender as ObservableField<ProductColorSummary>
            handler(VariantType.COLOR, field.get()?.name)
        } else {
            // Any sender that is not an ObservableField is treated as a wiring error; the source
            // field appears only in the message.
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                    "which is not holder of listener: $source")
        }
    }
}
