/*
 * Hides the soft keyboard using the list view's window token, then clears that view's focus so no
 * input field keeps it.
 */
package app.storefilter

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.config2.SingletonHolder

class HideKeyboardAction(private val fragment: StoreListFilterDialog) : (SingletonHolder) -> Unit {
    override fun invoke(event: SingletonHolder) {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.binding.listView.windowToken, 0)
        fragment.binding.listView.clearFocus()
    }
}
