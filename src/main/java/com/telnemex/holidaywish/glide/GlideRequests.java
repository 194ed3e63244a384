package com.telnemex.holidaywish.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"unchecked", "deprecation"})
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  // Stored options are always wrapped as GlideOptions.
  @Override
  public void u(@NonNull RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.u(options);
    } else {
      // Copies a plain RequestOptions into a new GlideOptions so later casts to GlideOptions do
      // not fail.
      super.u(new GlideOptions().a(options));
    }
  }

  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> f(
      @NonNull Class<ResourceType> resourceClass) {
    // Every typed builder is created here, which is what keeps the GlideRequest casts in this
    // class valid.
    return new GlideRequest<ResourceType>(f, this, resourceClass, g);
  }

  @Override
  @CheckResult
  public GlideRequest<Bitmap> h() {
    return (GlideRequest<Bitmap>) super.h();
  }

  @Override
  @CheckResult
  public GlideRequest<Drawable> j() {
    return (GlideRequest<Drawable>) super.j();
  }

  @CheckResult
  public GlideRequest<Drawable> loadUri(@Nullable Uri resourceUri) {
    // Both load methods rely on f() having produced a GlideRequest.
    return (GlideRequest<Drawable>) super.o(resourceUri);
  }

  @CheckResult
  public GlideRequest<Drawable> loadModel(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.p(model);
  }
}
