/*
 * Reads the "cardItem" navigation argument from a Bundle into a typed holder for the background
 * editor. fromBundle requires the key to be present with a non-null BackgroundCardItem, stores it
 * in the arguments map, and getCardItem casts it back out. equals, hashCode and toString all
 * depend only on that one entry.
 */
package com.telnemex.holidaywish.ui.card.editors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telnemex.holidaywish.model.uicard.BackgroundCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class BackgroundEditorFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static BackgroundEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BackgroundEditorFragmentArgs __result = new BackgroundEditorFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the app's own item class when it unparcels
    // or deserializes the value.
    bundle.setClassLoader(BackgroundEditorFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a result that is
    // returned always holds an item.
    if (bundle.containsKey("cardItem")) {
      // A value can only come back from a Bundle if its type is Parcelable or Serializable. Any
      // other type makes this method throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BackgroundCardItem.class) || Serializable.class.isAssignableFrom(BackgroundCardItem.class)) {
        BackgroundCardItem cardItem = (BackgroundCardItem) bundle.get("cardItem");
        if (cardItem == null) {
          throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardItem", cardItem);
      } else {
        throw new UnsupportedOperationException(BackgroundCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundCardItem getCardItem() {
    return (BackgroundCardItem) arguments.get("cardItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BackgroundEditorFragmentArgs that = (BackgroundEditorFragmentArgs) object;
    // Two holders where only one contains the key are unequal, even if the lookups would compare
    // equal.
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
    // An item hash of 5 gives 31 * 1 + 5 = 36, and a missing item gives 31.
    result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BackgroundEditorFragmentArgs{"
        + "cardItem=" + getCardItem()
        + "}";
  }
}
