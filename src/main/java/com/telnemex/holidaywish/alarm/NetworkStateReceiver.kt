package com.telnemex.holidaywish.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telnemex.holidaywish.controllers.ConnectivityController

/**
 * Passes each connectivity broadcast on to the ConnectivityController, as the current state.
 */
class NetworkStateReceiver(private val connectivityController: ConnectivityController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent's extras are ignored and the state is read again, so every broadcast pushes
        // the current value, even when it is unchanged.
        connectivityController.setConnected(connectivityController.isConnected())
    }
}
