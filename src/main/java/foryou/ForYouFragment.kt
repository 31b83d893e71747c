package foryou

import androidx.fragment.app.Fragment

/**
 * The "for YOU" home tab's page, shown in the home screen's container while that tab has no home
 * items. Its content is drawn by the Flutter engine, which is not part of this build, so the page
 * stays empty.
 */
class ForYouFragment : Fragment()
