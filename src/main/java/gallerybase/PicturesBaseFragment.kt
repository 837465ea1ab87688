package gallerybase

import androidx.fragment.app.Fragment

/**
 * Base of the gallery's picture screen.
 */
abstract class PicturesBaseFragment : Fragment()
