/*
 * Wraps the LinearLayout inflated from dialog_test_paper_versus_detail and holds six required
 * children as final fields: two CircleImageViews, a close image, a container LinearLayout and two
 * text views. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * throws on the first one that is missing. A binding that is returned therefore has every field
 * set, and callers read the fields directly. Paired views such as ivChallenger and ivSelfIcon
 * share a type, so the ids alone tell them apart.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTestPaperVersusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChallenger;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivSelfIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvChallenger;

  @NonNull
  public final TextView tvSelf;

  /**
   * Only bind builds instances, after all six lookups have returned non-null.
   */
  private DialogTestPaperVersusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChallenger, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivSelfIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvChallenger, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.ivChallenger = ivChallenger;
    this.ivClose = ivClose;
    this.ivSelfIcon = ivSelfIcon;
    this.llContainer = llContainer;
    this.tvChallenger = tvChallenger;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is iv_challenger, iv_close, iv_self_icon, ll_container, tv_challenger,
      // tv_self. For example, if tv_self and iv_close are both absent, the exception reports
      // iv_close.
      id = R.id.iv_challenger;
      CircleImageView ivChallenger = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenger == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_self_icon;
      // This uses the same CircleImageView type as iv_challenger, so swapping the two ids in the
      // layout still binds without error; only the ids keep the two views apart.
      CircleImageView ivSelfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // llContainer is a child LinearLayout found by its own id, separate from the root, which is
      // also a LinearLayout.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_challenger;
      TextView tvChallenger = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenger == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the child checks above never
      // examine the root's own type.
      return new DialogTestPaperVersusDetailBinding((LinearLayout) rootView, ivChallenger, ivClose,
          ivSelfIcon, llContainer, tvChallenger, tvSelf);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params, and attachment is
    // left to the flag.
    View root = inflater.inflate(R.layout.dialog_test_paper_versus_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
