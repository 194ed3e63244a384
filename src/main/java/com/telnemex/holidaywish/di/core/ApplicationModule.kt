/*
 * Binds the one WishesApp instance as both Application and Context for the Dagger graph.
 */
package com.telnemex.holidaywish.di.core

import android.app.Application
import android.content.Context
import com.telnemex.holidaywish.WishesApp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for Application class
 * Provides application-level dependencies
 */
@Module
class ApplicationModule(private var app: WishesApp) {

    /**
     * Both providers return the same app object, so Application and Context resolve to one
     * instance.
     */
    @Provides
    @Singleton
    fun getApplication(): Application {
        return app
    }

    @Provides
    @Singleton
    fun getContext(): Context {
        return app
    }
}
