package app.payment

import androidx.fragment.app.Fragment

/** The base of the pay onboarding's screens. */
abstract class BaseFragment : Fragment()
