/*
 * Injector for HolidaysFragment, whose nested Factory creates an AndroidInjector that injects the
 * fragment's members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.holidays.HolidaysFragment;

import dagger.android.AndroidInjector;

public interface MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent extends AndroidInjector<HolidaysFragment> {
  interface Factory extends AndroidInjector.Factory<HolidaysFragment> {}
}
