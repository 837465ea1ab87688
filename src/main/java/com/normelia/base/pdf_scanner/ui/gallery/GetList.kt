/*
 * Takes the paths in key_image_list, wraps each one in a PageItem, appends them to
 * collageSelection and publishes that list through collageSelectionData, which
 * ListAndCallbackHolder observes.
 */
package com.normelia.base.pdf_scanner.ui.gallery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.ActivityGetListBinding
import app.camera.misc.ListAndCallbackHolder
import app.model.PageItem
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * Shows the pictures handed to it in key_image_list as the selection: the label lists their paths
 * and a toast repeats them.
 */
class GetList : AppCompatActivity() {

    @JvmField
    var binding: ActivityGetListBinding? = null

    /**
     * Created through viewModels, so it is tied to this activity and kept across its recreation.
     */
    val viewModel: NewGalleryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_list)
        // Registered before the value is set; LiveData delivers the value once the activity is
        // started.
        viewModel.collageSelectionData.observe(this, ListAndCallbackHolder(this))
        // Without the extra, the selection is left as it is and nothing is published.
        intent.getStringArrayListExtra("key_image_list")?.let { paths ->
            viewModel.collageSelection.addAll(paths.map { PageItem(it) })
            viewModel.collageSelectionData.value = viewModel.collageSelection
        }
    }
}
