/*
 * Provides an editor screen for one text card item. It reads the item from the fragment arguments
 * in onCreate and wires each control so that a change writes straight into the shared cardItem and
 * then calls applyChanges. updateViews copies the item's state back into the controls. Font
 * choices come from a dialog whose adapter and click handler both index the top-level stringIds
 * list, so a row position maps to the same resource in both. Color pickers update the item only on
 * OK, and keyboard visibility events clear the message field's focus and schedule another
 * applyChanges.
 */
package com.telnemex.holidaywish.ui.card.editors

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.HandlerCompat
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.util.UiUtils
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.card.EditorFragment
import com.telnemex.holidaywish.ui.card.common.SeekChangeListener
import com.telnemex.holidaywish.ui.util.TypefaceUtils
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Each entry is a string resource whose text is passed to TypefaceUtils.getTypeface as a font
 * name. List order sets the dialog row order, so row 0 is text_option_1 and row 23 is
 * text_option_24. onFontSelected stores the resource id, not the resolved name.
 */
val stringIds: List<Int> = listOf(
        R.string.text_option_1, R.string.text_option_2, R.string.text_option_3, R.string.text_option_4,
        R.string.text_option_5, R.string.text_option_6, R.string.text_option_7, R.string.text_option_8,
        R.string.text_option_9, R.string.text_option_10, R.string.text_option_11, R.string.text_option_12,
        R.string.text_option_13, R.string.text_option_14, R.string.text_option_15, R.string.text_option_16,
        R.string.text_option_17, R.string.text_option_18, R.string.text_option_19, R.string.text_option_20,
        R.string.text_option_21, R.string.text_option_22, R.string.text_option_23, R.string.text_option_24
)

class TextEditorFragment : EditorFragment<TextCardItem>() {

    // Assigned in onCreate from the fragment arguments, before onViewCreated runs. Every listener
    // and updateViews read and mutate this same instance.
    override lateinit var cardItem: TextCardItem

    private fun setupFontSeekbar() {
        // The bar runs from 0 to TextCardItem.FONT_MAX, and its integer progress becomes the font
        // size as a Double, so this control only sets whole sizes; for example, progress 24 gives
        // 24.0.
        requireView().findViewById<SeekBar>(R.id.fontSeekBar).max = TextCardItem.FONT_MAX
        requireView().findViewById<SeekBar>(R.id.fontSeekBar).setOnSeekBarChangeListener(
                SeekChangeListener { seekBar, progress, fromUser ->
                  cardItem.fontSize = progress.toDouble()
                  applyChanges()
                })
    }

    private fun setupShadowSeekbar() {
        // Shadow size is stored as the raw progress, from 0 to 100.
        requireView().findViewById<SeekBar>(R.id.shadowProgressSeekBar).max = 100
        requireView().findViewById<SeekBar>(R.id.shadowProgressSeekBar).setOnSeekBarChangeListener(
                SeekChangeListener { seekBar, progress, fromUser ->
                  cardItem.shadowSize = progress
                  applyChanges()
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was created without arguments. fromBundle reads the cardItem
        // argument from the bundle.
        val args = TextEditorFragmentArgs.fromBundle(arguments!!)
        cardItem = args.cardItem
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_text_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before updateViews runs at the end of this method. Filling the
        // message field there fires the TextWatcher below, which writes the same text back and
        // calls applyChanges.
        setupFontSeekbar()
        setupShadowSeekbar()

        // Each button sets one Align value. The checked states of all three buttons are restored
        // from the item by updateViews.
        requireView().findViewById<RadioButton>(R.id.toggleAlignLeft).setOnClickListener {
            cardItem.alignment = TextCardItem.Align.LEFT
            applyChanges()
        }
        requireView().findViewById<RadioButton>(R.id.toggleAlignRight).setOnClickListener {
            cardItem.alignment = TextCardItem.Align.RIGHT
            applyChanges()
        }
        requireView().findViewById<RadioButton>(R.id.toggleAlignCenter).setOnClickListener {
            cardItem.alignment = TextCardItem.Align.CENTER
            applyChanges()
        }

        requireView().findViewById<TextView>(R.id.btnFont).setOnClickListener { showFontDialog() }
        requireView().findViewById<View>(R.id.selectedColor).setOnClickListener { showTextColorDialog() }
        requireView().findViewById<View>(R.id.selectedShadowColor).setOnClickListener { showShadowColorDialog() }

        requireView().findViewById<EditText>(R.id.message)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Reads the field itself rather than s, which holds the same text, so the
                        // item's message follows every edit.
                        cardItem.message = requireView().findViewById<EditText>(R.id.message).text.toString()
                        applyChanges()
                    }

                    override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                    }
                })

        // The keyboard is shown when this field gains focus and hidden through UiUtils when it
        // loses focus.
        requireView().findViewById<EditText>(R.id.message).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(
                        requireView().findViewById<EditText>(R.id.message),
                        InputMethodManager.SHOW_IMPLICIT
                )
            } else {
                UiUtils.hideKeyboard(requireActivity())
            }
        }

        KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        // editText is the null-checked lookup. The requireView calls inside the
                        // block run only after that check has passed.
                        val editText = getView()?.findViewById<EditText>(R.id.message)
                        if (editText != null) {
                            // Clearing focus when the keyboard closes fires the focus listener
                            // above with hasFocus false, which then calls UiUtils.hideKeyboard.
                            if (!isOpen && requireView().findViewById<EditText>(R.id.message).hasFocus()) {
                                requireView().findViewById<EditText>(R.id.message).clearFocus()
                            }
                            // The keyboard listener is registered on the activity until this view
                            // is destroyed; the null check on getView() guards a late call,
                            // and the post is delayed 100 ms so applyChanges runs after the layout
                            // has settled at its new size.
                            HandlerCompat.postDelayed(
                                    editText.handler,
                                    {
                                      applyChanges()
                                    },
                                    1,
                                    100L
                            )
                        }
                    }
                }
        )

        updateViews()
    }

    private fun showFontDialog() {
        // Builds a plain Dialog around the font list layout. Tapping a row passes the string id at
        // the same position to onFontSelected and closes the dialog. Closing it any other way
        // leaves the item unchanged.
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_font_list, null)
        val listView = dialogView.findViewById<ListView>(R.id.fontList)
        // Every row previews the current message, so the list shows the text as it would look in
        // each font.
        val adapter = FontListAdapterDialog(activity as AppCompatActivity, cardItem.message)
        listView.adapter = adapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            onFontSelected(stringIds[position])
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    private fun showTextColorDialog() {
        // The picker opens at the current text color. Cancel leaves the item untouched, while OK
        // stores the color, refreshes the swatch through updateViews, then calls applyChanges.
        val colorPicker =
            AmbilWarnaDialog(
                activity,
                cardItem.textColor,
                object : AmbilWarnaDialog.OnAmbilWarnaListener {
                    override fun onCancel(dialog: AmbilWarnaDialog) {
                    }

                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        cardItem.textColor = color
                        updateViews()
                        applyChanges()
                    }
                }
            )
        colorPicker.show()
    }

    private fun showShadowColorDialog() {
        // Same flow as the text color picker, applied to shadowColor and its swatch.
        val colorPicker =
            AmbilWarnaDialog(
                activity,
                cardItem.shadowColor,
                object : AmbilWarnaDialog.OnAmbilWarnaListener {
                  override fun onCancel(dialog: AmbilWarnaDialog) {}

                  override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    cardItem.shadowColor = color
                    updateViews()
                    applyChanges()
                  }
                })
        colorPicker.show()
    }

    // Stores the id of the font-name resource. updateViews later resolves it with getString to
    // load the typeface.
    private fun onFontSelected(resId: Int?) {
        cardItem.run { fontResId = resId }
        updateViews()
        applyChanges()
    }

    private fun updateViews() {
        // Copies the field to a local, so every line below reads the same instance.
        val cardItem = this.cardItem
        // Does nothing when there is no view, so a call made then leaves the controls untouched
        // while the item keeps whatever values were set before it.
        if (getView()?.findViewById<EditText>(R.id.message) != null) {
            getView()?.findViewById<EditText>(R.id.message)?.setText(cardItem.message)
            // The font button shows the message in the selected font, matching one row of the font
            // dialog.
            getView()!!.findViewById<TextView>(R.id.btnFont).setTypeface(TypefaceUtils.getTypeface(requireActivity().assets, getString(cardItem.fontResId!!)))
            getView()!!.findViewById<TextView>(R.id.btnFont).setText(cardItem.message)
            getView()!!.findViewById<View>(R.id.selectedColor).setBackgroundColor(cardItem.textColor)
            // Fractional font sizes are truncated toward zero here; for example, 18.7 shows as 18.
            getView()!!.findViewById<SeekBar>(R.id.fontSeekBar).progress = cardItem.fontSize.toInt()
            getView()!!.findViewById<RadioButton>(R.id.toggleAlignLeft).isChecked = cardItem.alignment == TextCardItem.Align.LEFT
            getView()!!.findViewById<RadioButton>(R.id.toggleAlignCenter).isChecked = cardItem.alignment == TextCardItem.Align.CENTER
            getView()!!.findViewById<RadioButton>(R.id.toggleAlignRight).isChecked = cardItem.alignment == TextCardItem.Align.RIGHT
            getView()!!.findViewById<SeekBar>(R.id.shadowProgressSeekBar).progress = cardItem.shadowSize
            getView()!!.findViewById<View>(R.id.selectedShadowColor).setBackgroundColor(cardItem.shadowColor)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lists every font from stringIds, each row rendered in that font with the given message.
     */
    class FontListAdapterDialog internal constructor(private val activity: AppCompatActivity, private val message: String) :
            BaseAdapter() {
        /**
         * Created once per adapter and reused for every row that has to be inflated.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(activity)

        override fun getCount(): Int {
            return stringIds.size
        }

        /**
         * Returns the string resource id, the same value the click handler looks up by position.
         */
        override fun getItem(position: Int): Int {
            return stringIds[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when the ListView supplies one, otherwise inflates item_font.
            // The cast requires that layout's root to be a TextView.
            val v = (convertView ?: inflater.inflate(R.layout.item_font, parent, false)) as TextView
            // The typeface is looked up on every bind. Text and typeface are both reset, so a
            // recycled row never keeps another row's font.
            val typeface = TypefaceUtils.getTypeface(activity.assets, activity.getString(stringIds[position]))
            v.text = message
            v.typeface = typeface
            return v
        }
    }
}
