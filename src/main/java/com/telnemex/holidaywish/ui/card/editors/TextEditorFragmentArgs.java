/*
 * Converts the "cardItem" entry of a navigation Bundle into a typed holder for the text editor.
 * fromBundle checks the entry and stores the TextCardItem in the arguments map, and getCardItem
 * returns it cast to its type. equals, hashCode and toString compare, hash and print only that
 * item.
 */
package com.telnemex.holidaywish.ui.card.editors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telnemex.holidaywish.model.uicard.TextCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class TextEditorFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static TextEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TextEditorFragmentArgs __result = new TextEditorFragmentArgs();
    // This class loader lets the Bundle locate TextCardItem when it rebuilds the stored value.
    bundle.setClassLoader(TextEditorFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a returned holder
    // always has an item.
    if (bundle.containsKey("cardItem")) {
      // A type that is neither Parcelable nor Serializable cannot come out of a Bundle and throws
      // UnsupportedOperationException here.
      if (Parcelable.class.isAssignableFrom(TextCardItem.class) || Serializable.class.isAssignableFrom(TextCardItem.class)) {
        TextCardItem cardItem = (TextCardItem) bundle.get("cardItem");
        if (cardItem == null) {
          throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardItem", cardItem);
      } else {
        throw new UnsupportedOperationException(TextCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TextCardItem getCardItem() {
    return (TextCardItem) arguments.get("cardItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TextEditorFragmentArgs that = (TextEditorFragmentArgs) object;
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
    // An item hash of 4 gives 31 * 1 + 4 = 35, and a missing item gives 31.
    result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextEditorFragmentArgs{"
        + "cardItem=" + getCardItem()
        + "}";
  }
}
