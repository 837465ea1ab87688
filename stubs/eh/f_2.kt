// Stand-in for PremiumHelper's cached offer (renamed eh.f_2): a SKU id, its type and its details.
package eh

import com.android.billingclient.api.SkuDetails

class f_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: SkuDetails?)
