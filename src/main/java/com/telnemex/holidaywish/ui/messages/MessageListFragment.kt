/*
 * Shows the messages of the holiday passed in the navigation arguments and lets the user filter
 * them by tag, open one for editing or star it. onCreate hands the holiday to the view model once.
 * The view binds to viewModel.viewData, whose LiveData drive the adapter's list, the refresh
 * indicator, the error row and the tag spinner. Choices flow back the other way: a spinner pick
 * calls selectTag, and pull-to-refresh and the adapter's callback call selectHoliday again. Row
 * actions arrive through the ActionListener methods, which navigate to the editor or toggle a
 * favourite.
 */
package com.telnemex.holidaywish.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.common.util.autoCleared
import com.telnemex.holidaywish.controllers.AdsController
import com.telnemex.holidaywish.databinding.MessageListBinding
import com.telnemex.holidaywish.model.HolidayInfo
import com.telnemex.holidaywish.repository.StorageRepository
import com.telnemex.holidaywish.ui.AbstractHwActivity
import com.telnemex.holidaywish.ui.AbstractHwFragment
import com.telnemex.holidaywish.ui.common.AdapterState
import com.telnemex.holidaywish.ui.common.ViewState
import javax.inject.Inject

/**
 * A holiday's messages, filtered and personalised by the selected tag; a message opens in the
 * editor, its star marks it as a favourite.
 */
class MessageListFragment : AbstractHwFragment(), ActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adsController: AdsController

    @Inject
    lateinit var storageRepository: StorageRepository

    /**
     * The viewModels delegate scopes the view model to this fragment, so it and its loaded data
     * outlive a recreated view or a configuration change.
     */
    private val viewModel by viewModels<MessageListViewModel> { viewModelFactory }

    private lateinit var holiday: HolidayInfo

    var binding: MessageListBinding by autoCleared()

    var adapter: WishesAdapterNew by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        holiday = MessageListFragmentArgs.fromBundle(requireArguments()).holiday
        // A view model that already holds a holiday has loaded it before, so it is not asked to
        // load again when the fragment is recreated.
        if (viewModel.viewData.holiday.value == null) {
            viewModel.selectHoliday(holiday)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessageListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewData(viewModel.viewData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionView.setOnClickListener { closeScreen() }

        // The adapter's callback asks for the same reload as pull-to-refresh below.
        adapter = WishesAdapterNew(requireContext(), this) { viewModel.selectHoliday(holiday) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.selectHoliday(holiday) }

        val viewData = viewModel.viewData
        // These observers are bound to viewLifecycleOwner, so a recreated view registers fresh
        // ones and the old ones stop with the old view.
        viewData.messages.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewData.viewState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state == ViewState.Loading
            // An error comes with no new list, so the adapter's state is switched and every row is
            // redrawn.
            if (state == ViewState.Error) {
                adapter.state = AdapterState.Error
                adapter.notifyDataSetChanged()
            }
        }
        viewData.tags.observe(viewLifecycleOwner) { tags ->
            binding.spinner.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
            val tagsAdapter = TagsAdapter(requireActivity() as AbstractHwActivity, tags)
            // A new TagsAdapter is built for each tag list, and the saved selection is restored
            // before the listener is attached.
            binding.spinner.adapter = tagsAdapter
            selectTagInSpinner()
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.selectTag(tagsAdapter.getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        viewData.selectedTag.observe(viewLifecycleOwner) { selectTagInSpinner() }
    }

    private fun selectTagInSpinner() {
        // There is nothing to select while tags are unset or empty. indexOf gives -1 for a null or
        // unlisted selected tag, and maxOf turns that into 0: with tags [friend, mother] and none
        // selected, the spinner shows friend.
        val tags = viewModel.viewData.tags.value?.takeIf { it.isNotEmpty() } ?: return
        binding.spinner.setSelection(maxOf(0, tags.indexOf(viewModel.viewData.selectedTag.value)))
    }

    /**
     * The row passes the message's id and text.
     */
    override fun onActionSelected(messageId: String, messageText: String) {
        val navController = navController()
        // A tap that arrives after navigation has already left this destination is ignored, so
        // editMessage is never started from another screen.
        if (navController.currentDestination?.id == R.id.messageListFragment) {
            navController.navigate(MessageListFragmentDirections.editMessage(messageText, holiday.categoryId, messageId))
        }
    }

    override fun onMessageAction(displayMessage: DisplayMessage, isFavorite: Boolean, callback: ItemRefresher) {
        viewModel.toggleFavorite(displayMessage, isFavorite, callback)
    }
}
