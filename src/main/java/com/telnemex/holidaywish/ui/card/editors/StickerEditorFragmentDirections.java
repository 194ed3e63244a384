/*
 * Describes the selectSticker navigation action together with its required StickerCardItem
 * argument. selectSticker(item) builds a SelectSticker, whose constructor rejects null and keeps
 * the item in an arguments map. The navigation framework then reads getActionId() and
 * getArguments() to perform the move. equals and hashCode cover both the item and the action id.
 */
package com.telnemex.holidaywish.ui.card.editors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telnemex.cardeditor.R;
import com.telnemex.holidaywish.model.uicard.StickerCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class StickerEditorFragmentDirections {
  @NonNull
  public static SelectSticker selectSticker(@NonNull StickerCardItem cardItem) {
    return new SelectSticker(cardItem);
  }

  public static class SelectSticker implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SelectSticker(@NonNull StickerCardItem cardItem) {
      // The runtime check is needed as well as the annotation, because callers can still pass
      // null.
      if (cardItem == null) {
        throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardItem", cardItem);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the stored item into a fresh Bundle, and an empty map produces an empty Bundle.
      if (arguments.containsKey("cardItem")) {
        StickerCardItem cardItem = (StickerCardItem) arguments.get("cardItem");
        // Parcelable is tried before Serializable. A null item also takes this branch, because
        // casting null to Parcelable succeeds.
        if (Parcelable.class.isAssignableFrom(StickerCardItem.class) || cardItem == null) {
          __result.putParcelable("cardItem", (Parcelable) Parcelable.class.cast(cardItem));
        } else if (Serializable.class.isAssignableFrom(StickerCardItem.class)) {
          __result.putSerializable("cardItem", (Serializable) Serializable.class.cast(cardItem));
        } else {
          throw new UnsupportedOperationException(StickerCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.selectSticker;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      SelectSticker that = (SelectSticker) object;
      if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
        return false;
      }
      if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
        return false;
      }
      // Two actions are equal only when both the carried item and the destination id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
      // Example: an item hash of 5 and an action id of 7 give (31 * 1 + 5) * 31 + 7 = 1123.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SelectSticker(actionId=" + getActionId() + "){"
          + "cardItem=" + getCardItem()
          + "}";
    }
  }
}
