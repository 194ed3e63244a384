/*
 * Reads the arguments a message list screen receives. fromBundle requires a non-null HolidayInfo
 * under the key "holiday" and stores it in a public map, and getHoliday reads it back.
 * HolidaysFragmentDirections.ShowMessages writes this same key. equals and hashCode consider only
 * the holiday.
 */
package com.telnemex.holidaywish.ui.messages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telnemex.holidaywish.model.HolidayInfo;

import java.io.Serializable;
import java.util.HashMap;

public class MessageListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static MessageListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessageListFragmentArgs __result = new MessageListFragmentArgs();
    // The class loader is set before reading so a Parcelable HolidayInfo can be unmarshalled from
    // the app's classes; the default loader may not find them.
    bundle.setClassLoader(MessageListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("holiday")) {
      HolidayInfo holiday;
      // The type check runs before the read. bundle.get returns whatever was stored, so a value of
      // another type makes the cast throw ClassCastException.
      if (Parcelable.class.isAssignableFrom(HolidayInfo.class) || Serializable.class.isAssignableFrom(HolidayInfo.class)) {
        holiday = (HolidayInfo) bundle.get("holiday");
      } else {
        throw new UnsupportedOperationException(HolidayInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected just like a missing key, so any
      // returned instance holds a non-null holiday.
      if (holiday == null) {
        throw new IllegalArgumentException("Argument \"holiday\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("holiday", holiday);
    } else {
      throw new IllegalArgumentException("Required argument \"holiday\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HolidayInfo getHoliday() {
    return (HolidayInfo) arguments.get("holiday");
  }

  @SuppressWarnings("unchecked")
  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || MessageListFragmentArgs.class != object.getClass()) {
        return false;
    }
    MessageListFragmentArgs that = (MessageListFragmentArgs) object;
    if (arguments.containsKey("holiday") != that.arguments.containsKey("holiday")) {
      return false;
    }
    if (getHoliday() != null ? !getHoliday().equals(that.getHoliday()) : that.getHoliday() != null) {
      return false;
    }
    return true;
  }
  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    int result = 1;
    // If the holiday hashes to h, the result is 31 + h, wrapping on overflow; a null holiday gives
    // 31.
    result = 31 * result + (getHoliday() != null ? getHoliday().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public String toString() {
    return "MessageListFragmentArgs{"
        + "holiday=" + getHoliday()
        + "}";
  }
}
