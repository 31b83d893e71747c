/*
 * Resolves data binding classes for the payment layouts. Given an inflated root view and a layout
 * resource id, getDataBinder checks the view's tag and builds the matching ViewDataBinding
 * subclass. Two static tables drive this. layoutIds turns a resource id into a small index that
 * picks a switch case. LayoutTags.tagToLayoutId turns a tag string back into a resource id for
 * getLayoutId. The two tables and the switch cases must list the same 55 layouts, or a lookup
 * succeeds in one place and fails in another. collectDependencies names the mappers of two other
 * modules, and convertBrIdToString answers only for id 0.
 */
package com.quamenix.selnolin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.ActionTextBinding;
import app.databinding2.AddPaymentButtonBinding;
import app.databinding2.BankAccountInputBinding;
import app.databinding2.BankItemBinding;
import app.databinding2.BankListBindingImpl;
import app.databinding2.BarcodeBinding;
import app.databinding2.BooleanLoadingBindingImpl;
import app.databinding2.CardDetailBindingImpl;
import app.databinding2.CardItemBinding;
import databinding.CardListFragmentBinding;
import app.databinding2.CardListTabBinding;
import databinding.CardRegistrationBinding;
import app.databinding2.CardSettingsBinding;
import app.databinding2.ContainerBinding;
import app.databinding2.ContainerBinding3;
import databinding.CouponReceivedBinding;
import app.databinding2.DialogBinding;
import app.databinding2.DialogOptionListBinding;
import app.databinding2.ErrorBinding;
import app.databinding2.FrameBindingImpl;
import app.databinding2.FrameContainerBinding;
import app.databinding2.LoadingBindingImpl;
import app.databinding2.LockFrameBindingImpl;
import app.databinding2.LockIconBinding;
import app.databinding2.MenuListBinding;
import app.databinding2.OnboardingPageBinding;
import app.databinding2.OptionItemBindingImpl;
import app.databinding2.OptionListContentBinding;
import app.databinding2.PaymentCardBinding;
import app.databinding2.PaymentCardBindingImpl;
import app.databinding2.PaymentCardItemBinding;
import app.databinding2.PaymentCardListBinding;
import app.databinding2.PaymentCardLoadingBinding;
import app.databinding2.PaymentIntroBinding;
import app.databinding2.PaymentOptionBinding;
import app.databinding2.PlaceholderBinding;
import databinding.QrViewBinding;
import app.databinding2.SingleFrameBindingImpl;
import app.databinding2.SingleLayoutBinding;
import app.databinding2.SingleViewBindingImpl;
import app.databinding2.SmsAuthFormBinding;
import app.databinding2.SmsAuthResendBinding;
import app.databinding2.SmsFragmentBindingImpl;
import app.databinding2.SwitchRowBinding;
import app.databinding2.TabbedPagerBinding;
import app.databinding2.TabbedToolbarBinding;
import app.databinding2.TermsBindingImpl;
import app.databinding2.TextRowBindingImpl;
import app.databinding2.TutorialBinding;
import app.databinding2.UsageLimitBinding;
import app.databinding2.WebPageBinding;
import app.databinding2.WebProgressBinding;

/**
 * Has no instance fields, so every instance behaves the same. Each override reads only the static
 * tables and its own arguments. The data binding runtime calls these overrides as hooks. Nothing
 * here keeps state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a dense index from 1 to 55. The index chooses the case in getDataBinder,
     * and its value also picks the group there. The capacity matches the 55 entries added below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(55);

    static {
        // The keys here must be the same set as the values in LayoutTags.tagToLayoutId, and each
        // index must have a matching case in getDataBinder. Renumbering an entry without moving its case would
        // bind a view to the wrong class.
        layoutIds.put(R.layout.lib_payment_activity_bank_registration, 1);
        // Indexes follow the alphabetical order of the layout names, and lib_payment_ sorts before
        // lib_view. Inserting a new layout at its alphabetical spot would shift every later index,
        // and each shifted index would need its case moved too. A new entry at 56 would fall in
        // group 1, since (56 - 1) / 50 = 1, and needs a case in the second switch.
        layoutIds.put(R.layout.lib_payment_activity_card_list, 2);
        layoutIds.put(R.layout.lib_payment_activity_card_registration, 3);
        layoutIds.put(R.layout.lib_payment_activity_dpay_registration, 4);
        layoutIds.put(R.layout.lib_payment_activity_onboarding, 5);
        layoutIds.put(R.layout.lib_payment_barcode_dialog, 6);
        layoutIds.put(R.layout.lib_payment_barcode_view, 7);
        layoutIds.put(R.layout.lib_payment_button_add_payment_method, 8);
        layoutIds.put(R.layout.lib_payment_cell_bank_list, 9);
        layoutIds.put(R.layout.lib_payment_cell_bank_selection, 10);
        layoutIds.put(R.layout.lib_payment_cell_bank_selection_no_hit, 11);
        layoutIds.put(R.layout.lib_payment_cell_bank_selection_separator, 12);
        layoutIds.put(R.layout.lib_payment_cell_bank_selection_shadow, 13);
        layoutIds.put(R.layout.lib_payment_cell_card_list, 14);
        layoutIds.put(R.layout.lib_payment_cell_card_list_error, 15);
        layoutIds.put(R.layout.lib_payment_cell_card_list_item_margin, 16);
        layoutIds.put(R.layout.lib_payment_cell_card_list_placeholder, 17);
        layoutIds.put(R.layout.lib_payment_cell_card_option, 18);
        layoutIds.put(R.layout.lib_payment_cell_card_setting, 19);
        layoutIds.put(R.layout.lib_payment_cell_dpay_list, 20);
        layoutIds.put(R.layout.lib_payment_cell_new_card, 21);
        layoutIds.put(R.layout.lib_payment_cell_sms_auth, 22);
        layoutIds.put(R.layout.lib_payment_cell_usage_limit, 23);
        // Indices 24 to 28 are the dialog layouts. Case 6 and case 28 both build DialogBinding, so
        // that class serves the barcode dialog and the payment complete dialog.
        layoutIds.put(R.layout.lib_payment_dialog_card_menu, 24);
        layoutIds.put(R.layout.lib_payment_dialog_card_option, 25);
        layoutIds.put(R.layout.lib_payment_dialog_card_register, 26);
        layoutIds.put(R.layout.lib_payment_dialog_coupon_received, 27);
        layoutIds.put(R.layout.lib_payment_dialog_payment_complete, 28);
        layoutIds.put(R.layout.lib_payment_fragment_bank_agreement, 29);
        layoutIds.put(R.layout.lib_payment_fragment_bank_input_form, 30);
        layoutIds.put(R.layout.lib_payment_fragment_bank_selection, 31);
        layoutIds.put(R.layout.lib_payment_fragment_card_cvv_description, 32);
        layoutIds.put(R.layout.lib_payment_fragment_card_deactivate, 33);
        layoutIds.put(R.layout.lib_payment_fragment_card_list, 34);
        layoutIds.put(R.layout.lib_payment_fragment_card_registration, 35);
        layoutIds.put(R.layout.lib_payment_fragment_card_setting, 36);
        layoutIds.put(R.layout.lib_payment_fragment_card_tab, 37);
        layoutIds.put(R.layout.lib_payment_fragment_dpay_registration_web, 38);
        layoutIds.put(R.layout.lib_payment_fragment_onboarding, 39);
        layoutIds.put(R.layout.lib_payment_fragment_onboarding_content, 40);
        layoutIds.put(R.layout.lib_payment_fragment_pay_web, 41);
        layoutIds.put(R.layout.lib_payment_fragment_paycard, 42);
        layoutIds.put(R.layout.lib_payment_fragment_sms_authentication, 43);
        layoutIds.put(R.layout.lib_payment_fragment_sms_code, 44);
        layoutIds.put(R.layout.lib_payment_fragment_sms_send, 45);
        layoutIds.put(R.layout.lib_payment_loading, 46);
        layoutIds.put(R.layout.lib_payment_lock, 47);
        layoutIds.put(R.layout.lib_payment_qr_view, 48);
        layoutIds.put(R.layout.lib_payment_tutorial_instruction_overlay, 49);
        layoutIds.put(R.layout.lib_payment_view_card_list_loading, 50);
        layoutIds.put(R.layout.lib_payment_view_card_list_tab, 51);
        layoutIds.put(R.layout.lib_payment_view_membership_card, 52);
        layoutIds.put(R.layout.lib_payment_view_paycard, 53);
        // Indices 54 and 55 are two separate progress bar layouts whose names differ only by
        // "payment_". They are distinct keys here. Cases 54 and 55 build different binding classes
        // for them.
        layoutIds.put(R.layout.lib_payment_view_progressbar, 54);
        // This is the only layout without the lib_payment_ prefix. Its index, 55, equals both the
        // capacity and the count of cases in getDataBinder.
        layoutIds.put(R.layout.lib_view_progressbar, 55);
    }

    /**
     * Returns a new list on each call that names the mappers of two other modules. getDataBinder
     * returns null for layout ids it does not hold, which leaves those ids to the mappers listed
     * here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below. New mapper instances are built on each
        // call, so no two callers get the same objects from this method.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is
        // the same as this class's own. An import would clash with it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The design module's mapper also shares this class's simple name, so it is written out in
        // full for the same reason as the line above.
        result.add(new com.quamenix.design.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view, with four outcomes. It returns null when
     * layoutId is not one of the 55 keys. It throws RuntimeException when the layout is known but
     * the view has no tag. It throws IllegalArgumentException when the tag is present but is not
     * the expected "layout/<name>_0" string. Otherwise it returns a new binding built from the
     * view and the component. The component is only passed on to the constructor and is never read
     * here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the indices start at 1, so 0 means
        // the layout is unknown here. For example, a layout id from the design module gives 0,
        // skips the whole block, and ends at the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to be one of these 55. Views from
            // other modules' layouts therefore never need a tag to get past this method.
            Object tag = view.getTag();
            // A missing tag fails before any case is chosen, with a RuntimeException. A wrong tag
            // gets as far as its case and fails there with an IllegalArgumentException instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked split: index 50 gives (50 - 1) / 50 = 0 and is handled in this switch. Index
            // 51 gives 50 / 50 = 1 and goes to the second switch. Index 55 gives 54 / 50 = 1. Both
            // default branches only break, so an index with no case in its group falls through to
            // the null return.
            if (group == 0) {
                switch (localizedLayoutId) {
                    // The literal is on the left of equals. A tag that is not a String, such as an
                    // Integer, makes equals false and reaches the throw with the tag's toString in
                    // the message, instead of failing with a ClassCastException.
                    case 1: {
                        if ("layout/lib_payment_activity_bank_registration_0".equals(tag)) {
                            // The constructor gets the same view whose tag was just checked,
                            // together with the component passed into this method.
                            return new ContainerBinding(view, component);
                        }
                        // The message names the expected layout and appends the tag that was
                        // received. For example, a view tagged "layout/lib_payment_lock_0" but
                        // passed with the bank registration id fails here: the id chose case 1,
                        // while the tag belongs to case 47.
                        throw new IllegalArgumentException("The tag for lib_payment_activity_bank_registration is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/lib_payment_activity_card_list_0".equals(tag)) {
                            // The binding class names do not follow the layout names. The card
                            // list activity builds FrameBindingImpl, for example. Match a layout
                            // to its class by case index, not by name, before changing either.
                            return new FrameBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_activity_card_list is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/lib_payment_activity_card_registration_0".equals(tag)) {
                            // Classes whose names end in Impl and those that don't are built the
                            // same way, from the view and the component. The switch treats them
                            // alike.
                            return new LockFrameBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_activity_card_registration is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/lib_payment_activity_dpay_registration_0".equals(tag)) {
                            return new SingleFrameBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_activity_dpay_registration is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/lib_payment_activity_onboarding_0".equals(tag)) {
                            return new FrameContainerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_activity_onboarding is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/lib_payment_barcode_dialog_0".equals(tag)) {
                            return new DialogBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_barcode_dialog is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/lib_payment_barcode_view_0".equals(tag)) {
                            // ContainerBinding3 is also built in cases 13 and 14. A change to its
                            // constructor or to the views it expects affects three layouts.
                            return new ContainerBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_barcode_view is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/lib_payment_button_add_payment_method_0".equals(tag)) {
                            // The add payment method button layout builds CardItemBinding, while
                            // the new card cell in case 21 builds AddPaymentButtonBinding. The
                            // names cross over, so go by the case index.
                            return new CardItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_button_add_payment_method is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/lib_payment_cell_bank_list_0".equals(tag)) {
                            return new PaymentCardItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_bank_list is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/lib_payment_cell_bank_selection_0".equals(tag)) {
                            return new BankItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/lib_payment_cell_bank_selection_no_hit_0".equals(tag)) {
                            return new SingleLayoutBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_no_hit is invalid. Received: " + tag);
                    }
                    case 12: {
                        if ("layout/lib_payment_cell_bank_selection_separator_0".equals(tag)) {
                            return new PlaceholderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_separator is invalid. Received: " + tag);
                    }
                    case 13: {
                        if ("layout/lib_payment_cell_bank_selection_shadow_0".equals(tag)) {
                            return new ContainerBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_shadow is invalid. Received: " + tag);
                    }
                    case 14: {
                        if ("layout/lib_payment_cell_card_list_0".equals(tag)) {
                            return new ContainerBinding3(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_list is invalid. Received: " + tag);
                    }
                    case 15: {
                        if ("layout/lib_payment_cell_card_list_error_0".equals(tag)) {
                            return new ErrorBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_error is invalid. Received: " + tag);
                    }
                    case 16: {
                        if ("layout/lib_payment_cell_card_list_item_margin_0".equals(tag)) {
                            return new SingleViewBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_item_margin is invalid. Received: " + tag);
                    }
                    case 17: {
                        if ("layout/lib_payment_cell_card_list_placeholder_0".equals(tag)) {
                            // The card list placeholder cell builds CardDetailBindingImpl. A
                            // change to that class must still fit the placeholder layout's views.
                            return new CardDetailBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_placeholder is invalid. Received: " + tag);
                    }
                    case 18: {
                        if ("layout/lib_payment_cell_card_option_0".equals(tag)) {
                            return new OptionItemBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_option is invalid. Received: " + tag);
                    }
                    case 19: {
                        if ("layout/lib_payment_cell_card_setting_0".equals(tag)) {
                            return new SwitchRowBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_card_setting is invalid. Received: " + tag);
                    }
                    case 20: {
                        if ("layout/lib_payment_cell_dpay_list_0".equals(tag)) {
                            return new PaymentOptionBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_dpay_list is invalid. Received: " + tag);
                    }
                    case 21: {
                        if ("layout/lib_payment_cell_new_card_0".equals(tag)) {
                            return new AddPaymentButtonBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_new_card is invalid. Received: " + tag);
                    }
                    case 22: {
                        if ("layout/lib_payment_cell_sms_auth_0".equals(tag)) {
                            return new TextRowBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_sms_auth is invalid. Received: " + tag);
                    }
                    case 23: {
                        if ("layout/lib_payment_cell_usage_limit_0".equals(tag)) {
                            return new UsageLimitBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_cell_usage_limit is invalid. Received: " + tag);
                    }
                    case 24: {
                        if ("layout/lib_payment_dialog_card_menu_0".equals(tag)) {
                            return new MenuListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_dialog_card_menu is invalid. Received: " + tag);
                    }
                    case 25: {
                        if ("layout/lib_payment_dialog_card_option_0".equals(tag)) {
                            return new OptionListContentBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_dialog_card_option is invalid. Received: " + tag);
                    }
                    case 26: {
                        if ("layout/lib_payment_dialog_card_register_0".equals(tag)) {
                            return new DialogOptionListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_dialog_card_register is invalid. Received: " + tag);
                    }
                    case 27: {
                        if ("layout/lib_payment_dialog_coupon_received_0".equals(tag)) {
                            return new CouponReceivedBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_dialog_coupon_received is invalid. Received: " + tag);
                    }
                    case 28: {
                        if ("layout/lib_payment_dialog_payment_complete_0".equals(tag)) {
                            return new DialogBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_dialog_payment_complete is invalid. Received: " + tag);
                    }
                    case 29: {
                        if ("layout/lib_payment_fragment_bank_agreement_0".equals(tag)) {
                            return new TermsBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_agreement is invalid. Received: " + tag);
                    }
                    case 30: {
                        if ("layout/lib_payment_fragment_bank_input_form_0".equals(tag)) {
                            return new BankAccountInputBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_input_form is invalid. Received: " + tag);
                    }
                    case 31: {
                        if ("layout/lib_payment_fragment_bank_selection_0".equals(tag)) {
                            return new BankListBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_selection is invalid. Received: " + tag);
                    }
                    case 32: {
                        if ("layout/lib_payment_fragment_card_cvv_description_0".equals(tag)) {
                            return new ActionTextBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_cvv_description is invalid. Received: " + tag);
                    }
                    case 33: {
                        if ("layout/lib_payment_fragment_card_deactivate_0".equals(tag)) {
                            return new PaymentIntroBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_deactivate is invalid. Received: " + tag);
                    }
                    case 34: {
                        if ("layout/lib_payment_fragment_card_list_0".equals(tag)) {
                            // CardListFragmentBinding, CardRegistrationBinding,
                            // CouponReceivedBinding and QrViewBinding come from the databinding
                            // package, while the rest come from app.databinding2. The imports must
                            // stay in step with the classes each case builds.
                            return new CardListFragmentBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_list is invalid. Received: " + tag);
                    }
                    case 35: {
                        if ("layout/lib_payment_fragment_card_registration_0".equals(tag)) {
                            return new CardRegistrationBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_registration is invalid. Received: " + tag);
                    }
                    case 36: {
                        if ("layout/lib_payment_fragment_card_setting_0".equals(tag)) {
                            return new CardSettingsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_setting is invalid. Received: " + tag);
                    }
                    case 37: {
                        if ("layout/lib_payment_fragment_card_tab_0".equals(tag)) {
                            return new TabbedToolbarBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_card_tab is invalid. Received: " + tag);
                    }
                    case 38: {
                        if ("layout/lib_payment_fragment_dpay_registration_web_0".equals(tag)) {
                            return new WebProgressBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_dpay_registration_web is invalid. Received: " + tag);
                    }
                    case 39: {
                        if ("layout/lib_payment_fragment_onboarding_0".equals(tag)) {
                            return new TabbedPagerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding is invalid. Received: " + tag);
                    }
                    case 40: {
                        if ("layout/lib_payment_fragment_onboarding_content_0".equals(tag)) {
                            return new OnboardingPageBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding_content is invalid. Received: " + tag);
                    }
                    case 41: {
                        if ("layout/lib_payment_fragment_pay_web_0".equals(tag)) {
                            return new WebPageBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_pay_web is invalid. Received: " + tag);
                    }
                    case 42: {
                        if ("layout/lib_payment_fragment_paycard_0".equals(tag)) {
                            // Case 42 builds PaymentCardBindingImpl and case 53 builds
                            // PaymentCardBinding. Both are imported, and swapping the two would
                            // bind each layout to the other one's class.
                            return new PaymentCardBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_paycard is invalid. Received: " + tag);
                    }
                    case 43: {
                        if ("layout/lib_payment_fragment_sms_authentication_0".equals(tag)) {
                            return new SmsFragmentBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_authentication is invalid. Received: " + tag);
                    }
                    case 44: {
                        if ("layout/lib_payment_fragment_sms_code_0".equals(tag)) {
                            // The SMS code layout builds SmsAuthResendBinding, and the SMS send
                            // layout in case 45 builds SmsAuthFormBinding. Check the case index
                            // before editing either class.
                            return new SmsAuthResendBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_code is invalid. Received: " + tag);
                    }
                    case 45: {
                        if ("layout/lib_payment_fragment_sms_send_0".equals(tag)) {
                            return new SmsAuthFormBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_fragment_sms_send is invalid. Received: " + tag);
                    }
                    case 46: {
                        if ("layout/lib_payment_loading_0".equals(tag)) {
                            return new PaymentCardLoadingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_loading is invalid. Received: " + tag);
                    }
                    case 47: {
                        if ("layout/lib_payment_lock_0".equals(tag)) {
                            return new LockIconBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_lock is invalid. Received: " + tag);
                    }
                    case 48: {
                        if ("layout/lib_payment_qr_view_0".equals(tag)) {
                            return new QrViewBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_qr_view is invalid. Received: " + tag);
                    }
                    case 49: {
                        if ("layout/lib_payment_tutorial_instruction_overlay_0".equals(tag)) {
                            return new TutorialBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_tutorial_instruction_overlay is invalid. Received: " + tag);
                    }
                    // Index 50 is the last index in group 0, since (50 - 1) / 50 = 0. Index 51 is
                    // the first that needs the second switch.
                    case 50: {
                        if ("layout/lib_payment_view_card_list_loading_0".equals(tag)) {
                            return new PaymentCardListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_view_card_list_loading is invalid. Received: " + tag);
                    }
                    default: {
                        break;
                    }
                }
            }
            // This is a separate if, not an else-if. It is reached only when the first switch
            // broke out without returning. Because group is 0 or 1, never both, indices 1 to 50
            // never match in this block.
            if (group == 1) {
                // By the formula, group 1 covers indices 51 to 100, but only 51 to 55 exist in
                // layoutIds. Any other index in this range breaks to the null return.
                switch (localizedLayoutId) {
                    case 51: {
                        if ("layout/lib_payment_view_card_list_tab_0".equals(tag)) {
                            return new CardListTabBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_view_card_list_tab is invalid. Received: " + tag);
                    }
                    case 52: {
                        if ("layout/lib_payment_view_membership_card_0".equals(tag)) {
                            return new BarcodeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_view_membership_card is invalid. Received: " + tag);
                    }
                    case 53: {
                        if ("layout/lib_payment_view_paycard_0".equals(tag)) {
                            return new PaymentCardBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_view_paycard is invalid. Received: " + tag);
                    }
                    case 54: {
                        if ("layout/lib_payment_view_progressbar_0".equals(tag)) {
                            // Index 54 builds LoadingBindingImpl and index 55 builds
                            // BooleanLoadingBindingImpl. The tags of the two progress bar layouts
                            // differ only by "payment_".
                            return new LoadingBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_payment_view_progressbar is invalid. Received: " + tag);
                    }
                    case 55: {
                        if ("layout/lib_view_progressbar_0".equals(tag)) {
                            return new BooleanLoadingBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for lib_view_progressbar is invalid. Received: " + tag);
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        // Reached for layout ids not in layoutIds and for any index without a case. Returning null
        // instead of throwing tells the caller that this mapper does not handle the layout.
        return null;
    }

    /**
     * With an empty array, nothing is read beyond the length. With a non-empty array, views[0] is
     * read only when the layout is known, so an unknown layout id never touches the array's
     * elements.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and an empty array skips the check entirely. The
        // method returns null in every case, so no layout here is bound from an array of views. A
        // known layout whose first view has no tag still throws, matching getDataBinder.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // The message is the same text as in the single-view method, so the message alone does
            // not show which of the two methods threw.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a tag string back to its resource id through LayoutTags and returns 0 for a null tag or
     * one not in the table. For example, "layout/lib_payment_lock_0" returns
     * R.layout.lib_payment_lock. "layout/lib_payment_lock_1" returns 0, because only the _0 form
     * is stored.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test comes first, so a null tag returns 0 without touching LayoutTags and does
        // not trigger its static block. The assignment inside the condition keeps it to one map
        // lookup per call.
        if (tag == null || (tmpVal = LayoutTags.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot fail here, because the condition above has already returned 0 whenever
        // the lookup gave null.
        return tmpVal.intValue();
    }

    /**
     * Only BR id 0 has a name here, and that name is "_all". Every other id, negative ones
     * included, returns null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Holds the reverse lookup from tag string to layout resource id. Being a nested class, its
     * static block runs only when the class is first used, which happens in getLayoutId, not when the outer
     * class loads.
     */
    public static final class LayoutTags {
        /**
         * Keyed by the full tag string, not the bare layout name, so a lookup must include the
         * "layout/" prefix and the "_0" suffix to find anything.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // HashMap rounds 55 up to a table of 64. At the default load factor of 0.75 that table
            // holds 48 entries, so the 55 puts pass that limit once and the table doubles to 128.
            // The capacity is a hint, not a limit on entries.
            tagToLayoutId = new HashMap<String, Integer>(55);
            // Each put pairs a layout's tag with its resource id. Keep every id paired with the tag
            // of the same layout name.
            tagToLayoutId.put("layout/lib_payment_activity_bank_registration_0", R.layout.lib_payment_activity_bank_registration);
            // A duplicate tag would replace the earlier value, because HashMap.put keeps only the
            // last value for a key. The map would then hold fewer than 55 entries with no error
            // raised.
            tagToLayoutId.put("layout/lib_payment_activity_card_list_0", R.layout.lib_payment_activity_card_list);
            tagToLayoutId.put("layout/lib_payment_activity_card_registration_0", R.layout.lib_payment_activity_card_registration);
            tagToLayoutId.put("layout/lib_payment_activity_dpay_registration_0", R.layout.lib_payment_activity_dpay_registration);
            tagToLayoutId.put("layout/lib_payment_activity_onboarding_0", R.layout.lib_payment_activity_onboarding);
            tagToLayoutId.put("layout/lib_payment_barcode_dialog_0", R.layout.lib_payment_barcode_dialog);
            tagToLayoutId.put("layout/lib_payment_barcode_view_0", R.layout.lib_payment_barcode_view);
            tagToLayoutId.put("layout/lib_payment_button_add_payment_method_0", R.layout.lib_payment_button_add_payment_method);
            tagToLayoutId.put("layout/lib_payment_cell_bank_list_0", R.layout.lib_payment_cell_bank_list);
            tagToLayoutId.put("layout/lib_payment_cell_bank_selection_0", R.layout.lib_payment_cell_bank_selection);
            tagToLayoutId.put("layout/lib_payment_cell_bank_selection_no_hit_0", R.layout.lib_payment_cell_bank_selection_no_hit);
            tagToLayoutId.put("layout/lib_payment_cell_bank_selection_separator_0", R.layout.lib_payment_cell_bank_selection_separator);
            tagToLayoutId.put("layout/lib_payment_cell_bank_selection_shadow_0", R.layout.lib_payment_cell_bank_selection_shadow);
            tagToLayoutId.put("layout/lib_payment_cell_card_list_0", R.layout.lib_payment_cell_card_list);
            tagToLayoutId.put("layout/lib_payment_cell_card_list_error_0", R.layout.lib_payment_cell_card_list_error);
            tagToLayoutId.put("layout/lib_payment_cell_card_list_item_margin_0", R.layout.lib_payment_cell_card_list_item_margin);
            tagToLayoutId.put("layout/lib_payment_cell_card_list_placeholder_0", R.layout.lib_payment_cell_card_list_placeholder);
            tagToLayoutId.put("layout/lib_payment_cell_card_option_0", R.layout.lib_payment_cell_card_option);
            tagToLayoutId.put("layout/lib_payment_cell_card_setting_0", R.layout.lib_payment_cell_card_setting);
            tagToLayoutId.put("layout/lib_payment_cell_dpay_list_0", R.layout.lib_payment_cell_dpay_list);
            tagToLayoutId.put("layout/lib_payment_cell_new_card_0", R.layout.lib_payment_cell_new_card);
            tagToLayoutId.put("layout/lib_payment_cell_sms_auth_0", R.layout.lib_payment_cell_sms_auth);
            tagToLayoutId.put("layout/lib_payment_cell_usage_limit_0", R.layout.lib_payment_cell_usage_limit);
            tagToLayoutId.put("layout/lib_payment_dialog_card_menu_0", R.layout.lib_payment_dialog_card_menu);
            tagToLayoutId.put("layout/lib_payment_dialog_card_option_0", R.layout.lib_payment_dialog_card_option);
            tagToLayoutId.put("layout/lib_payment_dialog_card_register_0", R.layout.lib_payment_dialog_card_register);
            tagToLayoutId.put("layout/lib_payment_dialog_coupon_received_0", R.layout.lib_payment_dialog_coupon_received);
            tagToLayoutId.put("layout/lib_payment_dialog_payment_complete_0", R.layout.lib_payment_dialog_payment_complete);
            tagToLayoutId.put("layout/lib_payment_fragment_bank_agreement_0", R.layout.lib_payment_fragment_bank_agreement);
            tagToLayoutId.put("layout/lib_payment_fragment_bank_input_form_0", R.layout.lib_payment_fragment_bank_input_form);
            tagToLayoutId.put("layout/lib_payment_fragment_bank_selection_0", R.layout.lib_payment_fragment_bank_selection);
            tagToLayoutId.put("layout/lib_payment_fragment_card_cvv_description_0", R.layout.lib_payment_fragment_card_cvv_description);
            tagToLayoutId.put("layout/lib_payment_fragment_card_deactivate_0", R.layout.lib_payment_fragment_card_deactivate);
            tagToLayoutId.put("layout/lib_payment_fragment_card_list_0", R.layout.lib_payment_fragment_card_list);
            tagToLayoutId.put("layout/lib_payment_fragment_card_registration_0", R.layout.lib_payment_fragment_card_registration);
            tagToLayoutId.put("layout/lib_payment_fragment_card_setting_0", R.layout.lib_payment_fragment_card_setting);
            tagToLayoutId.put("layout/lib_payment_fragment_card_tab_0", R.layout.lib_payment_fragment_card_tab);
            tagToLayoutId.put("layout/lib_payment_fragment_dpay_registration_web_0", R.layout.lib_payment_fragment_dpay_registration_web);
            tagToLayoutId.put("layout/lib_payment_fragment_onboarding_0", R.layout.lib_payment_fragment_onboarding);
            tagToLayoutId.put("layout/lib_payment_fragment_onboarding_content_0", R.layout.lib_payment_fragment_onboarding_content);
            tagToLayoutId.put("layout/lib_payment_fragment_pay_web_0", R.layout.lib_payment_fragment_pay_web);
            tagToLayoutId.put("layout/lib_payment_fragment_paycard_0", R.layout.lib_payment_fragment_paycard);
            tagToLayoutId.put("layout/lib_payment_fragment_sms_authentication_0", R.layout.lib_payment_fragment_sms_authentication);
            tagToLayoutId.put("layout/lib_payment_fragment_sms_code_0", R.layout.lib_payment_fragment_sms_code);
            tagToLayoutId.put("layout/lib_payment_fragment_sms_send_0", R.layout.lib_payment_fragment_sms_send);
            tagToLayoutId.put("layout/lib_payment_loading_0", R.layout.lib_payment_loading);
            tagToLayoutId.put("layout/lib_payment_lock_0", R.layout.lib_payment_lock);
            tagToLayoutId.put("layout/lib_payment_qr_view_0", R.layout.lib_payment_qr_view);
            tagToLayoutId.put("layout/lib_payment_tutorial_instruction_overlay_0", R.layout.lib_payment_tutorial_instruction_overlay);
            tagToLayoutId.put("layout/lib_payment_view_card_list_loading_0", R.layout.lib_payment_view_card_list_loading);
            tagToLayoutId.put("layout/lib_payment_view_card_list_tab_0", R.layout.lib_payment_view_card_list_tab);
            tagToLayoutId.put("layout/lib_payment_view_membership_card_0", R.layout.lib_payment_view_membership_card);
            // The 55 puts are the same count as layoutIds. Each tag is the layout name wrapped as
            // "layout/<name>_0".
            tagToLayoutId.put("layout/lib_payment_view_paycard_0", R.layout.lib_payment_view_paycard);

            // This is index 54's tag. It differs from the next tag only by "payment_", so a slip
            // in either string would send one progress bar's tag to the other layout's id.
            tagToLayoutId.put("layout/lib_payment_view_progressbar_0", R.layout.lib_payment_view_progressbar);

            // This is the last of the 55 entries and pairs with index 55 in layoutIds, the one
            // layout outside the lib_payment_ prefix.
            tagToLayoutId.put("layout/lib_view_progressbar_0", R.layout.lib_view_progressbar);

        }
    }
}
