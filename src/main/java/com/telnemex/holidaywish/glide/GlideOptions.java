/*
 * Narrows Glide's RequestOptions so each listed option setter returns GlideOptions, letting
 * chained calls keep the subtype. Each override forwards to the superclass and casts its result;
 * the cast assumes the superclass returns this object or an object of the same runtime class.
 */
package com.telnemex.holidaywish.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"unused"})
public final class GlideOptions extends RequestOptions implements Cloneable {
  public GlideOptions() {
    super();
  }

  @Override
  @CheckResult
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y arg) {
    return (GlideOptions) super.set(option, arg);
  }

  @Override
  @CheckResult
  public GlideOptions signature(@NonNull Key arg) {
    return (GlideOptions) super.signature(arg);
  }

  @Override
  @CheckResult
  public GlideOptions sizeMultiplier(float arg) {
    // Glide scales the target size by this factor; for example 0.5 with a 200x100 target loads at
    // 100x50.
    return (GlideOptions) super.sizeMultiplier(arg);
  }

  @Override
  @CheckResult
  public GlideOptions skipMemoryCache(boolean arg) {
    return (GlideOptions) super.skipMemoryCache(arg);
  }

  @Override
  @CheckResult
  public GlideOptions transform(@Nullable Transformation<Bitmap> arg) {
    return (GlideOptions) super.transform(arg);
  }

  @Override
  @CheckResult
  public GlideOptions useAnimationPool(boolean arg) {
    return (GlideOptions) super.useAnimationPool(arg);
  }

  @Override
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> arg) {
    // Values set in the argument override those already here; GlideRequests uses new
    // GlideOptions().apply(options) to turn plain RequestOptions into this type.
    return (GlideOptions) super.apply(arg);
  }

  @Override
  @CheckResult
  public GlideOptions autoClone() {
    // After autoClone, later setters may act on a copy, so callers must keep each returned value
    // rather than the original reference.
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  public GlideOptions decode(@NonNull Class<?> arg) {
    return (GlideOptions) super.decode(arg);
  }

  @Override
  @CheckResult
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy arg) {
    return (GlideOptions) super.diskCacheStrategy(arg);
  }

  @Override
  @CheckResult
  public GlideOptions downsample(@NonNull DownsampleStrategy arg) {
    return (GlideOptions) super.downsample(arg);
  }

  @Override
  public GlideOptions lock() {
    // lock is called for its effect and this is returned, so unlike the other setters no cast is
    // needed.
    super.lock();
    return this;
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions override(int arg0, int arg1) {
    // Width comes first, then height; override(100, 200) asks for a 100-wide, 200-tall image.
    return (GlideOptions) super.override(arg0, arg1);
  }

  @Override
  @CheckResult
  public GlideOptions placeholder(int arg) {
    return (GlideOptions) super.placeholder(arg);
  }

  @Override
  @CheckResult
  public GlideOptions priority(@NonNull Priority arg) {
    return (GlideOptions) super.priority(arg);
  }
}
