/*
 * Fills a pager with three fixed pages, each an icon over a label, ties a dots indicator to that
 * pager, and leaves for MainActivity from either the skip button or the done label. The number and
 * order of the pages come only from the adapter's list.
 */
package com.normelia.base.pdf_scanner.ui.onbording

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.binding.OnboardingBinding
import app.dotsindicator.attach.RecyclerViewAttacher
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.MainActivity
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * The intro activity that PremiumHelper shows before the main screen: pages in a ViewPager2 with
 * the dots under them. Skip and done both go on to the main screen.
 */
class OnBoarding : AppCompatActivity() {

    lateinit var binding: OnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the lines below, which reach the pager and both buttons
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        binding.viewPager.adapter = PagesAdapter()
        // The indicator is found by id outside the binding, so the non-null assertion throws at
        // start-up if the layout has no dots_indicator; it is attached after the adapter is set.
        RecyclerViewAttacher().attach(findViewById<BaseDotsIndicator>(R.id.dots_indicator)!!, binding.viewPager)
        binding.skipButton.setOnClickListener { openMain() }
        binding.doneLabel.setOnClickListener { openMain() }
    }

    /**
     * Finishing after the start takes this screen off the back stack, so back from the main screen
     * does not return here.
     */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private class PageHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)

    private class PagesAdapter : RecyclerView.Adapter<PageHolder>() {
        /**
         * Each pair is a drawable and a string resource, read by position in onBindViewHolder, so
         * a page added here also changes getItemCount.
         */
        private val pages = listOf(
            R.drawable.happy to R.string.onboarding_page_1,
            R.drawable.normal to R.string.onboarding_page_2,
            R.drawable.excited to R.string.onboarding_page_3
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = DataBindingUtil.inflate<IconTextBinding>(
                LayoutInflater.from(parent.context), R.layout.onboarding_fragment, parent, false
            )
            // ViewPager2 needs full-size pages.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PageHolder(binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.binding.iconView.setImageResource(pages[position].first)
            holder.binding.labelView.setText(pages[position].second)
        }

        override fun getItemCount() = pages.size
    }
}
