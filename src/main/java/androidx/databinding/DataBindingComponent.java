package androidx.databinding;

import com.telnemex.holidaywish.ui.common.FirebaseIconBindings;

/**
 * The binding adapters that the app's layouts call through a component (as data binding's
 * compiler generates it).
 */
public interface DataBindingComponent {
  /**
   * Layouts that use FirebaseIconBindings adapters reach them through this getter.
   */
  FirebaseIconBindings getFirebaseIconBindings();
}
