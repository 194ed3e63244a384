/*
 * Dialog that lists languages from the activity-scoped SidebarViewModel and lets the user pick
 * one. onCreate fetches the view model, which onViewCreated needs to build the RecyclerView and
 * its LanguageAdapter. The adapter is fed by observing sidebarViewModel.languages, keeping only
 * what DisplayUtil.filterDisplayed returns. Tapping a row calls selectLanguage on the shared view
 * model, so other observers of it, such as SidebarFragment, pick up the choice.
 */
package com.telnemex.holidaywish.ui.sidebar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.repository.DisplayUtil
import javax.inject.Inject

class PickLanguageDialog : AppCompatDialogFragment(), Injectable {

    /**
     * Must be injected before onCreate reads it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so it is the instance that SidebarFragment and MainActivity use.
     */
    lateinit var sidebarViewModel: SidebarViewModel

    /**
     * Looks its views up on every bind rather than caching them.
     */
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each bind replaces the click listener, so a recycled row always selects the language it
         * now shows; Glide loads the flag asynchronously into the row's image.
         */
        fun bindLanguage(language: Language, sidebarViewModel: SidebarViewModel) {
            GlideApp.with(itemView.context)
                    .load(language.flag)
                    .into(itemView.findViewById<ImageView>(R.id.flag))

            val languageName = itemView.findViewById<TextView>(R.id.name)
            languageName.text = language.name

            itemView.setOnClickListener {
                sidebarViewModel.selectLanguage(language)
            }
        }
    }

    class LanguageAdapter(private val sidebarViewModel: SidebarViewModel) :
        RecyclerView.Adapter<LanguageViewHolder>() {
        /**
         * Starts empty, so the list shows nothing until the first non-null emission arrives.
         */
        private var languages: List<Language> = emptyList()

        override fun getItemCount() = languages.size

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
            holder.bindLanguage(languages[position], sidebarViewModel)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_language_select_item, parent, false)
            return LanguageViewHolder(view)
        }

        /**
         * Replaces the whole list and redraws every row, since no per-item diff is computed.
         */
        fun setLanguages(value: List<Language>) {
            this.languages = value
            notifyDataSetChanged()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created; this call comes after any style set by
        // the caller before show, so this theme is the one applied.
        setStyle(STYLE_NO_TITLE, R.style.HolidayWish_DialogTheme)
        // Scoping to requireActivity() returns the same instance other fragments of that activity
        // get.
        sidebarViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SidebarViewModel::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before the content view is attached, because window features cannot be
        // requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_language_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close)
            .setOnClickListener { dismiss() }

        val recycler: RecyclerView = requireView().findViewById(R.id.recycler)
        // Vertical linear list, one language per row.
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = LanguageAdapter(sidebarViewModel)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // Bound to viewLifecycleOwner, so the observer goes away with the view and is re-added if
        // the view is recreated; an already set value is delivered right away.
        sidebarViewModel.languages.observe(viewLifecycleOwner, Observer {
            // A null value is skipped and the previous list stays on screen.
            if (it != null) {
                adapter.setLanguages(DisplayUtil.filterDisplayed(it))
            }
        })
    }
}
