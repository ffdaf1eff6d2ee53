// Stand-in for the Mobile Ads SDK, which no registry serves: no network; interstitials load at once.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    fun initialize(context: Context, appId: String) {}
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

open class AdListener { open fun onAdClosed() {} }

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var request: AdRequest? = null
    fun loadAd(request: AdRequest) { this.request = request }
}

class InterstitialAd(context: Context) {
    var adUnitId = ""
    var adListener = AdListener()
    var shows = 0
    private var loaded = false
    fun loadAd(request: AdRequest) { loaded = true }
    fun isLoaded() = loaded
    /**
     * The SDK calls onAdClosed only once the user dismisses the ad, but this stub calls it at
     * once.
     */
    fun show() { shows++; loaded = false; adListener.onAdClosed() }
}
