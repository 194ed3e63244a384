/*
 * Edits a sticker card item: it loads the item from navigation arguments or saved state, shows its
 * image and alpha, and lets the user change scaling and alpha. Each control writes into cardItem
 * and then calls applyChanges, which also refreshes the preview. Updates from cardManager with the
 * same id are copied in and drawn again. Tapping the image opens the sticker picker with the
 * current item. Views are found through a map cache that onDestroyView clears.
 */
package com.telnemex.holidaywish.ui.card.editors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner

import androidx.navigation.fragment.findNavController

import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.model.uicard.ImageScaling
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.ui.card.EditorFragment
import com.telnemex.holidaywish.ui.card.printers.ImageHelper

import java.util.HashMap

class StickerEditorFragment : EditorFragment<StickerCardItem>(), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // arguments!! throws if the fragment has no arguments. The navigation value is read first
        // and then replaced by saved state, so edits survive recreation.
        cardItem = StickerEditorFragmentArgs.fromBundle(arguments!!).cardItem

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ITEM_KEY)) {
                cardItem = savedInstanceState.getSerializable(ITEM_KEY) as StickerCardItem
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sticker_editor, container, false)
    }

    override fun onResume() {
        super.onResume()
        updatePreview()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ITEM_KEY, cardItem)
    }

    private fun updatePreview() {
        // getCachedView returns null when no view exists yet, so this guard skips the preview
        // until onViewCreated has run.
        if (getCachedView(R.id.image) != null) {
            val imageView = getCachedView(R.id.image) as ImageView
            ImageHelper.printImage(cardItem.imageData, imageView)

            // Alpha is kept as 0..1 and shown on a 0..100 bar, so 0.35 becomes 35. toInt truncates
            // any finer fraction.
            val alphaSeekBar = getCachedView(R.id.alpha) as SeekBar?
            alphaSeekBar?.progress = (cardItem.alpha * 100).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getCachedView(R.id.image) as ImageView).setOnClickListener {
            // The current item is passed along so the picker works on this same card item.
            val navDirections = StickerEditorFragmentDirections.selectSticker(cardItem)
            findNavController().navigate(navDirections)
        }

        setupScalingSpinner()
        setupAlphaSeekBar()
        updatePreview()

        addDisposable(cardManager.observeUpdates()
                .subscribe {
                    // Only updates for this item's id are applied. copyEditableProperties changes
                    // the existing object rather than swapping in a new one.
                    if (it.item.id == cardItem.id) {
                        cardItem.copyEditableProperties(it.item)
                        updatePreview()
                    }
                })
    }

    /**
     * Adds a preview refresh to the base behaviour, so every control change is shown at once.
     */
    override fun applyChanges() {
        super.applyChanges()
        updatePreview()
    }

    private fun setupScalingSpinner() {
        val adapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.image_scaling, R.layout.simple_spinner_item_light)

        val scalingSpinner = getCachedView(R.id.scaling) as Spinner
        scalingSpinner.adapter = adapter
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_light)

        (getCachedView(R.id.scaling) as Spinner).setSelection(cardItem.scaling.ordinal)

        (getCachedView(R.id.scaling) as Spinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        // Position indexes ImageScaling.values(), so R.array.image_scaling must
                        // list entries in enum order, the same mapping setSelection uses through
                        // ordinal.
                        cardItem.scaling = ImageScaling.values()[position]
                        applyChanges()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
    }

    private fun setupAlphaSeekBar() {
        (getCachedView(R.id.alpha) as SeekBar).max = 100
        (getCachedView(R.id.alpha) as SeekBar)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress runs 0..100 because max is set above, so 35 becomes alpha 0.35.
                        // fromUser is not checked, so changes made in code are applied too.
                        cardItem.alpha = progress / 100f

                        applyChanges()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
    }

    companion object {
        const val ITEM_KEY = "item"
    }

    /**
     * Stays null until the first lookup. Entries are keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks views up once and keeps them until the fragment's view is destroyed
    override fun getCachedView(idRes: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A stored null counts as a miss, so an id that is not found is searched again on each
        // call.
        var cachedView = viewCache!![idRes]
        if(cachedView == null) {
            // Before the view exists or after it is destroyed, this returns null and caches
            // nothing.
            val rootView = view ?: return null
            cachedView= rootView.findViewById(idRes)
            viewCache!![idRes] = cachedView
        }

        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops references to the destroyed views, so the next view gets fresh lookups.
        clearViewCache()
    }
}
