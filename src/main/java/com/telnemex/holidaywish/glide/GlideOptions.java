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
  public <Y> GlideOptions b0(@NonNull Option<Y> option, @NonNull Y arg) {
    // Each cast relies on the superclass returning this or a clone of this class.
    return (GlideOptions) super.b0(option, arg);
  }

  @Override
  @CheckResult
  public GlideOptions c0(@NonNull Key arg) {
    return (GlideOptions) super.c0(arg);
  }

  @Override
  @CheckResult
  public GlideOptions d0(float arg) {
    return (GlideOptions) super.d0(arg);
  }

  @Override
  @CheckResult
  public GlideOptions e0(boolean arg) {
    return (GlideOptions) super.e0(arg);
  }

  @Override
  @CheckResult
  public GlideOptions f0(@Nullable Transformation<Bitmap> arg) {
    return (GlideOptions) super.f0(arg);
  }

  @Override
  @CheckResult
  public GlideOptions j0(boolean arg) {
    return (GlideOptions) super.j0(arg);
  }

  @Override
  @CheckResult
  public GlideOptions a(@NonNull BaseRequestOptions<?> arg) {
    // Merges the given options into these; a plain RequestOptions argument is accepted.
    return (GlideOptions) super.a(arg);
  }

  @Override
  @CheckResult
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  public GlideOptions e(@NonNull Class<?> arg) {
    return (GlideOptions) super.e(arg);
  }

  @Override
  @CheckResult
  public GlideOptions f(@NonNull DiskCacheStrategy arg) {
    return (GlideOptions) super.f(arg);
  }

  @Override
  @CheckResult
  public GlideOptions i(@NonNull DownsampleStrategy arg) {
    return (GlideOptions) super.i(arg);
  }

  @Override
  public GlideOptions O() {
    super.O();
    return (GlideOptions) this;
  }

  @Override
  public GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @Override
  public GlideOptions Q() {
    return (GlideOptions) super.Q();
  }

  @Override
  public GlideOptions R() {
    return (GlideOptions) super.R();
  }

  @Override
  public GlideOptions U(int arg0, int arg1) {
    return (GlideOptions) super.U(arg0, arg1);
  }

  @Override
  @CheckResult
  public GlideOptions V(int arg) {
    return (GlideOptions) super.V(arg);
  }

  @Override
  @CheckResult
  public GlideOptions W(@NonNull Priority arg) {
    return (GlideOptions) super.W(arg);
  }
}
