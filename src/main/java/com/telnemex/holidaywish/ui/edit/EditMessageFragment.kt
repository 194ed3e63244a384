package com.telnemex.holidaywish.ui.edit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ads.AdsUiController
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.controllers.AnalyticsController
import com.telnemex.holidaywish.db.AppDatabase
import com.telnemex.holidaywish.db.model.SentMessage
import com.telnemex.holidaywish.ui.AbstractHwFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Lets the user edit a greeting message and then send it by SMS, send it by email or continue to
 * the preview.
 */
class EditMessageFragment : AbstractHwFragment(), Injectable {
    private lateinit var message: String
    private lateinit var messageId: String
    private lateinit var holidayId: String

    @Inject
    lateinit var adsUiController: AdsUiController

    private val messageText: String
        get() = requireView().findViewById<EditText>(R.id.etMessage).text.toString()

    /**
     * Called to do initial creation of a fragment.  This is called after {@link #onAttach(Activity)} and before {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     *
     * <p>Note that this can be called while the fragment's activity is still in the process of being created.  As such, you can not rely on things like the activity's content view hierarchy being initialized at this point.  If you want to do work once the activity itself is
     * created, see {@link #onActivityCreated(Bundle)}.
     *
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = EditMessageFragmentArgs.fromBundle(requireArguments())
        message = params.message
        messageId = params.messageId
        holidayId = params.holidayId
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and non-graphical fragments can return null (which is the default implementation).  This will be called between {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     *
     *
     * <p>If you return a View from here, you will later be called in {@link #onDestroyView} when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.  The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState  If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.edit_message, container, false)
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     *
     * @param item The menu item that was selected.
     *
     * @return true if the home item was handled here, otherwise the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the Android system when the Fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        // Moves focus to the container so the EditText does not take focus, and open the keyboard,
        // on resume.
        requireView().findViewById<LinearLayout>(R.id.focusContainer).requestFocus()
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View?>(R.id.close)?.setOnClickListener { closeScreen() }
        val title = getString(R.string.edit_message)
        setToolbarTitle(title)

        requireView().findViewById<EditText>(R.id.etMessage).setText(message)
        requireView().findViewById<FrameLayout>(R.id.adContainer).addView(adsUiController.bannerAd())
        // Shows the soft keyboard whenever the message field gains focus.
        requireView().findViewById<EditText>(R.id.etMessage).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(requireView().findViewById(R.id.etMessage), InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // When the keyboard closes, the field's focus is cleared so that reopening it raises the
        // focus listener again.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (!isOpen) {
                    // The fragment's view may already be gone when the keyboard closes
                    val editText = this@EditMessageFragment.view?.findViewById<EditText>(R.id.etMessage)
                    if (editText != null && editText.hasFocus()) {
                        editText.clearFocus()
                    }
                }
            }
        })
        requireView().findViewById<Button>(R.id.btnSms).setOnClickListener { _: View? -> openSmsApp() }
        requireView().findViewById<Button>(R.id.btnEmail).setOnClickListener { _: View? -> openEmailApp() }
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener { _: View? -> navigateToPreview() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the current edited text, not the original argument.
     */
    private fun navigateToPreview() {
        navController().navigate(EditMessageFragmentDirections.makeGreeting(messageText))
    }

    /**
     * Records the message as sent for its holiday, off the main thread as Room requires.
     */
    private fun markSent() {
        val dao = AppDatabase.getInstance(requireContext().applicationContext).logMessageDao()
        lifecycleScope.launch(Dispatchers.IO) { dao.save(SentMessage(messageId, holidayId)) }
    }

    private fun openSmsApp() {
        analyticsController.logItemEvent("sms_external_open", 1)
        markSent()
        val sendIntent = Intent(Intent.ACTION_VIEW)
        // The bare "sms:" URI leaves the recipient empty; the body goes in the sms_body extra.
        sendIntent.data = Uri.parse("sms:")
        sendIntent.putExtra("sms_body", messageText)
        startActivity(sendIntent)
    }

    private fun openEmailApp() {
        analyticsController.logItemEvent("email_external_open", 1)
        markSent()
        val intentBuilder = ShareCompat.IntentBuilder.from(requireActivity())
        // The message/rfc822 type limits the chooser to apps that handle email.
        intentBuilder.setType("message/rfc822")
        intentBuilder.setText(messageText)
        intentBuilder.setChooserTitle("Send Email")
        intentBuilder.startChooser()
    }
}
