package imagepager

import androidx.fragment.app.Fragment

/**
 * The base of the image pager's pages.
 */
open class BaseFragment : Fragment()
