/*
 * Hosts the card editor by passing work between a CardPrinterView, which draws the card's items,
 * and CardManagerViewModel, which holds them. Taps, guide moves and add or edit requests from the
 * view and the item editors become calls on the view model. While the activity is resumed, the
 * view model's item, update and selection streams become calls back on the view, and a fresh
 * selection opens its editor through CardNavHelper. Closing draws the items into an off-screen
 * view of PRINT_WIDTH by printScale pixels and writes the bitmap to the app's external pictures
 * folder. It then opens CardPreviewActivity with that file's URI, asking for storage permission
 * first when it is missing.
 */
package com.telnemex.holidaywish.ui.card

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.util.UiUtils
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.Guideline
import com.telnemex.holidaywish.ui.AbstractHwActivity
import com.telnemex.holidaywish.ui.card.common.ItemUpdate
import com.telnemex.holidaywish.ui.card.common.NewItem
import com.telnemex.holidaywish.ui.card.common.OrderChange
import com.telnemex.holidaywish.ui.card.preview.CardPreviewActivity
import com.telnemex.holidaywish.ui.card.view.CardPrinterView

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

// Height in pixels of the rendered card image.
val printScale: Int = 1600

/**
 * Serves as the printer view's listener for taps and guide moves, as the navigator the editors
 * call, and as the Dagger injector source for its fragments.
 */
class CardEditorActivity : AbstractHwActivity(), CardPrinterView.PrinterListener, CardEditorNavigator,
        HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate before any view callback or subscription can reach it, and handed to
     * CardNavHelper when an editor is opened.
     */
    lateinit var cardManager: CardManagerViewModel
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Carries a storage grant from onRequestPermissionsResult to onResume, where the save runs;
     * onResume resets it to -1 so one grant saves once.
     */
    private var permissionResult: Int = 0

    override fun onItemClick(view: View, item: CardItem) {
        // Tapping the item already selected, or the background, does nothing; any other item is
        // selected, and the selection stream then opens its editor.
        if (item.id != findViewById<CardPrinterView>(R.id.i).selectItemId && item !is BackgroundCardItem) {
            editItem(item)
        }
    }

    override fun onGuideChanged(itemId: String, newGuide: Guideline) {
        cardManager.updateGuide(itemId, newGuide)
    }

    override fun addItem(itemClass: Class<out CardItem>) {
        cardManager.addNew(itemClass)
    }

    override fun editItem(item: CardItem) {
        cardManager.select(item)
    }

    override fun close() {
        // The save runs at once only when both storage permissions are held; otherwise a request
        // is made and the save waits for onResume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            this.saveCardImage()
        } else {
            // The toast appears only when the system reports that a rationale is due, while the
            // request below is made in both cases.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.F, Toast.LENGTH_SHORT)
                        .show()
            }
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_SAVE_IMAGE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before restoreState or initDefaultCard runs below.
        cardManager = ViewModelProvider(this, viewModelFactory).get(CardManagerViewModel::class.java)
        setContentView(R.layout.b)

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(PENDING_ACTION)) {
                // restore
                savedInstanceState.getInt(PENDING_ACTION, 0)
            }
            // A recreated activity rebuilds the card from the saved bundle; only a fresh start
            // reads the message argument, so its intent must carry extras or the !! throws.
            cardManager.restoreState(savedInstanceState)
        } else {
            val message = CardEditorActivityArgs.fromBundle(intent.extras!!).message

            cardManager.initDefaultCard(message)
        }

        findViewById<ImageView>(R.id.y).setOnClickListener { onBackPressed() }
        findViewById<CardPrinterView>(R.id.i)!!.addPrinterListener(this)
        findViewById<CardPrinterView>(R.id.i)!!.invalidate()

        KeyboardVisibilityEvent.setEventListener(this,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        // The panel may be missing from the current layout, and then keyboard
                        // changes are ignored.
                        if (findViewById<View>(R.id.j) == null) {
                            return
                        }
                        val lp = findViewById<View>(R.id.j)!!.layoutParams
                        if (isOpen) {
                            // With the keyboard open the panel narrows to 180 dp, and it goes back
                            // to full width when the keyboard closes; the card is laid out again
                            // and its items are refreshed 200 ms later.
                            lp.width = UiUtils.dpToPx(180, this@CardEditorActivity)
                        } else {
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        findViewById<View>(R.id.j)!!.layoutParams = lp
                        findViewById<CardPrinterView>(R.id.i)!!.requestLayout()
                        findViewById<CardPrinterView>(R.id.i)!!.invalidate()
                        findViewById<CardPrinterView>(R.id.i)!!.postDelayed(object : Runnable {
                            override fun run() {
                                findViewById<CardPrinterView>(R.id.i)!!.refreshItems()
                            }
                        }, 200)
                    }
                })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Handed on first, so the item editors still get their camera permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Entries arrive in request order, read then write, so the save is allowed when at least
        // two results came back and either of the first two was granted.
        if (requestCode == PERMISSION_REQUEST_SAVE_IMAGE && grantResults.size > 1
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            permissionResult = 186
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the save deferred from a grant, which happens after the permission dialog has
        // closed and the activity resumes.
        if (permissionResult == 186) {
            permissionResult = -1
            saveCardImage()
        }

        // Each subscription goes to addUntilPause and is made anew on every resume.
        rxLifecycleManager().addUntilPause(cardManager.observeItems()
                .subscribe { list ->
                    val printerView = findViewById<CardPrinterView>(R.id.i)
                    // The view gets a copy of the list, so later changes to the emitted list do
                    // not reach it.
                    printerView.setItems(ArrayList(list))
                })
        // A reorder passes the new order and the moved item, and a new item is selected so its
        // editor opens; any other update redraws just that item.
        rxLifecycleManager().addUntilPause(cardManager.observeUpdates().subscribe { update: ItemUpdate ->
            when (update) {
                is OrderChange -> findViewById<CardPrinterView>(R.id.i)!!.let { cardPrinterView: CardPrinterView ->
                    cardPrinterView.updateItems(update.items, update.item)
                }
                is NewItem -> {
                    editItem(update.item)
                }
                else -> {
                    findViewById<CardPrinterView>(R.id.i)!!.updateItem(update.item)
                }
            }
        })

        // The selection replayed on subscribing has its editor open already (kept through the
        // pause or restored with the activity): it is only shown on the card, not opened again.
        var replayed = true
        rxLifecycleManager().addUntilPause(cardManager.getSelectionSubject()
                .subscribe { selection ->
                    val printerView = findViewById<CardPrinterView>(R.id.i)
                    // An item that cannot be selected is passed on as null, and so is an empty
                    // selection.
                    printerView.selectItem(selection.get()?.takeIf { it.canSelect() })
                    if (!replayed) selection.get()?.let { CardNavHelper.navigate(it, findNavController(R.id.z), cardManager) }
                    replayed = false
                })

        // Items are refreshed again 100 ms after each resume.
        findViewById<CardPrinterView>(R.id.i)!!.postDelayed(object : Runnable {
            override fun run() {
                findViewById<CardPrinterView>(R.id.i)!!.refreshItems()
            }
        }, 100)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes a fixed value under PENDING_ACTION; onCreate checks only that the key is present
        // and does not use the value.
        outState.putInt(PENDING_ACTION, 312)
        cardManager.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Made on each start and removed in onStop, so it reacts only while the activity is
        // started.
        backStackListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                UiUtils.hideKeyboard(this@CardEditorActivity)
                // After each back-stack change the keyboard is hidden and the highlight follows
                // the editor in R.id.h. An empty slot clears it, an editor whose item can be
                // selected highlights that item, and anything else leaves it unchanged.
                val frag = supportFragmentManager.findFragmentById(R.id.h)
                if (frag == null || !frag.isAdded) {
                    findViewById<CardPrinterView>(R.id.i)!!.clearSelection()
                } else if (frag is ItemEditor<*> && frag.item?.canSelect() == true) {
                    findViewById<CardPrinterView>(R.id.i)!!.selectItem(frag.item)
                }
            }

        }
        supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
    }

    override fun onStop() {
        if (backStackListener != null) {
            supportFragmentManager.removeOnBackStackChangedListener(backStackListener!!)
        }
        super.onStop()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    fun saveCardImage() {
        // A new view, not attached to the window, is sized to 1200 by printScale pixels with
        // editMode off, so the image size does not depend on the screen.
        val printView = CardPrinterView(this)
        printView.editMode = false
        printView.layout(0, 0, PRINT_WIDTH, printScale)
        printView.measure(PRINT_WIDTH, printScale)
        printView.setItems(cardManager.getItems())
        // The file URI, as a string, becomes the preview's url extra.
        val imagePath = saveBitmapToFile(printView.getBitmapFromView()).toString()

        openPreview(imagePath)
    }

    fun openPreview(url: String) {
        val intent = Intent(this, CardPreviewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    fun saveBitmapToFile(bitmap: Bitmap): Uri {
        try {
            // Every save writes the same file name, so each card replaces the one before it.
            val outputFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "holiday_wishes_card.jpg")
            outputFile.parentFile.mkdirs()

            val uri = Uri.fromFile(outputFile)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)

            org.apache.commons.io.FileUtils.writeByteArrayToFile(outputFile, outputStream.toByteArray())
            return uri
        } catch (e: Exception) {
            // Any failure is rethrown unchecked, so close() or onResume fails with it.
            throw RuntimeException(e)
        }

    }

    companion object {
        const val PENDING_ACTION = "PENDING_ACTION"
        const val PERMISSION_REQUEST_SAVE_IMAGE = 901
        /**
         * Width in pixels of the rendered card; printScale gives its height.
         */
        private const val PRINT_WIDTH = 1200
    }
}
