/*
 * Turns an Audience into text by looking up its label string resource.
 */
package ui.storedetail

import android.content.res.Resources
import app.catalogue.model2.Audience

class LabelResolver(private val resources: Resources) : (Audience) -> String {

    override fun invoke(audience: Audience): String {
        return resources.getString(audience.label)
    }

}
