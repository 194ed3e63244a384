/*
 * Shows the splash layout while authController.signIn runs. On success it starts MainActivity and
 * finishes, so back does not return here. On failure it logs the error, shows a toast and stays on
 * this screen, and no second attempt is made.
 */
package com.telnemex.holidaywish.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.repository.AuthController
import com.telnemex.holidaywish.ui.AbstractHwActivity
import com.telnemex.holidaywish.ui.MainActivity
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

/**
 * Launcher: signs in anonymously, then opens the main screen.
 */
class SplashActivity : AbstractHwActivity() {

    @Inject
    lateinit var authController: AuthController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        rxLifecycleManager().addUntilDestroy(authController.signIn().subscribeBy(
            onSuccess = {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            },
            onError = {
                Timber.e(it, "Sign-in failed")
                Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_LONG).show()
            }))
    }
}
