/*
 * Maps an Audience to the localized text of its label resource, using the given context.
 */
package app.store2

import android.content.Context
import app.catalogue.model2.Audience

class ResolveText(val context: Context) : (Audience) -> CharSequence {
    override fun invoke(it: Audience): CharSequence = context.getText(it.label)
}
