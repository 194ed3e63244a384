/*
 * Tracks and checks network connectivity in two separate ways. connectivitySubject is a
 * BehaviorSubject seeded from ConectivityUtil at construction and updated only through
 * setConnected, so late subscribers get the latest pushed value. isConnected instead queries
 * ConnectivityManager on each call, and runIfConnected uses that live check.
 */
package com.telnemex.holidaywish.controllers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.telnemex.holidaywish.common.util.ConectivityUtil
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ConnectivityController(
    val context: Context
) {


    val connectivitySubject = BehaviorSubject.create<Boolean>()

    init {
        connectivitySubject.onNext(ConectivityUtil.INSTANCE.isConnected)
    }

    // Assumes a connection when the check itself fails.
    fun isConnected(): Boolean {
        var connected = true
        try {
            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

            // All three must hold. A null active network, or one that is present but unavailable
            // or not connected, gives false.
            connected = activeNetwork != null &&
                    activeNetwork.isAvailable &&
                    activeNetwork.isConnected

        } catch (e: Exception) {
            Timber.d(e, "CheckConnectivity Exception")
        }
        return connected
    }

    fun runIfConnected(f: () -> Unit) {
        if (isConnected()) {
            // Exceptions from the callback are logged and swallowed, so the caller never sees
            // them.
            try {
                f()
            } catch (e: Exception) {
                Timber.d(e, "Error running collectivity callback")
            }
        } else {
            showNoInternetToast()
        }
    }

    fun setConnected(connected: Boolean) {
        connectivitySubject.onNext(connected)
    }

    fun showNoInternetToast() {
        Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show()
    }

}
