// Stand-in for PremiumHelper's rate-dialog holder (renamed qh.i_2); only its mode enum is used.
package qh

class i_2 {
    enum class b_2 { VALIDATE_INTENT, ALL }
}
