/*
 * Shows an ad inside a list row: the inflated ad_item layout is the container, and bind moves the
 * item's view into it after detaching that view from any other parent.
 */
package com.telnemex.holidaywish.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.ads.AdItem

class AdViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    HwViewHolder<AdItem>(
        103, layoutInflater
            .inflate(R.layout.ad_item, parent, false)
    ) {

    override fun bind(item: AdItem, listener: ((AdItem) -> Unit)?) {
        val adContainer = itemView as ViewGroup
        val adView = item.view
        // A recycled row may still hold an earlier ad's view, so it is cleared first.
        if (adContainer.childCount > 0) {
            adContainer.removeAllViews()
        }
        // An ad view can only have one parent, so detach it first
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }

        adContainer.addView(adView)
    }
}
