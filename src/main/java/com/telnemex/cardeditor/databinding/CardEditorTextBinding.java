/*
 * Binds the card_editor_text layout, a LinearLayout root with three radio buttons, two separator
 * views, a content layout, two seek bars, a label and an edit text. inflate builds the layout and
 * passes its root to bind, which checks the ten ids one after another and returns all views with
 * the root in one binding of final fields. The first id that finds nothing stops the chain and is
 * reported by name in a NullPointerException.
 */
package com.telnemex.cardeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnemex.cardeditor.R;

public final class CardEditorTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final SeekBar opacitySeekBar;

  public CardEditorTextBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull RadioButton thirdRadio, @NonNull View separator,
      @NonNull LinearLayout contentLayout, @NonNull SeekBar sizeSeekBar,
      @NonNull TextView labelText, @NonNull EditText textInput, @NonNull View bottomSeparator,
      @NonNull SeekBar opacitySeekBar) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.separator = separator;
    this.contentLayout = contentLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.labelText = labelText;
    this.textInput = textInput;
    this.bottomSeparator = bottomSeparator;
    this.opacitySeekBar = opacitySeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout params; a true attachToParent adds the
    // root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.card_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditorTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order of the fields: radios, separator, content layout, size seek bar,
    // label, input, bottom separator, opacity seek bar. If text_input is missing, the seven
    // earlier views are found, id is left at text_input, and the last two are never looked up.
    missingId: {
      id = R.id.first_radio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.second_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.third_radio;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator and bottomSeparator are typed as plain View, so a view of any class under these
      // ids passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // CardEditorStickerBinding uses the same content_layout id; since the search runs only under
      // this root, the view from this layout is found.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.size_seek_bar;
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_input;
      // The generic lookup is cast to EditText on assignment, so a view under this id that is only
      // a TextView throws ClassCastException here.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.opacity_seek_bar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CardEditorTextBinding((LinearLayout) rootView, firstRadio, secondRadio,
          thirdRadio, separator, contentLayout, sizeSeekBar, labelText, textInput,
          bottomSeparator, opacitySeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
