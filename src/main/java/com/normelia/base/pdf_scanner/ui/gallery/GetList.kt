package com.normelia.base.pdf_scanner.ui.gallery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.ActivityGetListBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * Shows the selected pictures as a line of text.
 */
class GetList : AppCompatActivity() {

    @JvmField
    var binding: ActivityGetListBinding? = null

    val viewModel: NewGalleryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_list)
    }

    companion object {
        /** Read, and not otherwise used, by the merged callbacks. */
        @JvmField
        val e = 0
    }
}
