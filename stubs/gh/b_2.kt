// Stand-in for PremiumHelper's configuration keys (renamed gh.b_2): each key's `a` is its name in
// the configuration's parameter map.
package gh

object b_2 {
    class Key(@JvmField val a: String)

    enum class e_2 { STARS, THUMBSUP }

    enum class b_3 { SESSION, GLOBAL }

    @JvmField val k = Key("main_sku")
    @JvmField val l = Key("onetime_sku")
    @JvmField val m = Key("onetime_strikethrough_sku")
    @JvmField val n = Key("ad_unit_banner")
    @JvmField val o = Key("ad_unit_interstitial")
    @JvmField val p = Key("ad_unit_native")
    @JvmField val q = Key("ad_unit_rewarded")
    @JvmField val r = Key("ad_unit_exit_banner")
    @JvmField val s = Key("ad_unit_exit_native")
    @JvmField val v = Key("rate_us_threshold")
    @JvmField val w = Key("rate_us_mode")
    @JvmField val y = Key("terms_url")
    @JvmField val z = Key("privacy_url")
    @JvmField val C = Key("show_interstitial_onboarding")
    @JvmField val D = Key("interstitial_capping_seconds")
    @JvmField val E = Key("interstitial_capping_type")
    @JvmField val G = Key("happy_moment_capping_seconds")
    @JvmField val H = Key("happy_moment_capping_type")
    @JvmField val L = Key("show_relaunch_on_resume")
    @JvmField val T = Key("disable_relaunch_premium_offering")
    @JvmField val W = Key("ads_provider")
    @JvmField val Y = Key("ad_unit_mrec")
    @JvmField val j0 = Key("rate_us_type")
    @JvmField val k0 = Key("support_email")
    @JvmField val l0 = Key("support_vip_email")
}
