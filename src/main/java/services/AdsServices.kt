package services

import android.app.Activity
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * The game's interstitial ads: a loader for the activity, and the ad it loaded (none until one is set).
 */
class AdsServices(activity: Activity) {
    class Holder {
        var loader: InterstitialAdLoader? = null
        var ad: InterstitialAd? = null
    }

    val holder = Holder().apply { loader = InterstitialAdLoader(activity) }
}
