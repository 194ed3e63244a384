/*
 * Turns the "cardItem" entry of a navigation Bundle into a typed holder for the border editor.
 * fromBundle checks the entry and stores it in the arguments map, and getCardItem casts it back to
 * BorderCardItem. Equality, hashing and the string form all rest on that single value.
 */
package com.telnemex.holidaywish.ui.card.editors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telnemex.holidaywish.model.uicard.BorderCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class BorderEditorFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static BorderEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BorderEditorFragmentArgs __result = new BorderEditorFragmentArgs();
    // Without this class loader, reading the app's BorderCardItem out of the Bundle could fail to
    // find the class.
    bundle.setClassLoader(BorderEditorFragmentArgs.class.getClassLoader());
    // A missing key or a stored null both throw IllegalArgumentException, so no holder is built
    // without an item.
    if (bundle.containsKey("cardItem")) {
      // This runtime type test throws UnsupportedOperationException when BorderCardItem is neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(BorderCardItem.class) || Serializable.class.isAssignableFrom(BorderCardItem.class)) {
        BorderCardItem cardItem = (BorderCardItem) bundle.get("cardItem");
        if (cardItem == null) {
          throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardItem", cardItem);
      } else {
        throw new UnsupportedOperationException(BorderCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BorderCardItem getCardItem() {
    return (BorderCardItem) arguments.get("cardItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BorderEditorFragmentArgs that = (BorderEditorFragmentArgs) object;
    if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
      return false;
    }
    if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an item hash of 10 gives 31 + 10 = 41; with no item the result is 31.
    result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BorderEditorFragmentArgs{"
        + "cardItem=" + getCardItem()
        + "}";
  }
}
