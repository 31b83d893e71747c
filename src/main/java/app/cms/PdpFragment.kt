package app.cms

import androidx.fragment.app.x_2

/**
 * Declares no members, so all behaviour comes from x_2.
 */
class PdpFragment : x_2() {

}
