package com.normelia.base.pdf_scanner.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.MainNavBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * The main screen: the nav host above the bottom navigation between Home, Files and Settings.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
