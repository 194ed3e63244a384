/*
 * Sets the connectivity controller field of an ImageEditorFragment instance by direct assignment.
 */
package com.telnemex.holidaywish.ui.card.editors;

import com.telnemex.holidaywish.controllers.ConnectivityController;

public final class ImageEditorFragment_MembersInjector {
  public static void injectConnectivityController(ImageEditorFragment instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }
}
