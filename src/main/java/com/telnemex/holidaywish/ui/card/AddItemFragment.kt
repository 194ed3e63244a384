/*
 * Shows a screen for choosing what to add to a card: a fixed list of three types (sticker, text
 * and border), each drawn with its default label and icon. Tapping a type navigates up, then asks
 * the hosting activity, as a CardEditorNavigator, to add an item of that class. Cancel pops the
 * back stack instead.
 */
package com.telnemex.holidaywish.ui.card

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem
import javax.inject.Inject

class AddItemFragment : Fragment(), Injectable {

    /**
     * Must be set before onCreate, which reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Has one fixed row per type that can be added, and reports the chosen class rather than an
     * item instance.
     */
    class ToAddAdapter(activity: Activity, val listener: (Class<out CardItem>) -> Unit) : RecyclerView.Adapter<ActionViewHolder>() {

        private val inflater = LayoutInflater.from(activity)

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {

            val actualItem: CardItem
            val listener: (CardItem) -> Unit

            // The position picks a new placeholder item to draw and a handler that reports that
            // item's class. For example, position 1 shows a TextCardItem and reports
            // TextCardItem::class.java. Any position above 2 throws, which matches getItemCount of
            // 3.
            when (position) {
                0 -> {
                    actualItem = StickerCardItem()
                    listener = { this.listener(StickerCardItem::class.java) }
                }
                1 -> {
                    actualItem = TextCardItem()
                    listener = { this.listener(TextCardItem::class.java) }
                }
                2 -> {
                    actualItem = BorderCardItem()
                    listener = { this.listener(BorderCardItem::class.java) }
                }
                else -> throw IllegalStateException("No type: " + position)
            }

            // actual is false, so the row shows the type's default text and icon.
            holder.bindContent(actualItem, listener, false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
                ActionViewHolder(inflater, parent)

        override fun getItemCount(): Int = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so the same instance is shared with other screens of that
        // activity.
        val cardsViewModel = ViewModelProvider(activity, viewModelFactory).get(CardManagerViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the layout's remove and move controls on this screen.
        requireView().findViewById<ImageView>(R.id.remove).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.move_up).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.move_down).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener { fragmentManager!!.popBackStack() }

        requireView().findViewById<RecyclerView>(R.id.to_add).layoutManager =
                LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        // Navigates up before handing over the class. The host activity must implement
        // CardEditorNavigator, or the cast throws.
        val adapter = ToAddAdapter(requireActivity()) { cls ->
            findNavController()
                    .navigateUp()
            (activity as CardEditorNavigator).addItem(cls)
        }
        requireView().findViewById<RecyclerView>(R.id.to_add).adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
