/*
 * Writes the AuthController into a SplashActivity's field; this must happen before onCreate reads
 * it.
 */
package com.telnemex.holidaywish.ui.splash;

import com.telnemex.holidaywish.repository.AuthController;

public final class SplashActivity_MembersInjector {
  public static void injectAuthController(SplashActivity instance, AuthController authController) {
    instance.authController = authController;
  }
}
