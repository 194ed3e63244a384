/*
 * Spinner adapter over a fixed list of Tag, showing each tag's id with its first character
 * title-cased, for example "birthday" becomes "Birthday". The closed spinner uses the activity's
 * inflater. Drop-down rows use the inflater from ThemedSpinnerAdapter.Helper, which carries
 * whatever theme the spinner passes through setDropDownViewTheme. Positions double as item ids.
 */
package com.telnemex.holidaywish.ui.messages

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.ThemedSpinnerAdapter
import com.telnemex.holidaywish.model.firestore.Tag
import com.telnemex.holidaywish.ui.AbstractHwActivity

/**
 * The list is kept as given and read on every call, so positions always index straight into it.
 */
class TagsAdapter(activity: AbstractHwActivity, private val tags: List<Tag>) : BaseAdapter(), ThemedSpinnerAdapter {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private val themeHelper = ThemedSpinnerAdapter.Helper(activity)

    override fun getItem(position: Int): Tag {
        return tags[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so the third tag has id 2; they say nothing about which tag it is.
        return position.toLong()
    }

    override fun getCount(): Int {
        return tags.size
    }

    override fun getDropDownView(position: Int, v: View?, parent: ViewGroup): View {
        var convertView = v
        // Recycled views are reused as they are and only relabelled; a fresh one is inflated only
        // when none is offered.
        if (convertView == null) {
            convertView = themeHelper.dropDownViewInflater.inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false)
        }

        (convertView as TextView).text = tags[position].id.replaceFirstChar { it.titlecase() }

        // The TextView cast holds because the framework drop-down item layout's root is a
        // TextView.
        return convertView
    }

    /**
     * Theme handling is delegated entirely to the helper, which also serves the drop-down inflater
     * above.
     */
    override fun getDropDownViewTheme(): Resources.Theme? {
        return themeHelper.getDropDownViewTheme()
    }

    /**
     * Builds the collapsed spinner view the same way as the drop-down row, but with the plain
     * activity inflater and the simple spinner item layout.
     */
    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        var convertView = v
        if (convertView == null) {
            convertView = inflater.inflate(
                    android.R.layout.simple_spinner_item, parent, false)
        }

        (convertView as TextView).text = tags[position].id.replaceFirstChar { it.titlecase() }
        return convertView
    }

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        themeHelper.setDropDownViewTheme(theme)
    }

}
