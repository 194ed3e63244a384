/*
 * Builds the navigation actions that leave the item list: one with no arguments that goes back to
 * the list, and one per card item kind that opens that kind's editor. Each editor action keeps its
 * item in a string-keyed map under "cardItem" and rejects a null item when it is built. The item
 * is copied into a Bundle only when getArguments() is called, which picks Parcelable or
 * Serializable storage from the item's declared class. Two actions of the same kind are equal when
 * their items are equal, and their hash codes agree with that.
 */
package com.telnemex.holidaywish.ui.card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnemex.cardeditor.R;
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem;
import com.telnemex.holidaywish.model.uicard.BorderCardItem;
import com.telnemex.holidaywish.model.uicard.StickerCardItem;
import com.telnemex.holidaywish.model.uicard.TextCardItem;

import java.io.Serializable;
import java.util.HashMap;

public class ItemListFragmentDirections {
  /**
   * Only the action id is carried; these directions supply an empty argument Bundle, so the
   * destination receives no item.
   */
  public static NavDirections actionBackToList() {
    return new ActionOnlyNavDirections(R.id.backToList);
  }

  /**
   * The editor constructors are private, so these four methods are how callers get an editor
   * action; each passes the item through, and a null item makes the constructor throw
   * IllegalArgumentException.
   */
  public static BackgroundEditor actionBackgroundEditor(BackgroundCardItem cardItem) {
    return new BackgroundEditor(cardItem);
  }

  public static BorderEditor actionBorderEditor(BorderCardItem cardItem) {
    return new BorderEditor(cardItem);
  }

  public static StickerEditor actionStickerEditor(StickerCardItem cardItem) {
    return new StickerEditor(cardItem);
  }

  public static TextEditor actionTextEditor(TextCardItem cardItem) {
    return new TextEditor(cardItem);
  }

  /**
   * Carries a BackgroundCardItem to the destination behind R.id.backgroundEditor. BorderEditor,
   * StickerEditor and TextEditor below follow the same steps with their own item type and action
   * id.
   */
  public static class BackgroundEditor implements NavDirections {
    /**
     * Raw map keyed by argument name, whose only written key is "cardItem"; reads cast the value
     * back, hence the unchecked-warning suppression. The map is public and mutable, so the
     * containsKey checks below can find it without that key.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BackgroundEditor(BackgroundCardItem cardItem) {
      // Null is refused here rather than later, so a newly built action always holds a non-null
      // item under "cardItem".
      if (cardItem == null) {
        throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardItem", cardItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call; changing the map afterwards does not alter a Bundle
      // already returned.
      Bundle __result = new Bundle();
      // If the key has been removed from the map, the Bundle comes back empty instead of holding a
      // null entry.
      if (arguments.containsKey("cardItem")) {
        BackgroundCardItem cardItem = (BackgroundCardItem) arguments.get("cardItem");
        // The test is on the declared class, not the runtime object. If BackgroundCardItem is
        // Parcelable, the item is stored as a Parcelable. A null value also takes this branch,
        // because casting null succeeds and a null entry is stored.
        if (Parcelable.class.isAssignableFrom(BackgroundCardItem.class) || cardItem == null) {
          __result.putParcelable("cardItem", (Parcelable) Parcelable.class.cast(cardItem));
        } else if (Serializable.class.isAssignableFrom(BackgroundCardItem.class)) {
          __result.putSerializable("cardItem", (Serializable) Serializable.class.cast(cardItem));
        } else {
          // This is thrown from getArguments, not the constructor, so an item type that supports
          // neither interface fails only when its arguments are requested.
          throw new UnsupportedOperationException(BackgroundCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public BackgroundCardItem getCardItem() {
      return (BackgroundCardItem) arguments.get("cardItem");
    }

    @Override
    public int getActionId() {
      // Action id that navigation uses to reach the background editor destination.
      return R.id.backgroundEditor;
    }

    @Override
    public boolean equals(Object object) {
      // Only identity or an exact class match can make actions equal, so an action of another
      // editor kind never equals this one, even with the same item.
      if (this == object) {
          return true;
      }
      if (object == null || BackgroundEditor.class != object.getClass()) {
          return false;
      }

      BackgroundEditor that = (BackgroundEditor) object;
      // The constructor always writes the key, so this check differs only when one map has had its
      // entry removed.
      if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
        return false;
      }
      // Items are compared with their own equals, and two null items count as equal.
      if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
        return false;
      }
      // Both sides return the same constant, so this check always passes for two BackgroundEditor
      // instances.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals, so equal actions get equal hashes. For example, an item
      // hash of 5 and an action id of 7 give 31*1+5 = 36, then 31*36+7 = 1123. A null item
      // contributes 0.
      int result = 1;
      result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the item's own toString, or null when the key is absent.
      return "BackgroundEditor(actionId=" + getActionId() + "){"
          + "cardItem=" + getCardItem()
          + "}";
    }
  }

  /**
   * Same steps as BackgroundEditor, for a BorderCardItem and the R.id.borderEditor action.
   */
  public static class BorderEditor implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BorderEditor(BorderCardItem cardItem) {
      if (cardItem == null) {
        throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardItem", cardItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardItem")) {
        BorderCardItem cardItem = (BorderCardItem) arguments.get("cardItem");
        // Storage is again chosen from BorderCardItem's declared class; a null item is stored as a
        // null Parcelable entry.
        if (Parcelable.class.isAssignableFrom(BorderCardItem.class) || cardItem == null) {
          __result.putParcelable("cardItem", (Parcelable) Parcelable.class.cast(cardItem));
        } else if (Serializable.class.isAssignableFrom(BorderCardItem.class)) {
          __result.putSerializable("cardItem", (Serializable) Serializable.class.cast(cardItem));
        } else {
          // As in BackgroundEditor, this surfaces only when the arguments are requested, not when
          // the action is built.
          throw new UnsupportedOperationException(BorderCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public BorderCardItem getCardItem() {
      return (BorderCardItem) arguments.get("cardItem");
    }

    @Override
    public int getActionId() {
      return R.id.borderEditor;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || BorderEditor.class != object.getClass()) {
          return false;
      }

      BorderEditor that = (BorderEditor) object;
      if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
        return false;
      }
      // Two null items count as equal; otherwise BorderCardItem.equals decides.
      if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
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
      // Same formula as BackgroundEditor.hashCode. Actions of different kinds whose items have
      // equal hashes still get different hashes, because their action ids differ.
      result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BorderEditor(actionId=" + getActionId() + "){"
          + "cardItem=" + getCardItem()
          + "}";
    }
  }

  /**
   * Same steps as BackgroundEditor, for a StickerCardItem and the R.id.stickerEditor action.
   */
  public static class StickerEditor implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private StickerEditor(StickerCardItem cardItem) {
      if (cardItem == null) {
        throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardItem", cardItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardItem")) {
        StickerCardItem cardItem = (StickerCardItem) arguments.get("cardItem");
        // The Parcelable branch depends on StickerCardItem's declared type, plus the null case,
        // not on the stored object's runtime class.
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

    @SuppressWarnings("unchecked")
    public StickerCardItem getCardItem() {
      return (StickerCardItem) arguments.get("cardItem");
    }

    @Override
    public int getActionId() {
      return R.id.stickerEditor;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact class match keeps a StickerEditor from ever equalling another kind of editor
      // action.
      if (object == null || StickerEditor.class != object.getClass()) {
          return false;
      }

      StickerEditor that = (StickerEditor) object;
      if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
        return false;
      }
      if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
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
      // A null item adds 0 here, matching equals, which treats two null items as equal.
      result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StickerEditor(actionId=" + getActionId() + "){"
          + "cardItem=" + getCardItem()
          + "}";
    }
  }

  /**
   * Same steps as BackgroundEditor, for a TextCardItem and the R.id.textEditor action.
   */
  public static class TextEditor implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TextEditor(TextCardItem cardItem) {
      if (cardItem == null) {
        throw new IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardItem", cardItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardItem")) {
        TextCardItem cardItem = (TextCardItem) arguments.get("cardItem");
        // As in the other editors, a null value or a Parcelable TextCardItem type leads to
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(TextCardItem.class) || cardItem == null) {
          __result.putParcelable("cardItem", (Parcelable) Parcelable.class.cast(cardItem));
        } else if (Serializable.class.isAssignableFrom(TextCardItem.class)) {
          __result.putSerializable("cardItem", (Serializable) Serializable.class.cast(cardItem));
        } else {
          throw new UnsupportedOperationException(TextCardItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TextCardItem getCardItem() {
      return (TextCardItem) arguments.get("cardItem");
    }

    @Override
    public int getActionId() {
      return R.id.textEditor;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || TextEditor.class != object.getClass()) {
          return false;
      }

      TextEditor that = (TextEditor) object;
      if (arguments.containsKey("cardItem") != that.arguments.containsKey("cardItem")) {
        return false;
      }
      // Null-safe item comparison: equal when both are null, otherwise TextCardItem.equals
      // decides.
      if (getCardItem() != null ? !getCardItem().equals(that.getCardItem()) : that.getCardItem() != null) {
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
      result = 31 * result + (getCardItem() != null ? getCardItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The item text is whatever TextCardItem.toString returns, or null when the key has been
      // removed.
      return "TextEditor(actionId=" + getActionId() + "){"
          + "cardItem=" + getCardItem()
          + "}";
    }
  }
}
