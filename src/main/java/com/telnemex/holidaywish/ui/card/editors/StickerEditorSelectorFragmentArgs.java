/*
 * Unpacks the "cardItem" argument for the sticker selector screen from a navigation Bundle.
 * fromBundle rejects a missing key, a null value, or a type that cannot travel in a Bundle, and
 * otherwise stores the StickerCardItem in the arguments map. getCardItem casts it back, and
 * equals, hashCode and toString depend only on that entry.
 */
package com.telnemex.holidaywish.ui.card.editors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telnemex.holidaywish.model.uicard.StickerCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class StickerEditorSelectorFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static StickerEditorSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StickerEditorSelectorFragmentArgs __result = new StickerEditorSelectorFragmentArgs();
    // The item class belongs to the app, so the Bundle gets this class's loader before any value
    // is read.
    bundle.setClassLoader(StickerEditorSelectorFragmentArgs.class.getClassLoader());
    // A missing key or a null value throws IllegalArgumentException, so the holder that is
    // returned is never empty.
    if (bundle.containsKey("cardItem")) {
      // The item type must be Parcelable or Serializable to be read back, and any other type
      // throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(StickerCardItem.class) || Serializable.class.isAssignableFrom(StickerCardItem.class)) {
        StickerCardItem cardItem = (StickerCardItem) bundle.get("cardItem");
        if (cardItem == null) {
          throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardItem", cardItem);
      } else {
        throw new UnsupportedOperationException(StickerCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StickerCardItem getCardItem() {
    return (StickerCardItem) arguments.get("cardItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StickerEditorSelectorFragmentArgs that = (StickerEditorSelectorFragmentArgs) object;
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
    // An item hash of 8 yields 31 * 1 + 8 = 39, and an absent item yields 31.
    result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StickerEditorSelectorFragmentArgs{"
        + "cardItem=" + getCardItem()
        + "}";
  }
}
