package app.payment

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects this pay screen's members from its activity's injector. */
fun Fragment.inject() = AndroidSupportInjection.inject(this)

fun Fragment.initDependencies() = inject()
