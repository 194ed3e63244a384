/*
 * Builds and loads banner AdViews using ad unit ids and requests from AdsController, and passes on
 * its list-banner id and native-list frequency.
 */
package com.telnemex.holidaywish.ads

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import com.telnemex.holidaywish.controllers.AdsController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import timber.log.Timber

class AdsUiController(private val context: Context, private val adsController: AdsController) {

    fun bannerAd(): AdView {
        val view = AdView(context)
        view.adSize = AdSize.SMART_BANNER
        view.adUnitId = adsController.bannerAdId
        view.loadAd(adsController.createAdRequest())
        // Stays hidden unless onAdLoaded fires, so a failed load leaves no empty space.
        view.visibility = GONE
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                view.visibility = VISIBLE
            }
        }
        return view

    }

    val bannerListAdId: String
        get() = adsController.bannerListAdId

    val nativeListFreq: Int
        get() = adsController.nativeListFreq

    /**
     * Loads list ads one at a time: each item's listener starts the next index after success or
     * failure, so one failure does not stop the rest. With 3 items the chain runs 0, 1, 2, then
     * loadAds(3) returns because 3 <= 3. An empty list returns at once.
     */
    fun loadAds(adItems: List<AdItem>, index: Int = 0) {
        if (adItems.size <= index) {
            return
        }

        val adItem = adItems[index]
        adItem.view.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                Timber.w("Loading ad failed with for idx:%s with code: %s", index, errorCode)
                loadAds(adItems, index + 1)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Timber.d("Loaded ad, idx: %s of: %s", index, adItems.size)
                loadAds(adItems, index + 1)
            }
        }
        adItem.view.loadAd(adsController.createAdRequest())
    }

}
