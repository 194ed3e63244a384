/*
 * List item that wraps a banner AdView, type 103 by default; the view gets its size and unit id at
 * construction but loads no ad until AdsUiController.loadAds runs.
 */
package com.telnemex.holidaywish.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

data class AdItem(private val ctx: Context,
                  private val adUnitId: String,
                  private val size: AdSize = AdSize.SMART_BANNER,
                  override val categoryId: String = "",
                  override val tag: String? = "",
                  override val type: Int = 103) : AdapterItem() {
    /**
     * Not a constructor property, so data-class equality and copy ignore it.
     */
    val view: AdView = AdView(ctx)

    init {
        view.adSize = size
        view.adUnitId = adUnitId
    }

}
