/*
 * Parses and holds the card editor's navigation arguments. fromBundle reads the single "message"
 * string into the arguments map and rejects a missing or null value. getMessage, equals, hashCode
 * and toString all read back from that map.
 */
package com.telnemex.holidaywish.ui.card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the card editor, opened from the main graph with the required greeting message.
 */
public class CardEditorActivityArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CardEditorActivityArgs fromBundle(@NonNull Bundle bundle) {
    CardEditorActivityArgs __result = new CardEditorActivityArgs();
    // Setting the class loader first lets the bundle unparcel its values with this app's classes.
    bundle.setClassLoader(CardEditorActivityArgs.class.getClassLoader());
    // Key presence and null are checked separately: a key holding null throws its own message,
    // distinct from a missing key.
    if (bundle.containsKey("message")) {
      String message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CardEditorActivityArgs that = (CardEditorActivityArgs) object;
    // Key presence is compared before the values, so an instance with an empty map differs from
    // one holding the key.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 hash starting at 1, where a null message adds 0; equal
    // instances hash equally.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardEditorActivityArgs{"
        + "message=" + getMessage()
        + "}";
  }
}
