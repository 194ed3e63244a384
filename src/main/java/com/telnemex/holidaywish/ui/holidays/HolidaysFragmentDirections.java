/*
 * Describes navigation from the holiday screen to its messages. showMessages wraps a required
 * HolidayInfo in a ShowMessages, which stores it in a public map under "holiday". getArguments
 * turns it into a Bundle entry whose form depends on whether HolidayInfo is Parcelable or
 * Serializable. The key "holiday" is the same one MessageListFragmentArgs.fromBundle reads. equals
 * and hashCode use the holiday and the action id.
 */
package com.telnemex.holidaywish.ui.holidays;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telnemex.holidaywish.R;
import com.telnemex.holidaywish.model.HolidayInfo;

import java.io.Serializable;
import java.util.HashMap;

public class HolidaysFragmentDirections {
  @NonNull
  public static ShowMessages showMessages(@NonNull HolidayInfo holiday) {
    return new ShowMessages(holiday);
  }

  @SuppressWarnings("unused")
  public static class ShowMessages implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ShowMessages(@NonNull HolidayInfo holiday) {
      // Fails early with IllegalArgumentException, so a holiday-less ShowMessages can only come
      // from later edits to the public map.
      if (holiday == null) {
        throw new IllegalArgumentException("Argument \"holiday\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("holiday", holiday);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("holiday")) {
        HolidayInfo holiday = (HolidayInfo) arguments.get("holiday");
        // The Bundle form is chosen from HolidayInfo's type at runtime. Parcelable is tried before
        // Serializable. A null holiday also takes this branch, because Class.cast and
        // putParcelable both accept null.
        if (Parcelable.class.isAssignableFrom(HolidayInfo.class) || holiday == null) {
          __outBundle.putParcelable("holiday", (Parcelable) Parcelable.class.cast(holiday));
        } else if (Serializable.class.isAssignableFrom(HolidayInfo.class)) {
          __outBundle.putSerializable("holiday", (Serializable) Serializable.class.cast(holiday));
        } else {
          // This is reached only if HolidayInfo implements neither interface, so the error
          // surfaces when the Bundle is built, not when ShowMessages is constructed.
          throw new UnsupportedOperationException(HolidayInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_showMessages;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HolidayInfo getHoliday() {
      return (HolidayInfo) arguments.get("holiday");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ShowMessages.class != object.getClass()) {
          return false;
      }
      ShowMessages that = (ShowMessages) object;
      if (arguments.containsKey("holiday") != that.arguments.containsKey("holiday")) {
        return false;
      }
      // Delegates to HolidayInfo.equals, so equality is only as strict as that method.
      if (getHoliday() != null ? !getHoliday().equals(that.getHoliday()) : that.getHoliday() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // If the holiday hashes to h, the result is 31*(31 + h) plus the action id, wrapping on int
      // overflow.
      result = 31 * result + (getHoliday() != null ? getHoliday().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowMessages(actionId=" + getActionId() + "){"
          + "holiday=" + getHoliday()
          + "}";
    }
  }
}
