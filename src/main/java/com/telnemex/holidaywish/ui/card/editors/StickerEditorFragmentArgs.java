/*
 * Extracts the required "cardItem" argument from a navigation Bundle for the sticker editor.
 * fromBundle checks the entry, stores the StickerCardItem in the arguments map, and getCardItem
 * returns it cast to its type. equals, hashCode and toString look only at that stored item.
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

public class StickerEditorFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static StickerEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StickerEditorFragmentArgs __result = new StickerEditorFragmentArgs();
    // The Bundle needs the app's class loader to rebuild a StickerCardItem from its parcelled or
    // serialized form.
    bundle.setClassLoader(StickerEditorFragmentArgs.class.getClassLoader());
    // An absent key and a null value both throw IllegalArgumentException, so every returned holder
    // carries a non-null item.
    if (bundle.containsKey("cardItem")) {
      // This checks at runtime that the item type can travel in a Bundle, and throws
      // UnsupportedOperationException if it cannot.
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
    StickerEditorFragmentArgs that = (StickerEditorFragmentArgs) object;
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
    // For an item whose hash is 3 the result is 31 * 1 + 3 = 34, and with no item it is 31.
    result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StickerEditorFragmentArgs{"
        + "cardItem=" + getCardItem()
        + "}";
  }
}
