/*
 * Glide constructs this class with a Context when it starts. The constructor creates one
 * FirebaseGlideModule, and the options, component-registration and manifest-parsing hooks each
 * pass their arguments to that instance unchanged. No other module is excluded, and a fresh
 * GeneratedRequestManagerFactory is supplied whenever Glide asks for one.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.telnemex.holidaywish.glide.FirebaseGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What glide's annotation processor makes from the app's @GlideModule: Glide finds this class by
 * name and delegates to FirebaseGlideModule; its request managers are GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor, so each hook below reaches the same module object.
   */
  private final FirebaseGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new FirebaseGlideModule();
    // The discovery message is written only when the "Glide" tag is loggable at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.telnemex.holidaywish.glide.FirebaseGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means this class asks Glide to skip no module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // The factory has no fields, so handing out a new instance on each call carries no state
    // between them.
    return new GeneratedRequestManagerFactory();
  }
}
