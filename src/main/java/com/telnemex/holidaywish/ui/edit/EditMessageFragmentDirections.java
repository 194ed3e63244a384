/*
 * Describes the navigation step that goes from editing a message to making a greeting.
 * makeGreeting wraps a required message string in a MakeGreeting. Its getActionId returns the
 * navigation action resource, and getArguments copies the message into a Bundle under the key
 * "message". equals and hashCode both use the message and the action id.
 */
package com.telnemex.holidaywish.ui.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telnemex.holidaywish.R;

import java.util.HashMap;

public class EditMessageFragmentDirections {
  @NonNull
  public static MakeGreeting makeGreeting(@NonNull String message) {
    return new MakeGreeting(message);
  }

  @SuppressWarnings("unused")
  public static class MakeGreeting implements NavDirections {
    public final HashMap arguments = new HashMap();

    private MakeGreeting(@NonNull String message) {
      // The null check runs at runtime because @NonNull is only a hint, so a MakeGreeting is never
      // created without a message.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key check leaves the Bundle without a "message" entry if the public map was cleared
      // after construction.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_makeGreeting;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || MakeGreeting.class != object.getClass()) {
          return false;
      }
      MakeGreeting that = (MakeGreeting) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      // This comparison is null-safe, so two null messages count as equal and a null never matches
      // a non-null message.
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
      // For example, the message "a" has hash 97, so result becomes 31*1 + 97 = 128 and then
      // 31*128 = 3968 plus the action id.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MakeGreeting(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
