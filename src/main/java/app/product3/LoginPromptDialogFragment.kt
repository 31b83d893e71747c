/*
 * Dialog asking the user to log in, created with a title argument through Factory.newInstance. On
 * attach it takes four view models from the activity's ViewModelProvider, so it gets the same
 * instances as the host activity and any other fragment that asks that owner with the same
 * factory. The dialog itself is a plain AlertDialog whose login button goes to
 * ViewModelClickListener.
 */
package app.product3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.checkout.scan.PersonalCheckoutViewModel
import app.listener.ViewModelClickListener
import app.flow.StoreSearchViewModel
import app.injection.Injectable
import app.product.mapper.FavoriteListViewModel
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class LoginPromptDialogFragment : DialogFragment(), Injectable {
    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Must be injected before onAttach runs, because each of the four lookups reads it and a
     * lateinit read before assignment throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var productViewModel: ProductDetailViewModel2
    lateinit var favoriteProductListViewModel: FavoriteListViewModel
    lateinit var storeListViewModel: StoreSearchViewModel
    lateinit var storeModeViewModel: PersonalCheckoutViewModel

    object Factory {
        @JvmStatic
        @Suppress("WeakerAccess")
        fun newInstance(title: String?) =
            LoginPromptDialogFragment().apply {
                // The "title" key must match the one onCreateDialog reads; a null title is stored
                // as null and reaches setTitle as null.
                val args = Bundle(1).apply { putString("title", title) }
                arguments = args
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the activity, not this fragment, so the instance outlives the dialog and is
        // shared.
        productViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            )[ProductDetailViewModel2::class.java]
        favoriteProductListViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            )[FavoriteListViewModel::class.java]
        storeListViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            )[StoreSearchViewModel::class.java]
        storeModeViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            )[PersonalCheckoutViewModel::class.java]
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog; the login button hands
     * off to ViewModelClickListener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        builder.setMessage(R.string.text_login)
        // Missing arguments and a missing key both give a null title.
        builder.setTitle(arguments?.getString("title"))
        val dialog =
            builder
                .setPositiveButton(
                    R.string.text_login,
                    ViewModelClickListener(4, this),
                ).setNegativeButton(R.string.text_cancel, null)
                .create()
        return dialog
    }
}
