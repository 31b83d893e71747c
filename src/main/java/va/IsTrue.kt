package va

import androidx.databinding.ObservableBoolean

fun ObservableBoolean.isTrue(): Boolean = get()
