/*
 * Starts the app. It stores static context references, builds the image detector and launches
 * startup work on an IO coroutine. It then fills a PremiumHelperConfiguration builder with SKU,
 * rate dialog, ad unit, review capping and legal link values. A fixed series of checks throws on
 * missing or inconsistent values. Only then is the configuration used to create the h_2 singleton
 * once, under a lock. Later calls to h_2.a_2.a() follow that block and patch values on the
 * singleton: a debug SKU and review timing. Last, the default night mode is set.
 */
package com.normelia.base.pdf_scanner.application

import android.content.Context
import bd.startupWork
import bd.HiltApplicationBase
import app.media.AppUtils
import androidx.appcompat.app.AppCompatDelegate
import com.android.billingclient.api.SkuDetails
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.MainActivity
import com.normelia.base.pdf_scanner.ui.onbording.OnBoarding
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import eh.h_2
import gh.b_2
import me.pqpo.smartcropperlib.SmartCropper
import qh.e_2
import qh.f_2
import qh.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Application : HiltApplicationBase(){
    override fun onCreate() {
        super.onCreate()
        // Both static fields are set before the startup coroutine, which is handed this context,
        // is launched.
        AppUtils.application = this
        appContext=applicationContext
        SmartCropper.buildImageDetector(this)
            appContext?.let {
                // The block from startupWork runs on Dispatchers.IO in a scope not tied to any
                // lifecycle, concurrently with the rest of onCreate.
                CoroutineScope(Dispatchers.IO).launch(block = startupWork(this, it, null))
            }

        // The builder's map b holds string values under each key's a name, while phBuilder.a(key,
        // value) stores typed values.
        val phBuilder = PremiumHelperConfiguration.a_2(0)
        phBuilder.i = MainActivity::class.java
        phBuilder.j = OnBoarding::class.java
        val mainSku = getString(R.string.ph_main_sku)
        val mainSkuKey = b_2.k
        // The main SKU name comes from resources; a later check throws if it ends up null or
        // empty.
        phBuilder.b[mainSkuKey.a] = mainSku
        // Each activity layout is a one-element array; the checks below reject an empty array
        // unless l is true.
        phBuilder.d_3 = intArrayOf(R.layout.activity_start_like_pro_x)
        phBuilder.g = intArrayOf(R.layout.activity_relaunch_premium)
        phBuilder.h = intArrayOf(R.layout.activity_relaunch_premium_one_time)

        val rateDialogType = b_2.e_2.STARS
        val rateDialogMode = i_2.b_2.VALIDATE_INTENT
        val mainColor: Int? = R.color.ph_main_color
        if (mainColor == null) {
            throw IllegalStateException("Main button color is mandatory")
        }
        // The main color resource id is the only non-null style argument.
        val rateDialogStyle = e_2(mainColor, null, null, null, null, null)
        // Stored later as a string: 3 becomes "3" through toInt().toString().
        val rateThreshold: Number? = 3
        val supportEmail = getString(R.string.ph_support_email)
        val supportEmailVip = getString(R.string.ph_support_email_vip)
        var supportEmails: f_2? = null
        // Support emails are required for every rate type except THUMBSUP. With STARS, startup
        // throws if either string is blank.
        if (rateDialogType != b_2.e_2.THUMBSUP) {
            if (supportEmail.isBlank() || supportEmailVip.isBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + rateDialogType.name)
            }
            supportEmails = f_2(supportEmail, supportEmailVip)
        }
        val rateDialogKey = b_2.j0
        // Stores the enum name, here "STARS". The later RateDialog check only requires it to be
        // non-empty.
        phBuilder.b[rateDialogKey.a] = rateDialogType.name
        phBuilder.m = rateDialogStyle
        phBuilder.b[b_2.w.a] = rateDialogMode.name
        if (supportEmails != null) {
            phBuilder.a(b_2.k0, supportEmails.a)
            phBuilder.a(b_2.l0, supportEmails.b)
        }
        if (rateThreshold != null) {
            phBuilder.b[b_2.v.a] = rateThreshold.toInt().toString()
        }

        // Every ad unit id is read from string resources and passed through the builder before
        // being copied into b.
        val adsConfiguration = AdManagerConfiguration.Builder().bannerAd(getString(R.string.ph_banner_ad_id))
            .interstitialAd(
                getString(R.string.ph_interstitial_ad_id)
            ).rewardedAd(getString(R.string.ph_rewarded_ad_id))
            .nativeAd(getString(R.string.ph_native_ad_id))
            .exitBannerAd(getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(getString(R.string.ph_exit_native_ad_id))
            .build()
        val bannerKey = b_2.n
        // Null banner, native, rewarded and exit ids are stored as "". The interstitial id is
        // stored as built, and validation throws only when both banner and interstitial are null
        // or empty.
        phBuilder.b[bannerKey.a] = adsConfiguration.banner ?: ""
        val interstitialKey = b_2.o
        phBuilder.b[interstitialKey.a] = adsConfiguration.interstitial
        phBuilder.b[b_2.p.a] = adsConfiguration.native ?: ""
        phBuilder.b[b_2.q.a] = adsConfiguration.rewarded ?: ""
        phBuilder.b[b_2.r.a] = adsConfiguration.exit_banner ?: ""
        phBuilder.b[b_2.s.a] = adsConfiguration.exit_native ?: ""
        // Test advertising ids reach the bundle n only when the ads configuration has a list.
        adsConfiguration.testAdvertisingIds?.let {
            phBuilder.n.putStringArray("test_advertising_ids", it.toTypedArray())
        }

        phBuilder.a(b_2.T, true)
        // This flag goes into b as the string "false", unlike T and L, which use the typed setter.
        phBuilder.b[b_2.C.a] = false.toString()
        phBuilder.a(b_2.L, false)
        val cappingType = b_2.b_3.SESSION
        val reviewSessionKey = b_2.G
        // Both review limits use SESSION capping: 20 under G here, and 120 under D below. After
        // the singleton exists, they are overwritten with "1" and "0".
        phBuilder.a(reviewSessionKey, 20L)
        phBuilder.a(b_2.H, cappingType)
        phBuilder.k = false
        val launchToReviewKey = b_2.D
        phBuilder.a(launchToReviewKey, 120L)
        phBuilder.a(b_2.E, cappingType)
        val termsKey = b_2.y
        phBuilder.b[termsKey.a] = getString(R.string.ph_terms_link)
        val privacyKey = b_2.z
        phBuilder.b[privacyKey.a] = getString(R.string.ph_privacy_policy_link)

        // Each check throws IllegalArgumentException and ends onCreate before the singleton is
        // created. The first failing check decides the message.
        if (phBuilder.i == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        // When l is true, the three layout checks are skipped.
        if (!phBuilder.l && phBuilder.d_3.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!phBuilder.l && phBuilder.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!phBuilder.l && phBuilder.h.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        if (phBuilder.b[mainSkuKey.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        val oneTimeKey = b_2.l
        val oneTimeSku = phBuilder.b[oneTimeKey.a]
        // The one-time SKU may be absent, but not present and empty. If it is non-empty, the
        // strikethrough SKU must also be set. For example, one-time "x" with strikethrough null
        // fails the combined check.
        if (oneTimeSku != null && oneTimeSku.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        val strikethroughKey = b_2.m
        val strikethroughSku = phBuilder.b[strikethroughKey.a]
        if (strikethroughSku != null && strikethroughSku.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        if (oneTimeSku != null && oneTimeSku.isNotEmpty() && strikethroughSku.isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        // Outside l mode, any one-time SKU entry needs a non-empty relaunch one-time layout.
        if (!phBuilder.l && phBuilder.b[oneTimeKey.a] != null && phBuilder.h.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (phBuilder.b[bannerKey.a].isNullOrEmpty() && phBuilder.b[interstitialKey.a].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (phBuilder.b[termsKey.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (phBuilder.b[privacyKey.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (phBuilder.b[rateDialogKey.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        // Only when W holds "APPLOVIN" does Y become required.
        if (phBuilder.b[b_2.W.a] == "APPLOVIN" && phBuilder.b[b_2.Y.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }

        // i!! follows the earlier mainActivityClass check, which throws when i is null.
        val phConfiguration = PremiumHelperConfiguration(
            phBuilder.i!!, phBuilder.j, null, phBuilder.c, phBuilder.d_3, phBuilder.e, phBuilder.f,
            phBuilder.g, phBuilder.h, false, phBuilder.k, phBuilder.l, phBuilder.m, phBuilder.n, phBuilder.b
        )
        // Double-checked locking. The outer check skips the lock once y is set. The inner check
        // stops two threads that both saw null from each creating an instance. The start timestamp
        // is recorded before construction, and y is assigned before h_2.d is called.
        if (h_2.y == null) {
            synchronized(h_2.w) {
                if (h_2.y == null) {
                    StartupPerformanceTracker.a_2.a().l?.setPhStartTimestamp(System.currentTimeMillis())
                    val instance = h_2(this, phConfiguration)
                    h_2.y = instance
                    h_2.d(instance)
                }
            }
        }

        val premiumHelper = h_2.a_2.a()
        val productIdMain = getString(R.string.ph_main_sku)
        val mainSkuName = mainSkuKey.a
        // When g.k() is true, the main SKU is replaced by a debug one. For example, a main SKU of
        // premium_year becomes debug_premium_year, and a matching SkuDetails is cached. Otherwise
        // only a warning is reported through e().b.
        if (premiumHelper.g.k()) {
            val debugSku = "debug_$productIdMain"
            premiumHelper.g.e.a[mainSkuName] = debugSku
            val skuCache = premiumHelper.o.m
            // The JSON describes a yearly subscription with a one-week free trial. It uses the
            // debug SKU as productId, so the cache entry and the remapped SKU name agree.
            val skuJson = "{\n\"title\":\"Debug offer\",\n\"price\":\"" + "\$123" +
                "\",\n\"type\":\"" + "subs" +
                "\",\n\"subscriptionPeriod\":\"P1Y\",\n\"freeTrialPeriod\":\"P1W\",\n\"description\":\"debug-offer\",\n\"price_amount_micros\":890000,\n\"price_currency_code\":\"USD\",\n\"productId\":\"" +
                debugSku + "\"\n}"
            skuCache[debugSku] = eh.f_2(debugSku, "subs", SkuDetails(skuJson))
        } else {
            premiumHelper.e().b("You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!")
        }

        // Override the review timing values set on the builder above
        h_2.a_2.a().g.e.a[launchToReviewKey.a] = 0L.toString()
        // The values go in as strings into the same g.e.a map that the debug SKU write uses, keyed
        // by the builder's key names.
        h_2.a_2.a().g.e.a[reviewSessionKey.a] = 1L.toString()

        // Set the default night mode to MODE_NIGHT_NO and apply it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
    /**
     * appContext is null until onCreate runs, so readers must handle null.
     */
    companion object {
        @JvmField
        var appContext: Context? = null
        @JvmField
        var enabledFlag: Boolean? = null
    }
}
