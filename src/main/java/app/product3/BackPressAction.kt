/*
 * Sends a back press to the owner fragment's activity, both when it is called as a plain function
 * and when its fragment result arrives.
 */
package app.product3

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

internal class BackPressAction(
  private val owner: ProductFragment
) : () -> Unit, FragmentResultListener {

  override fun invoke() {
    owner.requireActivity().onBackPressed()
  }

  // The error dialog's positive button result.
  override fun onFragmentResult(requestKey: String, result: Bundle) = invoke()
}
