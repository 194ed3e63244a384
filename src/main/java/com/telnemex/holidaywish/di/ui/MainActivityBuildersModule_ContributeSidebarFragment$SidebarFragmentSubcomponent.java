/*
 * Injector for SidebarFragment, whose nested Factory builds the AndroidInjector that supplies the
 * fragment's injected members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.sidebar.SidebarFragment;

import dagger.android.AndroidInjector;

public interface MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent extends AndroidInjector<SidebarFragment> {
  interface Factory extends AndroidInjector.Factory<SidebarFragment> {}
}
