// Stand-in for PremiumHelper's support e-mail pair (renamed qh.f_2): the plain and the VIP address.
package qh

class f_2(@JvmField val a: String, @JvmField val b: String)
