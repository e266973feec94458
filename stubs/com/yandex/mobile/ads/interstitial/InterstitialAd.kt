// Plain stand-in for the ad SDK's interstitial loader and ad: they keep their listeners and load nothing.
package com.yandex.mobile.ads.interstitial

import android.content.Context

class InterstitialAdLoader(val context: Context) {
    var listener: Any? = null
    fun setAdLoadListener(listener: Any?) { this.listener = listener }
}

class InterstitialAd {
    var listener: Any? = null
    fun setAdEventListener(listener: Any?) { this.listener = listener }
}
