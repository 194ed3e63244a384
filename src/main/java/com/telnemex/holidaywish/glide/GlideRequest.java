/*
 * Narrows Glide's RequestBuilder so each listed builder method returns GlideRequest with the same
 * transcode type, keeping fluent chains typed. GlideRequests creates these builders through as(),
 * and each override delegates to the superclass. Most overrides cast the superclass result;
 * listener and the two load methods instead return this after the call, so their result is this
 * builder itself.
 */
package com.telnemex.holidaywish.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressWarnings({"unchecked", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  // transcodeClass is the type the finished request yields, such as Bitmap.class for a bitmap
  // request.
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> arg) {
    // listener is called for its effect and this is returned, not the superclass result.
    super.listener(arg);
    return this;
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> arg) {
    // Values explicitly set in the argument override those already on this builder.
    return (GlideRequest<TranscodeType>) super.apply(arg);
  }

  public GlideRequest<TranscodeType> dontTransform() {
    // Wraps dontTransform(); the cast assumes it returns this builder.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // Typed clone so a configured builder can be reused as a template for another load without a
    // cast.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> arg) {
    // Sets the resource class Glide decodes into before transcoding to TranscodeType.
    return (GlideRequest<TranscodeType>) super.decode(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy arg) {
    // Chooses what Glide writes to and reads from its disk cache for this request.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(arg);
  }

  public GlideRequest<TranscodeType> dontAnimate() {
    // Wraps dontAnimate() with the same cast assumption.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy arg) {
    // Chooses how the source is scaled down to the target size while decoding.
    return (GlideRequest<TranscodeType>) super.downsample(arg);
  }

  public GlideRequest<TranscodeType> autoClone() {
    // Wraps autoClone() with the same cast assumption.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri arg) {
    // Both loads set the model on this builder; this is returned, so the model call does not
    // produce a copy here.
    super.load(arg);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object arg) {
    super.load(arg);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> override(int arg0, int arg1) {
    // Width comes first, then height; override(300, 150) asks for a 300-by-150 pixel target
    // instead of the view's size.
    return (GlideRequest<TranscodeType>) super.override(arg0, arg1);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(int arg) {
    // The argument is a drawable resource id shown while the load is running.
    return (GlideRequest<TranscodeType>) super.placeholder(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority arg) {
    // Orders this request against other pending loads.
    return (GlideRequest<TranscodeType>) super.priority(arg);
  }

  @Override
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y arg) {
    // Sets one typed option; the Option's type parameter Y ties the key to its value type at
    // compile time.
    return (GlideRequest<TranscodeType>) super.set(option, arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key arg) {
    return (GlideRequest<TranscodeType>) super.signature(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(float arg) {
    // Scales the target size; with 0.5 a 400x200 target is loaded at 200x100.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean arg) {
    // Passing true bypasses the in-memory cache for this load.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transform(@Nullable Transformation<Bitmap> arg) {
    return (GlideRequest<TranscodeType>) super.transform(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean arg) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(arg);
  }
}
