/*
 * Lists the actions for one payment method, or the ways to add a method when no account is given,
 * as RecyclerView rows. The constructor picks one CardOption entry and edits its shared titles and
 * images lists. onBindViewHolder reads those lists by position and sets each row's label, icon and
 * enabled state. It also wires the row's click to a PaymentViewModel call, checking limits against
 * the view model's counters at bind time.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OptionItemBinding
import membership.PaymentMethod as Account
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R

class CardOptionAdapter(
        @JvmField
        val account: Account?,
        @JvmField
        val parentViewModel: PaymentViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Chosen once per adapter: DEFAULT when the account is the selected one, NORMAL for any other
     * account, and ADD when the account is null.
     */
    val cardOption: CardOption

    init {
        // The CardOption entries are shared singletons whose lists this block replaces, so every
        // entry is reset before one is edited here.
        CardOption.values().forEach { it.reset() }
        cardOption = account?.let {
            when {
                account.selected -> CardOption.DEFAULT
                else -> {
                    CardOption.NORMAL.apply {
                        // Only the first image is replaced, with one chosen from the account; the
                        // titles stay as they are.
                        images = images.toMutableList().apply {
                            set(0, getNormalImageRes(account))
                        }
                    }
                }
            }
        } ?: CardOption.ADD.apply {
            // With dPay off, index 1 is removed from both lists together, so they keep the same
            // length. The row that was at index 2 moves to position 1.
            if (!parentViewModel.checkPasscodeEnabled.config.dPayEnabled) {
                titles = titles.toMutableList().apply {
                    removeAt(1)
                }
                images = images.toMutableList().apply {
                    removeAt(1)
                }
            }
        }
    }

    /**
     * The row count comes from titles alone, so images must hold at least as many entries or
     * binding throws.
     */
    override fun getItemCount(): Int = cardOption.titles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CardOptionViewHolder).binding
        val context = binding.root.context

        var title = context.getString(cardOption.titles[position])
        val image = cardOption.images[position]
        val icon = ContextCompat.getDrawable(context, image)
        var enabled = true

        when (cardOption) {
            CardOption.DEFAULT -> {
                // DEFAULT and NORMAL are only chosen when account is non-null, so the !! below
                // holds. DEFAULT removes or adds a method; NORMAL makes this one the method in
                // use, or removes it.
                when (position) {
                    0 -> binding.root.setOnClickListener { parentViewModel.deletePayment(account!!) }
                    else -> binding.root.setOnClickListener { parentViewModel.addCard() }
                }
            }
            CardOption.NORMAL -> {
                when (position) {
                    0 -> binding.root.setOnClickListener(CardClickListener(this, 0))
                    else -> binding.root.setOnClickListener { parentViewModel.deletePayment(account!!) }
                }
            }
            CardOption.ADD -> {
                when (position) {
                    0 -> {
                        // For example, with one bank account registered 1 < 1 is false, so the row
                        // is disabled and shows the up-to-1 text. Its click listener is still set.
                        enabled = parentViewModel.bankAccountCount.get() < 1
                        if (!enabled) {
                            title = context.getString(R.string.text_selnolin_regist_bankpay_up_to_1)
                        }
                        binding.root.setOnClickListener { parentViewModel.addBank() }
                    }
                    // Position 1 is the dPay row only when dPay is enabled. Otherwise the
                    // constructor removed that row, and position 1 is the credit card row.
                    1 -> {
                        when {
                            parentViewModel.checkPasscodeEnabled.config.dPayEnabled -> {
                                enabled = !parentViewModel.dPayRegistered.get()
                                if (!enabled) {
                                    title = context.getString(R.string.text_selnolin_register_d_pay_up_to_01)
                                }
                                binding.root.setOnClickListener { parentViewModel.registerDPay() }
                            }
                            else -> {
                                // For example, two cards registered gives 2 < 2 false, so the row
                                // is disabled with the up-to-2 text.
                                enabled = parentViewModel.creditCardCount.get() < 2
                                if (!enabled) {
                                    title = context.getString(R.string.text_selnolin_regist_credit_card_up_to_2)
                                }
                                binding.root.setOnClickListener { parentViewModel.addCard() }
                            }
                        }
                    }
                    else -> {
                        // Reached only when dPay is enabled, because without dPay the lists have
                        // just two rows.
                        enabled = parentViewModel.creditCardCount.get() < 2
                        if (!enabled) {
                            title = context.getString(R.string.text_selnolin_regist_credit_card_up_to_2)
                        }
                        binding.root.setOnClickListener { parentViewModel.addCard() }
                    }
                }
            }
        }

        // If the drawable can't be loaded, the label, icon and enabled state are all left unset,
        // although the click listener above is already attached.
        icon?.let {
            binding.run {
                setLabel(title)
                setIcon(icon)
                setEnabled(enabled)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. viewType is
        // ignored, since every row uses the same layout.
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lib_payment_cell_card_option,
                parent,
                false,
                null
        ) as OptionItemBinding
        return CardOptionViewHolder(binding)
    }

    class CardOptionViewHolder(val binding: OptionItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
