// Stand-in for PremiumHelper's "has an active purchase" check (renamed androidx.activity.n_2.h). It
// asks the PremiumHelper stand-in, which answers "not premium" unless a test sets it.
package androidx.activity;

public final class n_2 {
    private n_2() {
    }

    public static boolean h(Object premiumHelper) {
        return eh.h_2.a_2.a().hasActivePurchase();
    }
}
