package app.cms

import app.catalogue.model.LayoutData

/**
 * Declares no members, so all behaviour comes from LayoutData.
 */
class PdpFragment : LayoutData() {

}
