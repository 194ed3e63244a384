/*
 * Shows the card's items in a list and hands user actions to the hosting activity. The
 * activity-scoped CardManagerViewModel is fetched in onCreate, the adapter is built and attached
 * in onViewCreated, and the item stream subscribed in onResume pushes each emitted list into that
 * adapter. Item taps and the close button both go through the activity cast to
 * CardEditorNavigator.
 */
package com.telnemex.holidaywish.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.util.autoCleared
import com.telnemex.holidaywish.ui.AbstractHwFragment
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class ItemListFragment: AbstractHwFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var cardManager: CardManagerViewModel
    /**
     * Assigned in onViewCreated and read by the onResume subscription, so it is set before any
     * emission reaches it.
     */
    private var adapter: ActionsAdapter by autoCleared<ActionsAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment in that activity that asks for this class gets
        // the same instance.
        cardManager = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CardManagerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_item_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is registered on every resume and handed to addDisposable. Errors are
        // only logged, and each emitted list replaces the adapter's items.
        addDisposable(cardManager.observeItems().subscribeBy(onError = { Timber.e(it) }, onNext = { adapter.setCardItems(it) }))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambda receives the tapped item. The cast throws if the host activity does not
        // implement CardEditorNavigator.
        adapter = ActionsAdapter(requireActivity())
        {
            (activity as CardEditorNavigator).editItem(it)
        }
        requireView().findViewById<RecyclerView>(R.id.actionsRecycler).adapter = adapter
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            (activity as CardEditorNavigator).close()
        }

    }

}
