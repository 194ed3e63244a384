/*
 * Holds typed references to the views of the card_add_item layout: inflate creates the layout, and
 * bind looks up the header and the recycler view under its root and packs them, with the root,
 * into one binding of final fields. The header is not kept as a raw view but wrapped in its own
 * CardEditorHeaderBinding, so binding this layout also checks the header's four children.
 */
package com.telnemex.cardeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnemex.cardeditor.R;

public final class CardAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardEditorHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  public CardAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardEditorHeaderBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater use parent for layout params
    // without attaching; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.card_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Fails here with the header's own missing-id exception, before the recycler view is
      // checked.
      CardEditorHeaderBinding binding_header = CardEditorHeaderBinding.bind(header);

      id = R.id.add_item_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CardAddItemBinding((LinearLayout) rootView, binding_header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
