/*
 * Injector for MessageListFragment, whose nested AndroidInjector.Factory produces the injector
 * that fills the fragment's members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.messages.MessageListFragment;

import dagger.android.AndroidInjector;

public interface MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
  interface Factory extends AndroidInjector.Factory<MessageListFragment> {}
}
