package com.normelia.base.pdf_scanner.ui.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityGalleryNewBinding
import app.ixmetro.SelectedPicsFragment
import app.ixmetro.handleNext
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import gallerysupport.BackHandler

/**
 * The gallery: folders, then the pictures of a folder, in fl_photo_selection. With
 * key_for_single a tap on a picture returns it; otherwise the picked pictures gather in the
 * selected strip under the grid, and tv_next hands them on.
 */
class GalleryNewActivity : AppCompatActivity() {

    var binding: ActivityGalleryNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityGalleryNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_new)
        this.binding = binding
        val single = intent.getBooleanExtra("key_for_single", false)
        if (single) {
            binding.tvNext.visibility = View.GONE
        } else {
            val strip = FrameLayout(this)
            strip.id = R.id.fl_selected_pics
            (binding.flPhotoSelection.parent as ViewGroup).addView(
                strip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // Restored fragments come back by themselves.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.gallery_nav_graph)
            val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fl_photo_selection, host)
                .setPrimaryNavigationFragment(host)
            if (!single) {
                transaction.replace(R.id.fl_selected_pics, SelectedPicsFragment())
            }
            transaction.commit()
        }
    }

    /**
     * Back goes to the shown gallery screen: the pictures return to the folders, and the folders
     * close the gallery.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(R.id.fl_photo_selection) as? NavHostFragment
        val screen = host?.childFragmentManager?.primaryNavigationFragment
        if (screen is BackHandler) {
            screen.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Hands on the selection, as the strip's Next does.
         */
        @JvmStatic
        fun handleSelection(activity: GalleryNewActivity) {
            val strip = activity.supportFragmentManager.findFragmentById(R.id.fl_selected_pics)
            (strip as? SelectedPicsFragment)?.handleNext()
        }
    }
}
