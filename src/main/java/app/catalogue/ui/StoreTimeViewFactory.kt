/*
 * A function object that inflates the store time layout into the given table view, attaching it at
 * once. It returns the binding, and each call adds another child.
 */
package app.catalogue.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.GridBinding
import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView
import com.dorritor.sg.catalogue.R

class StoreTimeViewFactory(
    val context: Context,
    val view: LabeledTextTableView
) : () -> GridBinding {
    override fun invoke(): GridBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_store_detail_time,
            view,
            true
        )
}
