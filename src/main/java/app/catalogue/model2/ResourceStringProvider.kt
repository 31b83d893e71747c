/*
 * StringProvider backed by Android Resources.
 */
package app.catalogue.model2

import android.content.res.Resources
import androidx.annotation.StringRes

class ResourceStringProvider(private val resources: Resources) : StringProvider {

  /**
   * Any exception, such as a missing id or unmatched format arguments, yields null here, whereas
   * getString lets it propagate.
   */
  override fun format(@StringRes resId: Int, vararg formatArgs: Any): String? {
    return try {
      resources.getString(resId, *formatArgs)
    } catch (e: Exception) {
      null
    }
  }

  override fun getString(@StringRes resId: Int): String {
    return resources.getString(resId)
  }
}
