/*
 * Declares an empty Fragment subclass that overrides nothing and holds no state.
 */
package app.catalogue.ui

import androidx.fragment.app.Fragment

class CatalogueFragment : Fragment()
