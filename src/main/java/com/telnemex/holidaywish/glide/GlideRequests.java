/*
 * Narrows Glide's RequestManager so it hands out GlideRequest builders and stores its default
 * options as GlideOptions. The as() override is the only place here that builders are constructed;
 * asBitmap, asDrawable and both load methods go through the superclass, which builds on as(), and
 * then cast the result.
 */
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
  protected void setRequestOptions(@NonNull RequestOptions options) {
    // A plain RequestOptions is merged onto a fresh GlideOptions through apply, so later code can
    // cast the stored options to GlideOptions; an instance already of that type is stored as
    // given.
    if (options instanceof GlideOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideOptions().apply(options));
    }
  }

  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Passes this manager and its context so the new builder runs its requests under this manager.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  @Override
  @CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    // Both load methods rely on as() having produced a GlideRequest.
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }
}
