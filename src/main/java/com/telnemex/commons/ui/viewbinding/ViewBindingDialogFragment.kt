/*
 * Holds a dialog fragment's view binding for the life of its view: onCreateView stores what the
 * subclass's createBinding returns and hands back its root, and onDestroyView drops it again.
 */
package com.telnemex.commons.ui.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<BINDING : ViewBinding> : AppCompatDialogFragment() {
    private var binding: ViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)

        return getBinding().root
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * Fails with a NullPointerException before onCreateView or after onDestroyView, so only call
     * it while the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBinding(): BINDING = binding!! as BINDING

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
