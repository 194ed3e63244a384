/*
 * Parses and holds the edit screen's navigation arguments. fromBundle reads "message", "holidayId"
 * and "messageId" into the arguments map in that order, and the typed getters, equals, hashCode
 * and toString read them back. A bundle that lacks any key, or holds null for it, is rejected with
 * an IllegalArgumentException that names the first argument to fail.
 */
package com.telnemex.holidaywish.ui.edit;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed access to the arguments this fragment receives; all three are required.
 */
public class EditMessageFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; the getters cast its values to String, so a value of another
   * type put here fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditMessageFragmentArgs __result = new EditMessageFragmentArgs();
    // Set before any read so the bundle unparcels with this app's class loader.
    bundle.setClassLoader(EditMessageFragmentArgs.class.getClassLoader());
    // Checks run in order and stop at the first failure: a bundle with only holidayId reports
    // "message" missing, even though messageId is absent too.
    if (bundle.containsKey("message")) {
      String message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    // A key that is present but holds null is reported as a separate error from a missing key.
    if (bundle.containsKey("holidayId")) {
      String holidayId = bundle.getString("holidayId");
      if (holidayId == null) {
        throw new IllegalArgumentException("Argument \"holidayId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("holidayId", holidayId);
    } else {
      throw new IllegalArgumentException("Required argument \"holidayId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageId")) {
      String messageId = bundle.getString("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  public String getHolidayId() {
    return (String) arguments.get("holidayId");
  }

  @NonNull
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    // The class must match exactly, so a subclass instance never equals this one.
    if (object == null || EditMessageFragmentArgs.class != object.getClass()) {
        return false;
    }
    EditMessageFragmentArgs that = (EditMessageFragmentArgs) object;
    // For each argument, key presence is compared first, then the value with a null-safe equals.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("holidayId") != that.arguments.containsKey("holidayId")) {
      return false;
    }
    if (getHolidayId() != null ? !getHolidayId().equals(that.getHolidayId()) : that.getHolidayId() != null) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    // Multiply-by-31 hash over the three values in order, where a null value adds 0. It reads the
    // same values as equals, so equal instances hash equally.
    int result = 1;
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getHolidayId() != null ? getHolidayId().hashCode() : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public String toString() {
    // Prints, for example, EditMessageFragmentArgs{message=Hi, holidayId=h1, messageId=m2}.
    return "EditMessageFragmentArgs{"
        + "message=" + getMessage() + ", "
        + "holidayId=" + getHolidayId() + ", "
        + "messageId=" + getMessageId()
        + "}";
  }
}
