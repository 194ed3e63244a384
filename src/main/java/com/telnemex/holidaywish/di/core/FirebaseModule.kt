/*
 * Provides the Firebase services as singletons, configuring Firestore and Remote Config before
 * they are handed out. The data converter is built from the StorageRepository already in the
 * graph, so that repository must be bound elsewhere in the component.
 */
package com.telnemex.holidaywish.di.core

import android.app.Application
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.repository.FirebaseDataConverter
import com.telnemex.holidaywish.repository.StorageRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for Firebase
 * Provides Firestore, Analytics, RemoteConfig and Storage dependencies
 */
@Module
class FirebaseModule {

    @Provides
    @Singleton
    fun provideFirestore(): FirebaseFirestore {
        // Settings are applied inside the provider, so every consumer receives an instance that
        // already has local persistence enabled.
        val settings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build()
        val instance = FirebaseFirestore.getInstance()
        instance.firestoreSettings = settings
        return instance
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(app: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app)
    }

    @Provides
    @Singleton
    fun provideFirebaseDataConverter(storage: StorageRepository): FirebaseDataConverter {
        // Takes StorageRepository from the graph rather than creating one, so the converter shares
        // the repository the rest of the app uses.
        return FirebaseDataConverter(storage)
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val instance = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync returns a Task that is not awaited, so the instance may be returned
        // before the XML defaults are applied.
        instance.setDefaultsAsync(R.xml.remote_config_defaults)
        return instance
    }

    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage {
        return FirebaseStorage.getInstance()
    }
}
