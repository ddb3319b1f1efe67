/*
 * Binds the favorit_wrong_list_item layout, whose RelativeLayout root holds an answer TextView and
 * a title TextView. The container field is the root itself, not a looked-up child. inflate builds
 * the tree and calls bind. bind either returns the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritWrongListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavorwrongAnswer;

  /**
   * Same object as rootView, so changes made through it affect the whole item.
   */
  @NonNull
  public final RelativeLayout itemFavorwrongContainer;

  @NonNull
  public final TextView itemFavorwrongTitle;

  private FavoritWrongListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavorwrongAnswer, @NonNull RelativeLayout itemFavorwrongContainer,
      @NonNull TextView itemFavorwrongTitle) {
    this.rootView = rootView;
    this.itemFavorwrongAnswer = itemFavorwrongAnswer;
    this.itemFavorwrongContainer = itemFavorwrongContainer;
    this.itemFavorwrongTitle = itemFavorwrongTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritWrongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritWrongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.favorit_wrong_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritWrongListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_favorwrong_answer;
      TextView itemFavorwrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorwrongAnswer == null) {
        break missingId;
      }

      // Taken between the two lookups without a check. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and that happens before the title lookup runs.
      RelativeLayout itemFavorwrongContainer = (RelativeLayout) rootView;

      id = R.id.item_favorwrong_title;
      TextView itemFavorwrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorwrongTitle == null) {
        break missingId;
      }

      return new FavoritWrongListItemBinding((RelativeLayout) rootView, itemFavorwrongAnswer,
          itemFavorwrongContainer, itemFavorwrongTitle);
    }
    // id is item_favorwrong_answer or item_favorwrong_title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
