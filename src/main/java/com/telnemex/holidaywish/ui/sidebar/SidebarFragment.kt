/*
 * Side menu that shows the currently selected language and offers language choice, app rating and
 * one further menu item. It shares the activity-scoped SidebarViewModel with PickLanguageDialog: a
 * selection made in the dialog updates selectedLanguage, which this fragment observes to redraw
 * the flag and name. The language dialog is opened only through
 * ConnectivityController.runIfConnected, rating goes through RatingController.openPlayStore, and
 * the menu item does nothing.
 */
package com.telnemex.holidaywish.ui.sidebar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.controllers.ConnectivityController
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.rating.RatingController
import com.telnemex.holidaywish.ui.AbstractHwFragment
import javax.inject.Inject

class SidebarFragment : AbstractHwFragment(), Injectable {

    /**
     * The injected fields must be filled before onCreate and the click handlers use them.
     */
    @Inject
    lateinit var ratingController: RatingController

    @Inject
    lateinit var connectivityController: ConnectivityController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sidebarViewModel : SidebarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same activity scope as PickLanguageDialog, so both see one selectedLanguage.
        sidebarViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SidebarViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sidebar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed on viewLifecycleOwner, so updateLanguageDisplay only runs while the view exists
        // and its requireView calls can succeed.
        sidebarViewModel.selectedLanguage.observe(viewLifecycleOwner, Observer { language ->
            updateLanguageDisplay(language)
        })

        requireView().findViewById<LinearLayout>(R.id.languageSelector)
                .setOnClickListener { showLanguageDialog() }
        requireView().findViewById<TextView>(R.id.rateApp)
                .setOnClickListener { showRatingDialog() }
        requireView().findViewById<TextView>(R.id.menuItem)
                .setOnClickListener { onMenuItemSelected() }
    }

    private fun updateLanguageDisplay(language : Language) {
        // Uses the application context, so the load is not tied to this fragment's lifecycle; DATA
        // caches the downloaded source image rather than resized copies.
        GlideApp.with(WishesApp.getApp())
                .load(language.flag)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(requireView().findViewById<ImageView>(R.id.flag))

        val languageName = requireView().findViewById<TextView>(R.id.name)
        languageName.text = language.name
    }

    /**
     * The menu item is wired but has no action.
     */
    private fun onMenuItemSelected() = noOp()

    private fun showRatingDialog() {
        noOp()
        // Passes the fragment's activity as is, which is null if the fragment is detached.
        ratingController.openPlayStore(activity)
    }

    private fun showLanguageDialog() {
        // The dialog is created and shown only inside the block runIfConnected runs.
        connectivityController.runIfConnected {
            val languageDialog = PickLanguageDialog()
            // PickLanguageDialog calls setStyle again in its own onCreate, which runs after this.
            languageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.HolidayWish_AlertDialogThemeCompat)
            // The tag identifies the dialog in the activity's fragment manager.
            languageDialog.show(requireActivity().supportFragmentManager, "select-language")
        }
    }

    fun noOp() {
    }

}
