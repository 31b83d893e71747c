/*
 * A radio row for either an IxtaVoOption or a VideoSetting2. The constructor decides which by
 * setting viewType to 0 or 1. getLayout and bind switch on that value and cast the binding to
 * RadioOptionBinding or RadioOptionBinding5, so each layout must generate the matching class. In
 * both branches enabled is true and selected is false for every option except the one isLast
 * reports.
 */
package app.settings2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dorritor.sg.catalogue.R
import app.databinding.RadioOptionBinding
import app.databinding.RadioOptionBinding5
import app.settings.IxtaVoOption
import app.settings.IxtaVoSettingViewModel
import app.settings.VideoSetting2
import app.settings.VideoSettingViewModel
import com.xwray.groupie.databinding.BindableItem

class IxtaVoSettingItem: BindableItem<ViewDataBinding>{
    private val viewType: Int
    private val viewModel: ViewModel
    /**
     * The item is stored as a bare enum and cast back to its concrete type in bind, according to
     * viewType.
     */
    private val item: Enum<*>
    constructor(viewModel: IxtaVoSettingViewModel, item: IxtaVoOption) : super() {
        this.viewType = 0
        this.viewModel = viewModel
        this.item = item
    }
    constructor(viewModel: VideoSettingViewModel, item: VideoSetting2) : super() {
        this.viewType = 1
        this.viewModel = viewModel
        this.item = item
    }


    override fun getLayout(): Int =
            when (viewType) {
            0 -> R.layout.cell_iq_chat_setting_menu_item
            else -> R.layout.cell_video_setting_menu_item
        }
    override fun bind(v: ViewDataBinding,  pos: Int){
       when(viewType){
           0-> (v as RadioOptionBinding).run {
               val item = (this@IxtaVoSettingItem.item as IxtaVoOption)
               val last = item.isLast()
               selectedOption =  (viewModel as IxtaVoSettingViewModel)
               option = item
               enabled = !last
               selected = last
           }
           else-> (v as RadioOptionBinding5).run {
               val item = (this@IxtaVoSettingItem.item as VideoSetting2)
               val last = item.isLast()
               setOptionB(viewModel as VideoSettingViewModel)
               setOptionA(item)
               setEnabled(!last)
               setSelected(last)
           }
       }
    }
}
