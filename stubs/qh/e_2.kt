// Stand-in for PremiumHelper's rate-dialog style (renamed qh.e_2): the main button colour and
// optional colours of the dialog's other parts.
package qh

class e_2(
    @JvmField val a: Int,
    @JvmField val b: Int?,
    @JvmField val c: Int?,
    @JvmField val d: Int?,
    @JvmField val e: Int?,
    @JvmField val f: Int?
)
