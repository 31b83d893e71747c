/*
 * Wraps an ordered list of PdpCmsItem entries as one value object.
 */
package app.cms

data class PdpCmsBusiness(val items: List<PdpCmsItem>)
