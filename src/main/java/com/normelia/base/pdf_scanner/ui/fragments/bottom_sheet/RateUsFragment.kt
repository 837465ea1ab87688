/*
 * Shows a rating prompt sheet. It sets an HTML-formatted message, scales and fades the rating bar
 * into view, and hands rating changes to a RatingChangeListener that receives this fragment. The
 * binding and rating fields are public JVM fields that Java code can read and write directly.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RatingBaseBinding
import app.listeners.RatingChangeListener
import app.media.AppUtils

class RateUsFragment : BottomSheetDialogFragment() {

    @JvmField var binding: RatingBaseBinding? = null
    var hostActivity: FragmentActivity? = null
    /**
     * Starts at 0f; nothing in this class changes it.
     */
    @JvmField var rating = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rateus, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity?.let {
            // The message is the string resource followed by an HTML line break and a colored "5"
            // before "stars", parsed by Html.fromHtml into styled text.
            binding?.textlayout?.setText(
                Html.fromHtml(
                    AppUtils.application.getString(R.string.ph_if_you_like_this_app_p) +
                            "<br><font color=\"#FFB800\">5 </font> stars"
                )
            )

            // let serves only as a null check on the rating bar; the animation is started through
            // binding again rather than through it.
            binding?.ratingBar?.let {
                val set = AnimationSet(true)
                // Scales from zero to full size around the bar's center, with pivots at 0.5 of its
                // own width and height. The alpha goes from transparent to opaque, and both last
                // 500 ms in one set so they play together.
                val animation = ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 500
                animation.interpolator = OvershootInterpolator()
                val alphaAnimation = AlphaAnimation(0f, 1f)
                alphaAnimation.duration = 500
                set.addAnimation(animation)
                set.addAnimation(alphaAnimation)
                binding?.ratingBar?.startAnimation(set)
            }
            val ratingListener = RatingChangeListener(this)
            binding?.ratingBar?.onRatingBarChangeListener = ratingListener


        }
    }
}
