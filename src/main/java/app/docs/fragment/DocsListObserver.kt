/*
 * Pushes each filterItems update into the filter adapter, passing a fresh empty list in place of a
 * null or empty one.
 */
package app.docs.fragment

import android.graphics.Bitmap
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment

class DocsListObserver(private val fragment: DocsFragment) : (ArrayList<Bitmap>?) -> Unit {

    override fun invoke(list: ArrayList<Bitmap>?) {

        if (!list.isNullOrEmpty() && list.size > 0) {
            fragment.filterAdapter?.updateList(list)
        } else {
            fragment.filterAdapter?.updateList(arrayListOf())
        }

    }


}
