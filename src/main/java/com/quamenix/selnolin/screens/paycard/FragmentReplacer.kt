/*
 * Replaces the given payment card fragment with a new instance in the same container when invoked.
 */
package com.quamenix.selnolin.screens.paycard

class FragmentReplacer(private val fragment: PaymentCardFragment) : () -> Unit {

    override fun invoke() {
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, PaymentCardFragment(), null)
            .commit()
    }
}
