/*
 * Keeps a fragment's view binding only while its view exists: onCreateView stores the binding from
 * the subclass's createBinding and returns its root, and onDestroyView clears it.
 */
package com.telnemex.commons.ui.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<BINDING : ViewBinding> : Fragment() {
    private var binding: ViewBinding? = null

    /**
     * The non-null assertion makes this throw outside the onCreateView to onDestroyView window.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBinding(): BINDING = binding!! as BINDING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets its views be freed while the fragment object itself lives on.
        binding = null
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
}
