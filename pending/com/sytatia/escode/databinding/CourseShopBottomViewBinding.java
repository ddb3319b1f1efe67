/*
 * Binds the views of course_shop_bottom_view (a QMUIRoundButton and two TextViews), whose contents
 * are inflated directly into a caller-supplied parent. That parent then serves as the root, so
 * getRoot() returns the parent rather than a view from the layout.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseShopBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCollection;

  private CourseShopBottomViewBinding(@NonNull View rootView, @NonNull QMUIRoundButton btnBuy,
      @NonNull TextView tvChat, @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvChat = tvChat;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required: the two-argument inflate adds the layout's views to parent, and bind
   * then searches parent for them.
   */
  @NonNull
  public static CourseShopBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.course_shop_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseShopBottomViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it naming the missing view. With
    // btn_buy found and tv_chat absent, the message names tv_chat.
    int id;
    missingId: {
      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view tree containing the three ids
      // can be bound.
      return new CourseShopBottomViewBinding(rootView, btnBuy, tvChat, tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
