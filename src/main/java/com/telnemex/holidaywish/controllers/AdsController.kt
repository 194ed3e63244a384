/*
 * Configures the Google Mobile Ads SDK on construction, then supplies ad unit IDs and display
 * frequencies from Firebase Remote Config with local fallbacks. Each unit ID goes through
 * getAdIdOrDefault, which keeps the remote string unless it is null or empty. Each frequency
 * treats a remote 0 as unset.
 */
package com.telnemex.holidaywish.controllers

import android.content.Context
import com.telnemex.holidaywish.common.util.Strings
import com.telnemex.wishes.data.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AdsController(val remoteConfig: FirebaseRemoteConfig, val context: Context) {

    init {
        // The request configuration is set here, so the G content rating and the listed test
        // devices apply to requests the SDK builds, including those from createAdRequest.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .setTestDeviceIds(
                    listOf(
                        "65774EAE793544CB765C54411EF1B782",
                        "EAC2F30C1A0AA6A5E16DD55BFE11FD05",
                        "AFE3ABE751F31B2C583B475F9FDA6BC8",
                        "7BE0C23FE2E53F02FD325536F871B3F2",
                        "293D9F584C809BECF690977A9CB8DA8C",
                        "CE1AB67EBACA5F78F4EEC20BDC147AC2",
                        "D7D6AE56CE80E15C7CF4BC3164C1D52F",
                        "344AE73355BDC9102F3CB55BB194AA71"
                    )
                ).build()
        )
        MobileAds.initialize(context, context.getString(R.string.appId))
    }

    val bannerAdId: String
        get() {

            return getAdIdOrDefault("ads_id_banner", R.string.bannerAdId)!!
        }

    val bannerListAdId: String
        get() = getAdIdOrDefault("ads_id_banner_list", R.string.bannerListAdId)!!

    fun createAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    val interstitialAdId: String
        get() = getAdIdOrDefault("ads_id_interstitial", R.string.interstitialAdId)!!

    val interstitialFreq: Int
        get() {
            val freq = remoteConfig.getLong("ad_interstitial_freq").toInt()
            // Remote Config's getLong also returns 0 for a missing key, so a missing or zero value
            // gives 2. Any other value is used as is.
            return if (freq == 0) 2 else freq
        }

    val nativeListFreq: Int
        get() {
            val freq = remoteConfig.getLong("ads_freq_native_list").toInt()
            // This uses the same rule as interstitialFreq, but 0 becomes 4.
            return if (freq == 0) 4 else freq
        }

    // Remote config value, falling back to the bundled resource when it is empty.
    fun getAdIdOrDefault(key: String, resId: Int): String? {
        var adId = remoteConfig.getString(key)
        // getString gives an empty string for an unset key, which takes this branch. For example,
        // an empty "ads_id_banner" makes bannerAdId return the R.string.bannerAdId resource.
        if (Strings.isNullOrEmpty(adId)) {
            adId = context.getString(resId)
        }
        return adId
    }
}
