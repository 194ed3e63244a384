/*
 * Shows card items as child views of a FrameLayout held to a 3:2 aspect ratio, and places each
 * view from its item's fractional guideline. setItems, updateItems and updateItem fill an id-keyed
 * item map, and refreshItems brings the children in line with it: it removes views whose ids are
 * gone, creates missing views through the printer factory, and reapplies each guide. In edit mode,
 * items that can be selected and moved get a gesture listener. That listener moves, resizes and
 * rotates the view, writes the new fractions back into the item's guide, and reports them to every
 * PrinterListener. A single DirectorLayout overlay is kept over the selected item. refreshItems
 * does nothing while the width is 0, so a one-shot global layout listener runs it after the first
 * layout.
 */
package com.telnemex.holidaywish.ui.card.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.Guideline
import com.telnemex.holidaywish.ui.card.common.AbstractPrinter
import com.telnemex.holidaywish.ui.card.common.PrintContext
import com.telnemex.holidaywish.ui.card.common.PrinterFactory
import com.telnemex.holidaywish.ui.card.gestures.FullGestureListener
import com.telnemex.holidaywish.ui.card.gestures.GestureListener
import timber.log.Timber

class CardPrinterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {



    /**
     * Overlay created in init and tagged DIRECTOR, so the removal pass in refreshItems always
     * skips it.
     */
    private lateinit var directorLayout: DirectorLayout

    /**
     * Id of the selected item. It may name an item that has no view yet.
     */
    var selectItemId: String? = null
        private set

    private val printerListeners = hashSetOf<PrinterListener>()

    /**
     * Keyed by item id. attachGestureListener keeps at most one entry per id.
     */
    private val gestureListeners = hashMapOf<String, FullGestureListener>()

    /**
     * Insertion order sets the child index each item is printed at. A duplicate id overwrites the
     * item but keeps the position of its first occurrence.
     */
    private val cardItems = linkedMapOf<String, CardItem>()

    /**
     * Item views keyed by tag string. collectChildViews rebuilds this cache on every refresh.
     */
    private val childViews = hashMapOf<String, View>()

    var editMode = true

    /**
     * 0 keeps the measured width and derives the height; any other value keeps the height and
     * derives the width.
     */
    private var aspectMode: Int = 0



    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initDirectorLayout()
        if (attrs != null) {
            // Reads aspectMode from XML. It stays 0 when the attribute is absent or when the view
            // is built without attrs.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CardPrinterView, 0, 0)
            aspectMode = array.getInt(R.styleable.CardPrinterView_aspectMode, 0)
            array.recycle()
        }
    }


    fun addPrinterListener(l: PrinterListener) {
        printerListeners.add(l)
    }

    /**
     * Re-measures and lays out at the current size, reprints the items, then draws the whole view
     * into an RGB_565 bitmap. Bitmap.createBitmap throws if the width or height is still 0.
     */
    fun getBitmapFromView(): Bitmap {
        //Define a bitmap with the same size as the view
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        buildDrawingCache(true);
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH;
        isDrawingCacheEnabled = true;
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
        layout(0, 0, measuredWidth, measuredHeight);

        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap);

        refreshItems()
        draw(canvas);

        return returnedBitmap;
    }


    /**
     * Only one gesture listener is ever kept per item id; later calls for the same id do nothing
     * until its view is removed.
     */
    private fun attachGestureListener(item: CardItem, view: View) {
        if (gestureListeners.containsKey(item.id)) return

        val fullGestureListener = FullGestureListener(view, object : GestureListener {

            // Shifts the view by dx/dy. Left and top margins grow while right and bottom shrink by
            // the same amount, so the size stays the same; for example, dx = 10 moves the view 10
            // px right.
            override fun onDragStart(dx: Float, dy: Float) {
                (view.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin += dx.toInt()
                    rightMargin -= dx.toInt()
                    topMargin += dy.toInt()
                    bottomMargin -= dy.toInt()
                    view.layoutParams = this
                }
                updateGuide(item, view)
            }

            override fun onDragEnd() {
                if (item.canSelect()) {
                    printerListeners.forEach { it.onItemClick(view, item) }
                }
            }

            override fun onDragMove(xDelta: Float, yDelta: Float) {
                Timber.e(
                    "On scale xDelta:%s yDelta:%s",
                    xDelta,
                    yDelta
                )

                // Grows the size by the deltas and pulls every margin back by the same amount; for
                // example, xDelta = 20 gives width + 20 and leftMargin − 20.
                if (xDelta != 0f || yDelta != 0f) {
                    (view.layoutParams as FrameLayout.LayoutParams).apply {
                        width = width + xDelta.toInt()
                        height = height + yDelta.toInt()
                        leftMargin -= (xDelta / 1).toInt()
                        rightMargin -= (xDelta / 1).toInt()
                        topMargin -= (yDelta / 1).toInt()
                        bottomMargin -= (yDelta / 1).toInt()
                        view.layoutParams = this
                    }
                    updateGuide(item, view)
                }
            }

            override fun onPressureChanged(degreeDelta: Float) {
                Timber.v("On rotate  degreeDelta:%s", degreeDelta)
                // Rotation accumulates, so it is not clamped to 0–360.
                view.rotation += degreeDelta
                updateGuide(item, view)
            }

            // Run after every gesture step. It realigns the overlay, then stores the view's layout
            // as fractions of this view's measured size; for example, leftMargin 150 on a 600 px
            // width gives guide.left = 0.25.
            private fun updateGuide(item: CardItem, view: View) {
                // Throws IllegalStateException if the view's tag no longer matches the item id.
                check(item.id == view.tag)

                alignDirectorLayout(view)
                invalidate()

                // keep director on same view
                if (view.tag != null && selectItemId != null && selectItemId != view.tag) {
                    selectItem(cardItems[view.tag as String])
                }

                val parentWidth = measuredWidth.toFloat()
                val parentHeight = measuredHeight.toFloat()
                (view.layoutParams as FrameLayout.LayoutParams).apply {
                    item.guide.left = leftMargin / parentWidth
                    item.guide.top = topMargin / parentHeight
                    item.guide.width = width / parentWidth
                    item.guide.height = height / parentHeight
                    item.guide.rotation = view.rotation
                    printerListeners.forEach { it.onGuideChanged(item.id, item.guide) }
                }
            }
        })

        gestureListeners[item.id] = fullGestureListener
    }

    private fun printItemView(
        printer: AbstractPrinter<CardItem, View>,
        item: CardItem,
        context: PrintContext,
        idx: Int
    ): View {
        // Caches the view under the item id so later refreshes reuse it instead of creating a new
        // one.
        val view = printer.createView(this@CardPrinterView, item, context)
        childViews[item.id] = view
        // A negative idx inserts just before the last child, or at 0 when there are no children;
        // for example, idx −1 with 3 children gives index 2.
        addView(view, if (idx < 0) Math.max(childCount - 1, 0) else idx)
        return view
    }

    fun clearSelection() {
        // Disables scaling on the listener of the previously selected item.
        if (gestureListeners.containsKey(selectItemId)) {
            gestureListeners[selectItemId]!!.setScaleEnabled(false, false)
        }
        selectItemId = null
        directorLayout.visibility = View.INVISIBLE
    }

    /**
     * Replaces the whole item set. It returns false when the view has no width yet; the first
     * layout then prints the items.
     */
    fun setItems(itemList: List<CardItem>): Boolean {
        this.cardItems.clear()
        itemList.forEach { this.cardItems[it.id] = it }
        return refreshItems()
    }

    private fun initDirectorLayout() {
        directorLayout = DirectorLayout(context).apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            visibility = View.INVISIBLE
            tag = DIRECTOR
            id = ViewCompat.generateViewId()
        }

        // The 500×500 size is a placeholder. alignDirectorLayout overwrites it when an item is
        // selected.
        addView(directorLayout, FrameLayout.LayoutParams(500, 500))

        // Before the first layout the width is 0 and refreshItems bails out. This listener prints
        // the items once the size is known, then removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                refreshItems()

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun printItem(
        factory: PrinterFactory,
        context: PrintContext,
        item: CardItem,
        idx: Int
    ): View? {

        val printer = factory.getPrinter(item)
        if (printer != null) {
            // The cached view is reused when one exists. Otherwise the printer creates the view
            // and adds it at idx.
            val view = childViews[item.id] ?: printItemView(printer, item, context, idx)
            applyGuideline(view, item.guide)
            // collectChildViews and the removal pass find item views by this tag. A new view id is
            // generated on every print.
            view.tag = item.id
            view.id = ViewCompat.generateViewId()
            printer.updateFrom(view, item, context, editMode);

            // Click and gesture listeners are attached only in edit mode.
            if (editMode) {
                if (item.canSelect()) {
                    view.setOnClickListener { clickedView -> onItemViewClick(clickedView, item) }
                }

                childViews[item.id] = view

                if (item.canSelect() && item.canMove()) {
                    attachGestureListener(item, view)
                    // restore selected item
                    if (item.id == selectItemId) selectItem(item)
                }
            }
        }
        return null
    }

    fun refreshItems(): Boolean {

        // Width is 0 before the first layout, so the guides cannot be converted to pixels yet.
        if (width == 0) {
            Timber.e("No width, skipping")
            return false
        }

        val context = PrintContext(this, ArrayList(cardItems.values), width, height)

        // remove deleted views
        collectChildViews()
        // Ids still cached as views but absent from cardItems mark the views to remove. Children
        // are scanned from the end, so each removal leaves the indices still to visit unchanged.
        HashSet(childViews.keys).also {
            it.removeAll(cardItems.keys)
        }.let {
            if (!it.isEmpty()) {
                for (i in childCount - 1 downTo 0) {
                    getChildAt(i).let { child ->
                        if (child.tag != null && DIRECTOR != child.tag && it.contains(child.tag.toString())) {
                            removeViewAt(i)
                            gestureListeners.remove(child.tag.toString())
                        }
                    }
                }
            }
        }

        // idx matters only when printItem creates a view; reused views keep their current child
        // position.
        var idx = 0;
        for (item in cardItems.values) {
            printItem(PrinterFactory.getInstance(), context, item, idx++)
        }

        // reorder selected item to front
        if (editMode && selectItemId != null) {
            val id = selectItemId!!
            selectItem(null)
            selectItem(cardItems[id])
        }

        invalidate()
        requestLayout()

        return true

    }

    /**
     * Keys each tagged child by its tag string, including the overlay under DIRECTOR.
     */
    private fun collectChildViews() {
        childViews.clear()
        for (i in childCount - 1 downTo 0) {
            getChildAt(i)?.let { child ->
                if (child.tag != null) childViews[child.tag.toString()] = child
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clears the canvas to transparent before the children draw.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec);
        var height = MeasureSpec.getSize(heightMeasureSpec);

        // Integer arithmetic. For example, a width of 600 gives a height of 2 × 600 / 3 = 400, and
        // a height of 400 in height mode gives a width of 600.
        if (aspectMode == 0) {
            //match width, calculate proportional height
            height = (heightRatio * width / widthRatio)
        } else {
            //match height, calculate proportional width
            width = (widthRatio * height / heightRatio)
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }


    fun updateItems(itemList: List<CardItem>, cardItem: CardItem?) {
        cardItems.clear()
        itemList.forEach { cardItems[it.id] = it }

        if (cardItem != null) {
            // Dropping the cached view forces refreshItems to create this item's view anew instead
            // of reusing it; its gesture listener goes too, so the new view gets its own.
            childViews.remove(cardItem.id)?.let { removeView(it) }
            gestureListeners.remove(cardItem.id)
        }

        refreshItems()
    }

    fun selectItem(cardItem: CardItem?) {
        // Null or non-selectable input hides the overlay with GONE and clears the selection.
        if (cardItem == null || !cardItem.canSelect()) {
            directorLayout.visibility = View.GONE
            selectItemId = null
            return
        }
        if (cardItem.id == selectItemId) return
        // Kept even while the item has no view yet (the card not laid out, as after a rotation):
        // refreshItems selects it again once it is printed.
        selectItemId = cardItem.id

        // The overlay is shown only once the item has a gesture listener. Until then only the id
        // is stored.
        if (cardItems.containsKey(cardItem.id) && gestureListeners.containsKey(cardItem.id)) {
            // Only the selected item's listener keeps scaling enabled; all other listeners have it
            // switched off.
            gestureListeners.forEach {
                val shouldInterceptTouch = selectItemId == it.key
                it.value.setScaleEnabled(shouldInterceptTouch, shouldInterceptTouch)
            }

            bringChildToFront(directorLayout)
            directorLayout.bringToFront()
            directorLayout.visibility = View.VISIBLE
            directorLayout.invalidate()
            directorLayout.requestLayout()
            requestLayout()
            invalidate()

            childViews[selectItemId!!]?.let { alignDirectorLayout(it) }
        }
    }


    /**
     * Converts the fractions to pixels of the measured size. For example, left 0.25 and width 0.5
     * on a 600×400 view give leftMargin 150 and width 300. Before measuring, every result is 0.
     */
    private fun applyGuideline(view: View, guide: Guideline) {
        val parentWidth = measuredWidth.toFloat()
        val parentHeight = measuredHeight.toFloat()
        FrameLayout.LayoutParams(
            (guide.width * parentWidth).toInt(),
            (guide.height * parentHeight).toInt()
        ).apply {
            topMargin = (parentHeight * guide.top).toInt()
            leftMargin = (parentWidth * guide.left).toInt()
            view.layoutParams = this
            view.rotation = guide.rotation
        }
    }

    /**
     * Stores the item. The view is reprinted now only if it already exists; otherwise the item
     * waits for the next refreshItems.
     */
    fun updateItem(cardItem: CardItem) {
        cardItems[cardItem.id] = cardItem

        if (childViews.containsKey(cardItem.id)) {
            val context = PrintContext(this, ArrayList(cardItems.values), width, height)
            val factory = PrinterFactory.getInstance()
            printItem(factory, context, cardItem, -1)
        }
    }

    /**
     * onItemClick reports taps and completed drags. onGuideChanged reports each guide update made
     * by a gesture.
     */
    interface PrinterListener {
        fun onItemClick(view: View, item: CardItem)
        fun onGuideChanged(id: String, guideline: Guideline)
    }


    companion object {
        val widthRatio = 3
        val heightRatio = 2
        const val DIRECTOR = "DIRECTOR"
    }

    /**
     * Copies size, top and left margins, and rotation from the item view, so the overlay covers it
     * exactly.
     */
    private fun alignDirectorLayout(v: View) {
        val lp = v.layoutParams as FrameLayout.LayoutParams
        val dirLp = directorLayout.layoutParams as FrameLayout.LayoutParams
        dirLp.width = lp.width
        dirLp.height = lp.height
        dirLp.topMargin = lp.topMargin
        dirLp.leftMargin = lp.leftMargin
        directorLayout.layoutParams = dirLp
        directorLayout.rotation = v.rotation
    }

    /**
     * Taps on the already selected item are not reported.
     */
    private fun onItemViewClick(v: View, item: CardItem) {
        if (item.id != selectItemId && item.canSelect()) {
            printerListeners.forEach { it.onItemClick(v, item) }
        }
    }
}
