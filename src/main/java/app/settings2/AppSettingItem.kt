/*
 * A single Groupie row class serves four kinds of content, chosen by constructor. Each constructor
 * fixes a viewType: 0 is a setting, 1 a push category, 2 a CMS ticker and 3 a keyword suggestion.
 * It stores the model and item as Any. getLayout and bind both switch on that viewType and cast
 * back, so each layout must match the binding class cast in bind, or binding throws
 * ClassCastException.
 */
package app.settings2

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.CellProductTickerBinding
import app.databinding.ProductTagBinding
import app.databinding.SwitchRowBinding
import app.databinding.TitledItemBinding
import app.product.PdpBannerBusinessModel.CmsTicker
import app.product.ImageLinkType
import app.productdetail.ProductDetailViewModel2
import app.settings.NotificationSettingsViewModel
import app.settings.PushCategory
import app.settings.SettingItem
import app.settings.SettingsViewModel
import filter.ui.SuggestViewModel
import filter.SuggestionList
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class AppSettingItem: BindableItem<ViewDataBinding>{
    private val viewType: Int
    private val data: Any
    private val item: Any
    constructor(data: CmsTicker, item: ProductDetailViewModel2) : super() {
        this.viewType = 2
        this.data = data
        this.item = item
    }
    constructor(data: SettingsViewModel, item: SettingItem) : super() {
        this.viewType = 0
        this.data = data
        this.item = item
    }
    constructor(data: NotificationSettingsViewModel, item: PushCategory):super(){
        this.viewType=1
        this.data=data
        this.item=item
    }
    constructor(data: SuggestViewModel, item: SuggestionList.Suggestion): super() {
        this.viewType = 3
        this.data = data
        this.item = item
    }

    /**
     * Suggestion rows, viewType 3, fall into the else branch.
     */
    override fun getLayout(): Int =
            when (viewType) {
            0 -> R.layout.cell_app_setting_menu_item
                1->     R.layout.cell_notification_setting_menu_item
            2 -> R.layout.cell_product_ticker
           else ->R.layout.cell_keyword_suggestion
        }
    override fun bind(v: ViewDataBinding, pos:Int){
        val viewData=data
        val viewItem=item
        when(viewType){
            // isLast picks which flag is set: flagB is true for every item except the last, and
            // flagA only for the last.
            0-> (v as ProductTagBinding).run {
                val item = (viewItem as SettingItem)
                val last = item.isLast()
                tagModel = (viewData as SettingsViewModel)
                tagState  = item
                flagB = !last
                flagA   = last
            }
            1-> (v as SwitchRowBinding).run {
                val item = (viewItem as PushCategory)
                val last = item.isLast()
                mainItem          = (viewData as NotificationSettingsViewModel)
                settingItem         = item
                // checked comes from isLast alone: it is true for every category except the last,
                // and no stored preference is read here.
                checked = !last
            }
           // tickerColor and tickerTextColor are color resource ids resolved through the row's
           // context. The WITH_LINK variant sets visible and aligns the text to the start; other
           // variants center it.
           2->(v as CellProductTickerBinding).run {
            val context= root.context
            val ticker=viewData as CmsTicker
            state=ticker
            viewModel=viewItem as ProductDetailViewModel2
            titleText.text=ticker.message
            visible=ticker.variant == ImageLinkType.WITH_LINK
            root.setBackgroundColor(context.getColor(ticker.tickerColor))
            titleText.setTextColor(context.getColor(ticker.tickerTextColor))
               titleText.gravity=if (ticker.variant == ImageLinkType.WITH_LINK) Gravity.START else Gravity.CENTER_HORIZONTAL
           }
           else-> (v as TitledItemBinding).run {
                itemModel=(viewItem as SuggestionList.Suggestion)
                statusModel=  (viewData as SuggestViewModel)
                // Only this branch forces the bound values onto the views immediately; the other
                // branches leave that to data binding's own scheduling.
                executePendingBindings()
           }
       }
    }
}
