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
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> k0(@Nullable RequestListener<TranscodeType> arg) {
    // k0 is called for its effect and this is returned, not the superclass result.
    super.k0(arg);
    return (GlideRequest<TranscodeType>) this;
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> arg) {
    return (GlideRequest<TranscodeType>) super.a(arg);
  }

  public GlideRequest<TranscodeType> dontTransition() {
    // Wraps c() under a readable name; the cast assumes it returns this builder.
    return (GlideRequest<TranscodeType>) super.c();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // A clone keeps the runtime class, so the cast to GlideRequest holds.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> e(@NonNull Class<?> arg) {
    return (GlideRequest<TranscodeType>) super.e(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> f(@NonNull DiskCacheStrategy arg) {
    return (GlideRequest<TranscodeType>) super.f(arg);
  }

  public GlideRequest<TranscodeType> dontAnimate() {
    // Wraps h() under a readable name with the same cast assumption.
    return (GlideRequest<TranscodeType>) super.h();
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> i(@NonNull DownsampleStrategy arg) {
    return (GlideRequest<TranscodeType>) super.i(arg);
  }

  public GlideRequest<TranscodeType> autoClone() {
    // Wraps j() under a readable name with the same cast assumption.
    return (GlideRequest<TranscodeType>) super.j();
  }

  @Override
  public GlideRequest<TranscodeType> x0(@Nullable Uri arg) {
    // x0 and y0 set the model on this builder; this is returned, so the model call does not
    // produce a copy here.
    super.x0(arg);
    return (GlideRequest<TranscodeType>) this;
  }

  @Override
  public GlideRequest<TranscodeType> y0(@Nullable Object arg) {
    super.y0(arg);
    return (GlideRequest<TranscodeType>) this;
  }

  @Override
  public GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @Override
  public GlideRequest<TranscodeType> Q() {
    return (GlideRequest<TranscodeType>) super.Q();
  }

  @Override
  public GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  @Override
  public GlideRequest<TranscodeType> U(int arg0, int arg1) {
    // Both ints are passed through unchanged in the same order.
    return (GlideRequest<TranscodeType>) super.U(arg0, arg1);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> V(int arg) {
    return (GlideRequest<TranscodeType>) super.V(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> W(@NonNull Priority arg) {
    return (GlideRequest<TranscodeType>) super.W(arg);
  }

  @Override
  @CheckResult
  public <Y> GlideRequest<TranscodeType> b0(@NonNull Option<Y> option, @NonNull Y arg) {
    return (GlideRequest<TranscodeType>) super.b0(option, arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> c0(@NonNull Key arg) {
    return (GlideRequest<TranscodeType>) super.c0(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> d0(float arg) {
    return (GlideRequest<TranscodeType>) super.d0(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> e0(boolean arg) {
    return (GlideRequest<TranscodeType>) super.e0(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> f0(@Nullable Transformation<Bitmap> arg) {
    return (GlideRequest<TranscodeType>) super.f0(arg);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> j0(boolean arg) {
    return (GlideRequest<TranscodeType>) super.j0(arg);
  }
}
