/*
 * Wraps the LinearLayout inflated from dialog_route_message_list, giving typed access to a logo
 * image, a RecyclerView and a text view. The inflate overloads create the view tree and pass its
 * root to bind. bind fills all three fields or throws, naming the first id it could not find.
 * Every child is required, so a binding that exists always has usable views.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRouteMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDatafrom;

  /**
   * Reached only from bind, which has already confirmed that each argument was found.
   */
  private DialogRouteMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDatafrom) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.recyclerview = recyclerview;
    this.tvDatafrom = tvDatafrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if iv_logo and recyclerview are both absent, the error reports iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup returns whatever type the variable declares, so a view with this id that is not
      // a RecyclerView fails with ClassCastException, not with the missing-view error.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_datafrom;
      TextView tvDatafrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDatafrom == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be that type.
      return new DialogRouteMessageListBinding((LinearLayout) rootView, ivLogo, recyclerview,
          tvDatafrom);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRouteMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so addView below is the single
    // place where the view is attached.
    View root = inflater.inflate(R.layout.dialog_route_message_list, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
