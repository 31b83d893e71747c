package app.listener

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

/**
 * A dialog fragment that displays a simple text message and has Yes and No buttons.
 */
open class BaseConfirmDialog : DialogFragment() {

  /** Denotes whether the dialog is configured to be cancelable. */
  private var isCancelable = true

  /** Creates a [AlertDialog] with a title, a Yes button and a No button. */
  fun createConfirmDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes yesButtonText: Int,
    onClickYesAction: () -> Unit = NoOpActionC,
    onClickNoAction: () -> Unit = NoOpActionD,
    cancelable: Boolean = true
  ): AlertDialog {
    // The message resource is turned into text here. The No button always uses
    // R.string.text_cancel.
    val messageText = resources.getString(message)
    return createCancellableDialog(
      title,
      messageText,
      yesButtonText,
      R.string.text_cancel,
      onClickYesAction,
      onClickNoAction,
      cancelable
    )
  }

  /** Creates a [AlertDialog] with a title, a Yes button and a No button. */
  fun createCancellableDialog(
    @StringRes title: Int,
    message: String,
    @StringRes yesButtonText: Int,
    @StringRes noButtonText: Int,
    onClickYesAction: () -> Unit,
    onClickNoAction: () -> Unit,
    cancelable: Boolean
  ): AlertDialog {
    // The flag is kept so that L can apply it. The dialog built here only controls touch-outside
    // cancelling.
    isCancelable = cancelable
    val builder = AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme)
    with(builder) {
      setTitle(title)
      setMessage(message)
      setPositiveButton(
        yesButtonText,
        FragmentClickListener(0, onClickYesAction)
      )
      setNegativeButton(
        noButtonText,
        ActionClickListener(1, onClickNoAction)
      )
    }

    val alertDialog = builder.create()
    alertDialog.setOnShowListener(DialogShowListener(1))
    alertDialog.create()
    // Use the library's body text size for the message
    val textView = alertDialog.findViewById<TextView>(android.R.id.message)
    // The dimension value is applied as pixels. If the message view is not found, the size stays
    // unchanged.
    textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.lib_payment_textsize_body_2))
    // Touch-outside cancelling follows the same cancelable flag that L later applies.
    alertDialog.setCanceledOnTouchOutside(cancelable)
    return alertDialog
  }

  /** Creates a [AlertDialog] with a title and an Ok button. */
  fun createYesOnlyDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes okButtonText: Int,
    onClickYesAction: () -> Unit
  ): AlertDialog {
    // This variant does not change isCancelable or touch-outside cancelling, so the value from any
    // earlier create call remains.
    val builder = AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme)
    with(builder) {
      setTitle(title)
      setMessage(message)
      setPositiveButton(
        okButtonText,
        ViewModelClickListener(0, onClickYesAction)
      )
    }

    val alertDialog = builder.create()
    alertDialog.setOnShowListener(DefaultDialogShowListener(0))
    alertDialog.create()
    // Use the library's body text size for the message
    val textView = alertDialog.findViewById<TextView>(android.R.id.message)
    textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.lib_payment_textsize_body_2))
    return alertDialog
  }

  /** Creates a [AlertDialog] that displays an error [message]. */
  fun createErrorDialog(message: String): AlertDialog {
    val builder = AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme)
    with(builder) {
      setTitle(R.string.text_selnolin_error_title)
      setMessage(message)
      setPositiveButton(
        R.string.text_ok,
        ActionClickListener(0, NoOpActionA)
      )
    }

    val alertDialog = builder.create()
    alertDialog.setOnShowListener(DialogShowListener(0))
    alertDialog.create()
    // Use the library's body text size for the message
    val textView = alertDialog.findViewById<TextView>(android.R.id.message)
    textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.lib_payment_textsize_body_2))
    return alertDialog
  }

  /**
   * Applies the cancelable flag from the most recent createCancellableDialog call. It returns null
   * and adds no view of its own.
   */
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    dialog?.setCancelable(isCancelable)
    return null
  }

  final override fun show(manager: FragmentManager, tag: String?) {
    // An IllegalStateException while adding or committing is only printed. The caller gets no
    // error and no result.
    try {
      with(manager.beginTransaction()) {
        add(this@BaseConfirmDialog, tag)
        commit()
      }
    } catch (e: IllegalStateException) {
      // Can't commit transaction. Potential IllegalStateException.
      e.printStackTrace()
    }
  }

  companion object {
    const val DEFAULT_THEME = 0
  }
}
