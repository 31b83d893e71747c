/*
 * A Runnable that logs, starts the activity's postponed enter transition, then reads the
 * fragment's refreshSignal.lazyResult value and discards it.
 */
package app.product3

import android.widget.ImageView
import timber.log.Timber

internal class PostponedTransitionStarter(
  view: ImageView,
  private val fragment: ProductFragment
) : Runnable {

  override fun run() {
    Timber.i("supportStartPostponedEnterTransition")

    fragment.requireActivity().supportStartPostponedEnterTransition()
    fragment.refreshSignal.lazyResult.value
  }
}
