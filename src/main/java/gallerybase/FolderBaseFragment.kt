package gallerybase

import androidx.fragment.app.Fragment

/**
 * Base of the gallery's folder screen.
 */
abstract class FolderBaseFragment : Fragment()
