/*
 * Shows a modal AlertDialog built from the dialog_access_restriction layout, with its only button
 * wired to an AccessRestrictionClickListener that receives this fragment.
 */
package app.cart4

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.databinding.DialogAccessRestrictionBinding
import app.config2.autoCleared
import app.ui.listeners.AccessRestrictionClickListener
import androidx.appcompat.app.AlertDialog

class AccessRestrictionDialog : DialogFragment() {

    private var binding: DialogAccessRestrictionBinding by autoCleared()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because setView attaches the root to the AlertDialog, and the
        // binding must be stored before binding.button is read below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_access_restriction,
            null,
            false,
            null
        ) as DialogAccessRestrictionBinding
        binding.button.setOnClickListener(AccessRestrictionClickListener(5, this))
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object
}
