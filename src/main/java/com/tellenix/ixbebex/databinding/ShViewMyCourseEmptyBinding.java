/*
 * Binds the empty-state card for the course list: a CardView root holding a round button, an image
 * and a text view. inflate builds the card and bind wraps it. bind looks up btn_to_buy first and
 * then takes clCourseEmpty from the root itself. It then looks up the image and text, throwing on
 * the first child absent.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShViewMyCourseEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRoundButton btnToBuy;

  /**
   * Not looked up but cast from the root in bind, so it is the same CardView getRoot returns.
   */
  @NonNull
  public final CardView clCourseEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvHasNotBuy;

  private ShViewMyCourseEmptyBinding(@NonNull CardView rootView, @NonNull QMUIRoundButton btnToBuy,
      @NonNull CardView clCourseEmpty, @NonNull ImageView ivEmpty, @NonNull TextView tvHasNotBuy) {
    this.rootView = rootView;
    this.btnToBuy = btnToBuy;
    this.clCourseEmpty = clCourseEmpty;
    this.ivEmpty = ivEmpty;
    this.tvHasNotBuy = tvHasNotBuy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShViewMyCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the card detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShViewMyCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card root; adding it afterwards keeps that root
    // for bind.
    View root = inflater.inflate(R.layout.sh_view_my_course_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShViewMyCourseEmptyBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.btn_to_buy;
      // If a view of another class carries btn_to_buy, the cast throws ClassCastException rather
      // than reaching the null check.
      QMUIRoundButton btnToBuy = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToBuy == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a missing button is reported before a wrong
      // root type is detected.
      CardView clCourseEmpty = (CardView) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_has_not_buy;
      TextView tvHasNotBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasNotBuy == null) {
        break missingId;
      }

      // Reached only when btn_to_buy, iv_empty and tv_has_not_buy all resolve.
      return new ShViewMyCourseEmptyBinding((CardView) rootView, btnToBuy, clCourseEmpty, ivEmpty,
          tvHasNotBuy);
    }
    // For example, if btn_to_buy and iv_empty resolve but tv_has_not_buy does not, the message
    // ends with package:id/tv_has_not_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
