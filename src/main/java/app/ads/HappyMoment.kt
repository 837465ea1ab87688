package app.ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import eh.h_2

/**
 * A task has just finished: PremiumHelper may show its happy-moment interstitial after delay
 * milliseconds.
 */
fun AppCompatActivity.onHappyMoment(delay: Int) {
    Log.d("HappyMoment", "onHappyMoment: Activity=${this::class.java.simpleName}")
    h_2.a().showHappyMomentAd(this, delay)
}
