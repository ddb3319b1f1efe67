/*
 * Binds the demo_item_appkey_manage layout, a LinearLayout row with a RadioButton and a content
 * TextView, to typed fields. bind resolves both children by id and wraps them with the root, and
 * both inflate overloads end in bind.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemAppkeyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, so callers can read and set its checked state through this field.
   */
  @NonNull
  public final RadioButton ivArrow;

  @NonNull
  public final TextView tvContent;

  private DemoItemAppkeyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivArrow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  /**
   * Resolves iv_arrow, then tv_content. A missing view throws NullPointerException carrying the
   * resource name of the id that failed, and a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static DemoItemAppkeyManageBinding bind(@NonNull View __rootView) {
    int viewId = R.id.iv_arrow;
    RadioButton ivArrow = ViewBindings.findChildViewById(__rootView, viewId);
    if (ivArrow != null) {
      viewId = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(__rootView, viewId);
      if (tvContent != null) {
        return new DemoItemAppkeyManageBinding((LinearLayout) __rootView, ivArrow, tvContent);
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while root is false, since addView is called on it when root is true.
   */
  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_item_appkey_manage, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
