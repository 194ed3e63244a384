/*
 * Shows holidays grouped by category, inside a drawer layout with a toolbar. viewModelFactory must
 * be injected before viewModel is first read in onCreateView. onCreateView binds the layout to the
 * view model's HolidaysViewData. onViewCreated sets up the drawer toggle and creates the adapter,
 * whose two callbacks open a holiday's details or trigger a refresh. It then observes stateData,
 * which either submits the items or puts the adapter into its error state.
 */
package com.telnemex.holidaywish.ui.holidays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.common.util.autoCleared
import com.telnemex.holidaywish.controllers.AdsController
import com.telnemex.holidaywish.databinding.HolidaysBinding
import com.telnemex.holidaywish.model.firestore.HolidayListItem
import com.telnemex.holidaywish.ui.AbstractHwFragment
import com.telnemex.holidaywish.ui.common.AdapterState
import com.telnemex.holidaywish.ui.holidays.category.ByCategoryAdapter
import javax.inject.Inject

class HolidaysFragment : AbstractHwFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var adsController: AdsController

    private var drawerToggle: ActionBarDrawerToggle? = null

    lateinit var binding: HolidaysBinding
    /**
     * Created lazily on first access, using the injected factory.
     */
    private val viewModel by viewModels<HolidaysViewModel>{viewModelFactory}
    var adapter: ByCategoryAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = HolidaysBinding.inflate(inflater, container, false)
        // Using the view's lifecycle stops binding updates once the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewData(viewModel.viewData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        drawerToggle = ActionBarDrawerToggle(
            this.activity,
            binding.drawerLayout,
            binding.toolbar,
            R.string.open,
            R.string.close
        )
        drawerToggle?.isDrawerIndicatorEnabled = true
        drawerToggle?.syncState()
        // As a drawer listener, the toggle updates its indicator while the drawer opens and
        // closes.
        binding.drawerLayout.addDrawerListener(drawerToggle!!)

        adapter = ByCategoryAdapter(requireContext(), {
            navigateToDetails(it.holiday)
        },{
            viewModel.viewData.onRefresh()
        })
        binding.recyclerView.adapter = adapter
        observeHolidays()
    }

    private fun navigateToDetails(holiday: HolidayListItem) {
        val navController = findNavController()
        // A second quick tap can arrive after navigation has already left this destination. The
        // action would then fail, because it is not defined from the new destination.
        if (navController.currentDestination?.id == R.id.holidaysFragment) {
            navController.navigate(HolidaysFragmentDirections.showMessages(holiday.holidayInfo()))
        }
    }

    private fun observeHolidays() {
        // Tied to the view's lifecycle, so each recreated view registers a new observer and the
        // old one is dropped.
        viewModel.viewData.stateData.observe(viewLifecycleOwner) {
            // Any new state ends the pull-to-refresh spinner, whether it succeeded or not.
            binding.swipeRefresh.isRefreshing = false
            if (it is DataState) {
                adapter.submitList(it.items)
            } else {
                // Every state other than DataState shows the error state. A full notify is used
                // because this is a state change, not a list diff.
                adapter.state = AdapterState.Error
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
