package com.normelia.base.pdf_scanner.ui.crop

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.CropPreviewBindingBase
import app.shared.ScanSharedState
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import cropscreen.BitmapsListenerLambda
import cropscreen.ButtonClickCropCoroutine
import cropscreen.PagesListenerLambda
import kotlinx.coroutines.launch

/**
 * The crop screen: the pages taken or picked wait in ScanSharedState, and each is cropped in turn.
 * The cropped pages go to ScanSharedState.bitmaps, and the screen closes after the last.
 */
class CropActivity : AppCompatActivity() {

    var binding: CropPreviewBindingBase? = null
    var pages: List<Bitmap> = emptyList()
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CropPreviewBindingBase>(this, R.layout.activity_crop)
        this.binding = binding
        binding.lifecycleOwner = this

        val bitmapsListener = BitmapsListenerLambda(this)
        ScanSharedState.bitmapArrayListLiveData.observe(this) { bitmapsListener(it) }
        val pagesListener = PagesListenerLambda(this)
        ScanSharedState.bitmapListLiveData.observe(this) { pagesListener(it) }

        binding.confirmButton.setOnClickListener {
            lifecycleScope.launch { ButtonClickCropCoroutine(this@CropActivity).crop() }
        }
    }
}
