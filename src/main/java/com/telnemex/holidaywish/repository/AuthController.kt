/*
 * Signs in anonymously through Firebase Authentication and wraps the outcome in an RxJava Single.
 * The first successful AuthResult is kept in the public authResult field, and later signIn calls
 * return it at once without a new request.
 */
package com.telnemex.holidaywish.repository

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Single
import timber.log.Timber

class AuthController {
    var authResult: AuthResult? = null

    fun signIn(): Single<AuthResult> {
        // The cache is read when signIn is called, not at subscription, so a Single built before
        // any success still signs in again.
        var single: Single<AuthResult>? = authResult?.let {
            Single.just(it)
        }

        // Single.create does nothing until subscribed, and it starts one sign-in request for each
        // subscription.
        return single ?: Single.create { emitter ->
            try {
                FirebaseAuth.getInstance().signInAnonymously()
                        .addOnCompleteListener { task ->
                            Timber.e("signInAnonymously:onComplete: %s", task.isSuccessful)

                            if (task.isSuccessful) {
                                val result = task.result
                                // A successful task with a null result emits nothing, so
                                // subscribers keep waiting.
                                if (result != null) {
                                    authResult = result
                                    emitter.onSuccess(result)
                                }
                            } else {
                                Timber.i(task.exception, "signInAnonymously error")
                                emitter.onError(task.exception!!)
                            }

                        }
            } catch (t : Throwable) {
                Timber.d(t, "Auth error")
                emitter.onError(t)
            }

        }
    }

}
