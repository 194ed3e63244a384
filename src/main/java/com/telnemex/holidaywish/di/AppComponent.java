/*
 * Root object graph: its Builder takes an ApplicationModule and builds it, after which it injects
 * WishesApp, exposes StorageRepository and serves as the DataBindingComponent.
 */
package com.telnemex.holidaywish.di;

import androidx.databinding.DataBindingComponent;

import com.telnemex.holidaywish.WishesApp;
import com.telnemex.holidaywish.di.core.ApplicationModule;
import com.telnemex.holidaywish.repository.StorageRepository;

public interface AppComponent extends DataBindingComponent {

    interface Builder {
        AppComponent build();

        Builder applicationModule(ApplicationModule applicationModule);

    }

    void inject(WishesApp app);

    StorageRepository getStorageRepository();
}
