/*
 * Drives the card editor under Robolectric with native graphics on a 411×891 dp screen, as a user
 * would. Every test begins in openEditor(), which walks from home through a holiday and its
 * message to "Next" and builds CardEditorActivity from the intent the app started. Checks compare
 * three views of one card that must agree: the items in cardManager, the views CardPrinterView
 * draws (matched by tag == item id) and the rows of the actions list. Pixels are read by drawing
 * the card view into a bitmap and comparing with near(). Camera, gallery, permission and preview
 * steps are played through shadows and the activity controller's lifecycle.
 */
package com.telnemex.holidaywish.ui.card

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.Host
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.ImageScaling
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.card.preview.CardPreviewActivity
import com.telnemex.holidaywish.ui.card.printers.ImageHelper
import com.telnemex.holidaywish.ui.card.view.CardPrinterView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import yuku.ambilwarna.AmbilWarnaSquare
import kotlinx.coroutines.Job
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The card editor, opened from the edit screen's "Next" and driven as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CardEditorFlowTest {
    /**
     * Sample storage folder, relative to the working directory; the card images and the camera and
     * gallery pictures are read from it.
     */
    private val sample = File("../stubs/sample/storage")
    /**
     * The card's corner colour before any background image is picked, also expected in the saved
     * image.
     */
    private val background = 0xFF283593.toInt() // default_background
    /**
     * The corner colour near() expects once the snow background is drawn.
     */
    private val snow = 0xFFC8E1F5.toInt()
    /**
     * The corner colour near() expects once the gold border covers it.
     */
    private val gold = 0xFFD4AF37.toInt()

    @After
    fun closeApp() = Host.closeApp()

    /** FileProvider keeps each authority's folders in a static cache, but every test has its own folders. */
    @Before
    fun forgetFileProviderFolders() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** A gallery app's side of a pick: its pictures as content URIs (each is the sample's English flag). */
    private class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Every URI opens the same sample file read-only; test 5 expects a 24 px wide image from
         * it.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
                ParcelFileDescriptor.open(File("../stubs/sample/storage/icons/flag_en.png"), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A moment later: what the app posts for after its layout (the card's refresh) has run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Home, a holiday, a message, its text edited, "Next": the editor the app starts. */
    private fun openEditor(message: String, starLarge: String = "star_large.png"): ActivityController<CardEditorActivity> {
        // One category, holiday and message, so the taps below find "Christmas" and "Joy". The
        // catalogue has one background, border and sticker, each with small and large file names;
        // starLarge lets a test name a large sticker file that is never stored.
        StandInData.documents(mapOf(
                "languages/en" to mapOf("name" to "English", "categoryList" to mapOf("winter" to mapOf(
                        "name" to "Winter", "sortBy" to "1",
                        "items" to mapOf("xmas" to mapOf("name" to "Christmas", "date" to "12/25"))))),
                "holidays/xmas" to mapOf("name" to "Christmas", "messages" to mapOf("m1" to mapOf("text" to "Joy"))),
                "system/card-images" to mapOf(
                        "backgrounds" to mapOf("snow" to mapOf("small" to "snow_small.png", "large" to "snow_large.png")),
                        "borders" to mapOf("gold" to mapOf("small" to "gold_small.png", "large" to "gold_large.png")),
                        "stickers" to mapOf("star" to mapOf("small" to "star_small.png", "large" to starLarge)))))
        // The six files named above; the snow background's files sit under "frames/", and test 6
        // expects that path as its key.
        for (path in listOf("frames/snow_small.png", "frames/snow_large.png", "borders/gold_small.png",
                "borders/gold_large.png", "stickers/star_small.png", "stickers/star_large.png")) {
            StandInData.storageFile(path, File(sample, path).readBytes())
        }
        val main = Host.launchApp()
        Host.tap(main, "Christmas")
        Host.tap(main, "Joy")
        // The edited text, not "Joy", becomes the card's message.
        main.findViewById<EditText>(com.telnemex.holidaywish.R.id.etMessage).setText(message)
        Host.tap(main, main.getString(com.telnemex.holidaywish.R.string.next))
        // "Next" only starts the editor's intent; the editor is built from it here.
        val intent = shadowOf(main).nextStartedActivity
        // settle() after setup lets the refresh the card posts after layout run, so its item views
        // exist before any check.
        return Robolectric.buildActivity(CardEditorActivity::class.java, intent).setup().also { settle() }
    }

    /**
     * !! fails the test at once if the card view is missing.
     */
    private fun card(editor: Activity) = editor.findViewById<CardPrinterView>(R.id.i)!!
    private fun items(editor: CardEditorActivity) = editor.cardManager.getItems()
    /**
     * single() fails when there is none, or more than one item of that type.
     */
    private inline fun <reified T : CardItem> item(editor: CardEditorActivity) = items(editor).filterIsInstance<T>().single()

    /** Until the card's images that ImageHelper loads in the background are drawn. */
    private fun imagesDrawn() = Host.waitFor { ImageHelper.scope.coroutineContext[Job]!!.children.none() }

    /** The view that draws this item on the card. */
    private fun onCard(editor: Activity, item: CardItem): View =
            card(editor).let { card -> (0 until card.childCount).map { card.getChildAt(it) }.single { it.tag == item.id } }

    /**
     * Like onCard, but answers false rather than failing when the item has no view.
     */
    private fun isOnCard(editor: Activity, item: CardItem) =
            card(editor).let { card -> (0 until card.childCount).any { card.getChildAt(it).tag == item.id } }

    /** The texts of the items list's rows, top to bottom. */
    private fun rows(editor: Activity): List<String> =
            editor.findViewById<RecyclerView>(R.id.actionsRecycler)?.takeIf { it.isShown }?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ceai_text).text.toString() }
            } ?: emptyList()

    private fun text(editor: Activity, id: Int) = editor.getString(id)

    /** What the card view draws. */
    private fun picture(view: View): Bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * Compares red, green and blue (shifts 16, 8, 0), ignoring alpha, each within 8. For example,
     * #FFEB3B against #F8E440 differs by 7, 7 and 5, so the two count as near.
     */
    private fun near(expected: Int, actual: Int) =
            listOf(16, 8, 0).all { abs((expected shr it and 0xFF) - (actual shr it and 0xFF)) <= 8 }

    private fun bitmapOf(view: View) = ((view as ImageView).drawable as? BitmapDrawable)?.bitmap

    private fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids equal their index, so the first finger is id 0 and the second id 1 in every
        // event of a gesture.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        // Down and event times are 0, with no meta or button state; the source marks it a
        // touchscreen event.
        val event = MotionEvent.obtain(0, 0, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A finger's tap at the centre of an item drawn on the card. */
    private fun tapOnCard(editor: Activity, item: CardItem) {
        val view = onCard(editor, item)
        // Centre of the item's view in the card's coordinates, where the card takes its touches.
        val centre = (view.left + view.width / 2f) to (view.top + view.height / 2f)
        touch(card(editor), MotionEvent.ACTION_DOWN, centre)
        touch(card(editor), MotionEvent.ACTION_UP, centre)
        // Runs what the tap posts, such as opening the item's editor.
        idle()
    }

    /** One finger on an item drawn on the card, moved by (dx, dy) and lifted. */
    private fun drag(editor: Activity, item: CardItem, dx: Float, dy: Float) {
        val view = onCard(editor, item)
        val from = (view.left + view.width / 2f) to (view.top + view.height / 2f)
        touch(card(editor), MotionEvent.ACTION_DOWN, from)
        // A move with no displacement first, then one carrying the whole (dx, dy).
        touch(card(editor), MotionEvent.ACTION_MOVE, from)
        touch(card(editor), MotionEvent.ACTION_MOVE, (from.first + dx) to (from.second + dy))
        touch(card(editor), MotionEvent.ACTION_UP, (from.first + dx) to (from.second + dy))
        // settle() rather than idle(), so the card's refresh posted after layout has run.
        settle()
    }

    /** The cells of the open image grid (camera, gallery, then the catalogue), once the catalogue is there. */
    private fun grid(editor: Activity, size: Int): RecyclerView {
        // Waits until the grid is shown with size cells. With one catalogue image, size is 3
        // (camera, gallery, image), and index 2 is that image.
        Host.waitFor { editor.findViewById<RecyclerView>(R.id.recycler)?.let { it.isShown && it.childCount == size } == true }
        return editor.findViewById(R.id.recycler)
    }

    /**
     * Opens the "add new" menu and picks the entry with that label.
     */
    private fun addNew(editor: CardEditorActivity, label: Int) {
        Host.tap(editor, text(editor, R.string.add_new))
        Host.tap(editor, text(editor, label))
    }

    // 1
    @Test
    fun opensWithTheDefaultCardDrawnLiveAndItsItemsListed() {
        val editor = openEditor("Joy to the world").get()

        // The default card's first three items: background, message, "add new" row.
        val (back, message, add) = items(editor)
        assertTrue(back is BackgroundCardItem && message is TextCardItem && add is AddNewCardItem)
        val textView = onCard(editor, message) as TextView
        assertEquals("Joy to the world", textView.text.toString())
        assertEquals(Color.parseColor("#FFEB3B"), textView.currentTextColor)
        assertTrue(textView.textSize > 0)
        val drawn = picture(card(editor))
        // (2, 2) lies in the corner, clear of the text, so it shows the plain background.
        assertEquals(background, drawn.getPixel(2, 2))
        // Some pixel inside the text view's bounds is near the text colour, so the text is really
        // drawn.
        assertTrue((textView.left until textView.right).any { x -> (textView.top until textView.bottom).any { y ->
            near(Color.parseColor("#FFEB3B"), drawn.getPixel(x, y)) } })
        assertEquals(listOf(text(editor, R.string.b), "Joy to the world", text(editor, R.string.add_new)), rows(editor))
    }

    // 2
    @Test
    fun aTappedRowOrCardItemOpensItsEditorAndCloseReturnsToTheList() {
        val editor = openEditor("Peace").get()
        val message = item<TextCardItem>(editor)

        val list = editor.findViewById<RecyclerView>(R.id.actionsRecycler)
        // Row 1 is the message, after the background.
        list.getChildAt(1).performClick()
        idle()
        assertEquals("Peace", editor.findViewById<EditText>(R.id.message).text.toString())
        assertEquals(message.id, card(editor).selectItemId)
        // rows() is empty while the list is hidden behind an item's editor.
        assertEquals(emptyList<String>(), rows(editor))
        Host.tap(editor, text(editor, R.string.card_close))
        // Closing removes the editor's views and clears the card's selection.
        assertNull(editor.findViewById(R.id.message))
        assertNull(card(editor).selectItemId)
        assertEquals(3, rows(editor).size)

        // Tapping the item on the card opens the same editor as its row.
        tapOnCard(editor, message)
        assertEquals("Peace", editor.findViewById<EditText>(R.id.message).text.toString())
        assertEquals(message.id, card(editor).selectItemId)
        Host.tap(editor, text(editor, R.string.card_close))
        assertEquals(3, rows(editor).size)

        Host.tap(editor, text(editor, R.string.b))
        // The background's editor offers the camera, like the other image editors.
        assertTrue(text(editor, R.string.take_photo) in Host.texts(editor))
        Host.tap(editor, text(editor, R.string.card_close))
        assertEquals(3, rows(editor).size)
    }

    // 3
    @Test
    fun addNewAddsAStickerATextOrABorderAndOpensItsEditor() {
        val editor = openEditor("Cheers").get()

        Host.tap(editor, text(editor, R.string.add_new))
        assertTrue(Host.texts(editor).containsAll(listOf(R.string.E, R.string.H, R.string.C).map { text(editor, it) }))
        Host.tap(editor, text(editor, R.string.E))
        val sticker = item<StickerCardItem>(editor)
        // A new sticker starts with a 96 px wide image, before any pick.
        assertEquals(96, bitmapOf(onCard(editor, sticker))!!.width) // the default sticker
        assertEquals(sticker.id, card(editor).selectItemId)
        assertTrue(editor.findViewById<SeekBar>(R.id.alpha).isShown)
        Host.tap(editor, text(editor, R.string.card_close))

        addNew(editor, R.string.H)
        // A new text item starts as "Hello"; the predicate tells it from the message.
        val hello = items(editor).filterIsInstance<TextCardItem>().single { it.message == "Hello" }
        assertEquals("Hello", (onCard(editor, hello) as TextView).text.toString())
        assertEquals("Hello", editor.findViewById<EditText>(R.id.message).text.toString())
        Host.tap(editor, text(editor, R.string.card_close))

        addNew(editor, R.string.C)
        val border = item<BorderCardItem>(editor)
        assertTrue(isOnCard(editor, border))
        assertEquals(Color.WHITE, picture(card(editor)).getPixel(2, 2)) // the default border
        assertTrue(text(editor, R.string.take_photo) in Host.texts(editor))
        Host.tap(editor, text(editor, R.string.card_close))

        // Each new item goes in before the "add new" row, in the order added, and the rows follow
        // the same order.
        assertEquals(listOf(BackgroundCardItem::class, TextCardItem::class, StickerCardItem::class, TextCardItem::class,
                BorderCardItem::class, AddNewCardItem::class), items(editor).map { it::class })
        assertEquals(listOf(text(editor, R.string.b), "Cheers", text(editor, R.string.E), "Hello", text(editor, R.string.C),
                text(editor, R.string.add_new)), rows(editor))
    }

    // 4
    @Test
    @Config(qualifiers = "+xhdpi")
    fun textEditorChangesTheTextDrawnOnTheCard() {
        val editor = openEditor("Happy days").get()
        val message = item<TextCardItem>(editor)
        tapOnCard(editor, message)
        val drawn = onCard(editor, message) as TextView

        editor.findViewById<EditText>(R.id.message).setText("Happy holidays")
        idle()
        assertEquals("Happy holidays", drawn.text.toString())

        editor.findViewById<View>(R.id.btnFont).performClick()
        idle()
        val fonts = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.fontList)
        // Clicks the font list's second entry, its view built through the adapter.
        fonts.performItemClick(fonts.adapter.getView(1, null, fonts), 1, 1)
        idle()
        assertEquals(R.string.text_option_2, message.fontResId)
        // Holds only if the view's typeface is the very instance TypefaceUtils.load returns for
        // that asset path.
        assertSame(TypefaceUtils.load(editor.assets, text(editor, R.string.text_option_2)), drawn.typeface)

        // Opens a swatch's colour dialog, touches its colour square at the point x and y compute
        // from its size, and confirms with the positive button.
        fun pickColour(swatch: Int, x: (View) -> Float, y: (View) -> Float) {
            editor.findViewById<View>(swatch).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val square = Host.find(dialog.window!!.decorView) { it is AmbilWarnaSquare }!!
            touch(square, MotionEvent.ACTION_DOWN, x(square) to y(square))
            touch(square, MotionEvent.ACTION_UP, x(square) to y(square))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        pickColour(R.id.selectedColor, { 0f }, { it.height.toFloat() }) // no brightness: black
        assertEquals(Color.BLACK, drawn.currentTextColor)
        pickColour(R.id.selectedShadowColor, { 0f }, { 0f }) // no saturation, full brightness: white
        assertEquals(Color.WHITE, drawn.shadowColor)

        val before = drawn.textSize
        editor.findViewById<SeekBar>(R.id.fontSeekBar).progress = 60
        idle()
        assertEquals(60.0, message.fontSize, 0.0)
        // Size runs linearly from an 80th of the view's width at progress 0 to a tenth at 100. For
        // an 800 px wide view at 60: 10 + (80 − 10) × 60 / 100 = 52 px.
        assertEquals(drawn.width / 80f + (drawn.width / 10f - drawn.width / 80f) * 60 / 100, drawn.textSize, 0.01f)
        assertTrue(drawn.textSize > before)

        editor.findViewById<SeekBar>(R.id.shadowProgressSeekBar).progress = 40
        idle()
        // A shadow progress of 40 gives a radius of 10.
        assertEquals(10f, drawn.shadowRadius, 0f)

        Host.tap(editor, text(editor, R.string.card_align_right))
        // Right alignment is set as the relative gravity END.
        assertEquals(Gravity.END, drawn.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        Host.tap(editor, text(editor, R.string.card_align_center))
        assertEquals(Gravity.CENTER_HORIZONTAL, drawn.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        assertEquals(TextCardItem.Align.CENTER, message.alignment)
    }

    // 5
    @Test
    fun stickerEditorChangesTheStickerAndPicksItFromTheCatalogueCameraOrGallery() {
        // The controller is kept, since the camera and gallery steps move the editor through its
        // lifecycle.
        val controller = openEditor("Smile")
        val editor = controller.get()
        addNew(editor, R.string.E)
        val sticker = item<StickerCardItem>(editor)
        val drawn = onCard(editor, sticker) as ImageView

        editor.findViewById<SeekBar>(R.id.alpha).progress = 50
        idle()
        // Alpha bar progress 50 gives 0.5 on the drawn view.
        assertEquals(0.5f, drawn.alpha, 0f)
        editor.findViewById<Spinner>(R.id.scaling).setSelection(ImageScaling.STRETCHED.ordinal)
        idle()
        assertEquals(ImageScaling.STRETCHED, sticker.scaling)
        // STRETCHED is drawn with FIT_XY.
        assertEquals(ImageView.ScaleType.FIT_XY, drawn.scaleType)

        editor.findViewById<View>(R.id.image).performClick()
        // Cell 2 is the catalogue's only sticker.
        grid(editor, 3).getChildAt(2).performClick()
        imagesDrawn()
        assertEquals(128, bitmapOf(drawn)!!.width) // stickers/star_large.png
        // The picked image is keyed by its storage path, with a leading slash.
        assertEquals("/stickers/star_large.png", sticker.imageData.fbaseKey)

        // The camera: asked for its permission first, then a camera app writes the photo.
        val app = RuntimeEnvironment.getApplication()
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // A camera activity with an IMAGE_CAPTURE filter must exist for the capture to be started.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
                IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        Host.tap(editor, text(editor, R.string.take_photo))
        // The tap only asks for CAMERA and starts no camera yet.
        val request = shadowOf(editor).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        shadowOf(editor).nextStartedActivityForResult // the system's permission dialog, in front of the editor
        // The editor pauses while the dialog is in front. The permission is granted and its result
        // delivered, and on resume the capture starts.
        controller.pause()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.resume()
        imagesDrawn()
        val capture = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo's target is a FileProvider content URI under the "pictures" path.
        assertEquals("content://com.telnemex.holidaywish.fileprovider/pictures/camera_photo_temp.jpg", output.toString())
        controller.pause().stop() // the camera app in front
        Robolectric.buildContentProvider(FileProvider::class.java).create() // as the manifest declares it
        // Writes a sample picture where the camera app writes its photo.
        app.contentResolver.openOutputStream(output)!!.use { it.write(File(sample, "icons/christmas.png").readBytes()) }
        controller.restart()
        // RESULT_OK with an empty intent, so the photo is read from the output URI rather than the
        // result.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, Intent())
        controller.resume()
        imagesDrawn()
        // The item keeps the temp photo's URI, and the drawn bitmap has the sample's 32 px width.
        assertTrue(sticker.imageData.imageUri!!.endsWith("camera_photo_temp.jpg"))
        assertEquals(32, bitmapOf(drawn)!!.width)

        // The gallery app returns its pick as a content URI.
        Host.tap(editor, text(editor, R.string.choose_from_gallery))
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Only images are offered for picking.
        assertEquals("image/*", pick.type)
        controller.pause().stop()
        val picked = Uri.parse("content://media/external/images/media/7")
        // Registered under "media", so the picked URI resolves to Gallery's file.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        controller.restart()
        // The pick comes back as the result intent's data.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        controller.resume()
        imagesDrawn()
        assertEquals(picked.toString(), sticker.imageData.imageUri)
        // 24 px wide, the width of the file Gallery returns.
        assertEquals(24, bitmapOf(drawn)!!.width)
    }

    // 6
    @Test
    fun backgroundAndBorderComeFromTheCatalogueAndTheBorderCanBeDeleted() {
        // The large sticker names a file that storage does not hold, for the last part of this
        // test.
        val editor = openEditor("Snow", starLarge = "star_missing.png").get()

        Host.tap(editor, text(editor, R.string.b))
        // Cell 2 is the catalogue's background.
        grid(editor, 3).getChildAt(2).performClick()
        val back = item<BackgroundCardItem>(editor)
        assertEquals("/frames/snow_large.png", back.imageData.fbaseKey)
        // Waits for the image to load and be drawn, after which the corner shows snow.
        Host.waitFor { near(snow, picture(card(editor)).getPixel(2, 2)) }
        Host.tap(editor, text(editor, R.string.card_close))

        addNew(editor, R.string.C)
        grid(editor, 3).getChildAt(2).performClick()
        val border = item<BorderCardItem>(editor)
        assertEquals("/borders/gold_large.png", border.imageData.fbaseKey)
        Host.waitFor { near(gold, picture(card(editor)).getPixel(2, 2)) }

        // Delete removes the selected border from the items, the card and the list.
        Host.tap(editor, text(editor, R.string.card_delete))
        assertFalse(items(editor).any { it is BorderCardItem })
        assertFalse(isOnCard(editor, border))
        // With the border gone, the corner shows the background again.
        assertTrue(near(snow, picture(card(editor)).getPixel(2, 2)))
        assertEquals(listOf(text(editor, R.string.b), "Snow", text(editor, R.string.add_new)), rows(editor))

        // A catalogue image missing from Storage leaves the sticker as it was, and nothing crashes.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Any uncaught exception, on any thread, lands in crashes instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        addNew(editor, R.string.E)
        editor.findViewById<View>(R.id.image).performClick()
        grid(editor, 3).getChildAt(2).performClick()
        imagesDrawn()
        // Restored before the checks, so a failed check leaves this test's handler behind nowhere.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Still 96 px wide: the default sticker stays.
        assertEquals(96, bitmapOf(onCard(editor, item<StickerCardItem>(editor)))!!.width)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    // 7
    @Test
    fun gesturesMoveResizeAndRotateTheSelectedItemAndTheItemKeepsThem() {
        val editor = openEditor("Move me").get()
        val message = item<TextCardItem>(editor)
        val card = card(editor)
        tapOnCard(editor, message)
        val view = onCard(editor, message)
        // Read before the gestures, since the view's bounds change.
        val left = view.left; val top = view.top; val width = view.width; val height = view.height

        // One finger drags it 30 px right and 20 px down.
        drag(editor, message, 30f, 20f)
        // The guide holds position as a fraction of the card's size, so left × card width lands 30
        // px right of the start.
        assertEquals(left + 30f, message.guide.left * card.width, 1f)
        assertEquals(top + 20f, message.guide.top * card.height, 1f)

        // Two fingers spread 40 px further apart across and down, then turn a quarter.
        val p0 = onCard(editor, message).let { (it.left + it.width / 2f) to (it.top + it.height / 2f) }
        fun p1(dx: Float, dy: Float) = (p0.first + dx) to (p0.second + dy)
        // ACTION_POINTER_DOWN with pointer index 1 in the action's index bits: the second finger
        // goes down.
        val secondDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val secondUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        touch(card, MotionEvent.ACTION_DOWN, p0)
        // The second finger starts 30 px across and 30 px down from the first.
        touch(card, secondDown, p0, p1(30f, 30f))
        touch(card, MotionEvent.ACTION_MOVE, p0, p1(30f, 30f))
        // Moved to (70, 70), the fingers' span on each axis widens from 30 to 70, 40 px more.
        touch(card, MotionEvent.ACTION_MOVE, p0, p1(70f, 70f))
        // Then to (−70, 70): the line between the fingers turns from 45° to 135°, a quarter turn,
        // while each axis span stays 70.
        touch(card, MotionEvent.ACTION_MOVE, p0, p1(-70f, 70f))
        touch(card, secondUp, p0, p1(-70f, 70f))
        touch(card, MotionEvent.ACTION_UP, p0)
        settle()
        // Width and height each grew by the 40 px the span grew.
        assertEquals(width + 40f, message.guide.width * card.width, 1f)
        assertEquals(height + 40f, message.guide.height * card.height, 1f)
        assertEquals(90f, message.guide.rotation, 0.01f)

        // The card's item keeps them once its editor is closed, and the card draws it so.
        Host.tap(editor, text(editor, R.string.card_close))
        settle()
        // The item found by id is the same object the gestures changed.
        assertSame(message, editor.cardManager.findItem(message.id))
        assertEquals(90f, message.guide.rotation, 0.01f)
        val drawn = onCard(editor, message)
        assertEquals(90f, drawn.rotation, 0.01f)
        assertEquals(width + 40f, drawn.width.toFloat(), 1f)
        // After resizing, the drawn view's left lies 40 px left of where the drag alone put it.
        assertEquals(left + 30f - 40f, drawn.left.toFloat(), 1f)
    }

    // 8
    @Test
    fun upDownReorderAndDeleteRemovesWithinTheOrderRules() {
        val editor = openEditor("Order").get()
        addNew(editor, R.string.E)
        // The new sticker goes between the message and the "add new" row.
        val (back, message, sticker, add) = items(editor)
        val up = editor.findViewById<View>(R.id.action_move_up)
        val down = editor.findViewById<View>(R.id.action_move_down)
        // Orders the two by their views' child index on the card; later children are drawn on top.
        fun zOrder() = listOf(message, sticker).sortedBy { card(editor).indexOfChild(onCard(editor, it)) }
        assertFalse(up.isEnabled) // already above the text, under the add row
        assertTrue(down.isEnabled)
        assertEquals(listOf(message, sticker), zOrder())

        // Move down swaps the sticker with the message, both in the items and on the card.
        Host.tap(editor, text(editor, R.string.card_move_down))
        assertEquals(listOf(back, sticker, message, add), items(editor))
        assertEquals(listOf(sticker, message), zOrder())
        assertTrue(up.isEnabled)
        assertFalse(down.isEnabled) // never under the background

        Host.tap(editor, text(editor, R.string.card_move_up))
        assertEquals(listOf(back, message, sticker, add), items(editor))
        assertEquals(listOf(message, sticker), zOrder())
        // Still the selected item, it follows a finger on the card.
        val left = onCard(editor, sticker).left
        drag(editor, sticker, 20f, 0f)
        assertEquals(left + 20f, sticker.guide.left * card(editor).width, 1f)

        // Delete removes the sticker from the items, the card and the list.
        Host.tap(editor, text(editor, R.string.card_delete))
        assertEquals(listOf(back, message, add), items(editor))
        assertFalse(isOnCard(editor, sticker))
        assertEquals(listOf(text(editor, R.string.b), "Order", text(editor, R.string.add_new)), rows(editor))

        Host.tap(editor, text(editor, R.string.b)) // the background stays where it is
        // The background's editor has no delete or move buttons.
        assertFalse(editor.findViewById<View>(R.id.action_delete).isShown)
        assertFalse(editor.findViewById<View>(R.id.action_move_up).isShown)
    }

    // 9
    @Test
    fun doneSavesTheCardImageAndItsPreviewShowsAndSharesIt() {
        val controller = openEditor("Happy New Year")
        val editor = controller.get()

        // "Done" asks for the storage permissions; the user allows them, and the card is saved on return.
        Host.tap(editor, text(editor, R.string.card_done))
        val request = shadowOf(editor).lastRequestedPermission
        // "Done" asks for read and write storage together.
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                request.requestedPermissions)
        shadowOf(editor).nextStartedActivityForResult // the system's permission dialog, in front of the editor
        // The editor pauses while the dialog is in front. Both permissions are granted and the
        // result delivered, and on resume the card is saved and the preview started.
        controller.pause()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        controller.resume()
        val started = shadowOf(editor).nextStartedActivity
        assertEquals(CardPreviewActivity::class.java.name, started.component!!.className)
        // The "url" extra is a URI string whose path is the saved image file.
        val file = File(Uri.parse(started.getStringExtra("url")).path!!)
        val saved = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved image is 1200 × 800, whatever the screen size.
        assertEquals(1200, saved.width)
        assertEquals(800, saved.height)
        assertTrue(near(background, saved.getPixel(5, 5)))
        // Scanning every second pixel, some pixel of the saved image is near the text colour.
        assertTrue((0 until 1200 step 2).any { x -> (0 until 800 step 2).any { y -> near(Color.parseColor("#FFEB3B"), saved.getPixel(x, y)) } })

        // The editor stops as the preview comes in front.
        controller.pause().stop()
        val previewController = Robolectric.buildActivity(CardPreviewActivity::class.java, started).setup()
        val preview = previewController.get()
        idle()
        // The preview shows the saved image at its full width.
        assertEquals(1200, bitmapOf(preview.findViewById(R.id.preview_image))!!.width)

        Host.tap(preview, text(preview, R.string.card_share))
        val chooser = shadowOf(preview).nextStartedActivity
        // Sharing goes through a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is shared as a FileProvider content URI under "pictures".
        assertEquals("content://com.telnemex.holidaywish.fileprovider/pictures/holiday_wishes_card.jpg", uri.toString())
        // The receiving app is granted read access to the URI.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        Robolectric.buildContentProvider(FileProvider::class.java).create() // as the manifest declares it
        // Read through the URI, the shared file has the same bytes as the saved image.
        assertArrayEquals(file.readBytes(), preview.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        preview.onBackPressed()
        assertTrue(preview.isFinishing)
        previewController.pause().stop().destroy()
        // Back in front, the editor shows its items as before the preview.
        controller.restart().resume()
        idle()
        assertEquals(listOf(text(editor, R.string.b), "Happy New Year", text(editor, R.string.add_new)), rows(editor))
    }

    // 10
    @Test
    fun rotationKeepsTheItemsAndTheOpenEditor() {
        val controller = openEditor("Turn")
        var editor = controller.get()
        addNew(editor, R.string.E)
        // Both alpha and scaling are set before the rotation, and both must survive it.
        editor.findViewById<SeekBar>(R.id.alpha).progress = 30
        editor.findViewById<Spinner>(R.id.scaling).setSelection(ImageScaling.CROP_CENTER.ordinal)
        idle()
        val before = items(editor).map { it.id }

        // Landscape, then recreate: the activity is destroyed and built again.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        settle()
        editor = controller.get()
        // The same items, with the same ids in the same order.
        assertEquals(before, items(editor).map { it.id })
        val sticker = item<StickerCardItem>(editor)
        assertEquals(0.3f, sticker.alpha, 0.001f)
        assertEquals(30, editor.findViewById<SeekBar>(R.id.alpha).progress)
        // The sticker editor is laid out in landscape, not only present.
        assertTrue(editor.findViewById<SeekBar>(R.id.alpha).let { it.isShown && it.height > 0 })
        assertEquals(ImageScaling.CROP_CENTER.ordinal, editor.findViewById<Spinner>(R.id.scaling).selectedItemPosition)
        val drawn = onCard(editor, sticker) as ImageView
        assertEquals(0.3f, drawn.alpha, 0.001f)
        assertEquals(ImageView.ScaleType.CENTER_CROP, drawn.scaleType)
        // The sticker is still the selected item.
        assertEquals(sticker.id, card(editor).selectItemId)

        editor.findViewById<SeekBar>(R.id.alpha).progress = 80
        idle()
        // After recreation the seek bar still reaches the drawn view: 80 gives 0.8.
        assertEquals(0.8f, (onCard(editor, sticker)).alpha, 0.001f)
        assertNotNull(editor.cardManager.findItem(sticker.id))
    }

    // 11
    @Test
    fun afterAPauseATappedRowStillOpensItsEditorAndItsChangesReachTheCard() {
        val controller = openEditor("Again")
        val editor = controller.get()
        val message = item<TextCardItem>(editor)
        controller.pause().stop().restart().resume() // as the camera, the gallery or the preview in front
        settle()

        // Row 1 is the message.
        editor.findViewById<RecyclerView>(R.id.actionsRecycler).getChildAt(1).performClick()
        idle()
        editor.findViewById<EditText>(R.id.message).setText("Again and again")
        idle()
        // The edit reaches the view drawn for the same item, after the lifecycle round trip.
        assertEquals("Again and again", (onCard(editor, message) as TextView).text.toString())
    }
}
