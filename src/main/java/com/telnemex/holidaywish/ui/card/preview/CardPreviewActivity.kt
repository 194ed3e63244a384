/*
 * Reads the card's file URI from the "url" extra and shows that file in the preview image. It
 * builds a smart banner in the ad container from AdsController's unit id and request. The share
 * button passes the file to a chooser. The injected fields are read in onCreate and when sharing,
 * so they must be set by then.
 */
package com.telnemex.holidaywish.ui.card.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.controllers.AdsController
import com.telnemex.holidaywish.controllers.AnalyticsController
import com.telnemex.holidaywish.ui.AbstractHwActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import javax.inject.Inject

/**
 * Shows the saved card image (the file URI in the "url" extra) under a banner ad, and shares it
 * through the app's FileProvider.
 */
class CardPreviewActivity : AbstractHwActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var analyticsController: AnalyticsController
    @Inject
    lateinit var adsController: AdsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_preview)

        // Only the URI's path is used, and the !! throws when the parsed URI has no path.
        val cardFile = File(Uri.parse(intent.getStringExtra("url")).path!!)
        findViewById<ImageView>(R.id.preview_image).setImageURI(Uri.fromFile(cardFile))
        findViewById<View>(R.id.preview_share).setOnClickListener { shareCard(cardFile) }

        // The banner is built in code, so its size and unit id are set before it is attached and
        // loaded.
        val adView = AdView(this)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = adsController.bannerAdId
        findViewById<FrameLayout>(R.id.preview_ad).addView(adView)
        adView.loadAd(adsController.createAdRequest())
    }

    private fun shareCard(cardFile: File) {
        // Other apps cannot read a file:// URI, so the card goes out as a content URI that the
        // receiving app may read.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", cardFile)
        // ACTION_SEND with EXTRA_STREAM carries the image, and the read-grant flag lets the chosen
        // app open that one URI.
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The share is logged as soon as the chooser opens, before the user picks an app or
        // cancels.
        analyticsController.logItemEvent("card_share", 1)
        startActivity(Intent.createChooser(share, getString(R.string.share_card)))
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
