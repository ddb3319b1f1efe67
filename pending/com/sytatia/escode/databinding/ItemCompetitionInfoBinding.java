/*
 * Binds the item_competition_info layout, a LinearLayout root with a join area and text views for
 * title, title date, join count, join state and topic count. The inflate overloads attach only
 * when asked and then hand the view to bind, which checks each child by ID before the private
 * constructor stores them. The container field is the root itself, so it and getRoot return one
 * object.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompetitionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvJoinState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTopicCount;

  private ItemCompetitionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout rlJoin,
      @NonNull TextView tvJoinCount, @NonNull TextView tvJoinState, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTopicCount) {
    this.rootView = rootView;
    this.container = container;
    this.rlJoin = rlJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvJoinState = tvJoinState;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
    this.tvTopicCount = tvTopicCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is done by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_competition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is assigned. If it is not a LinearLayout,
      // ClassCastException is thrown rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_join;
      // From here on, id is set before every lookup, so a break reports the exact missing child.
      // rl_join is checked first and tv_topic_count last.
      RelativeLayout rlJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlJoin == null) {
        break missingId;
      }
      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }
      id = R.id.tv_join_state;
      TextView tvJoinState = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinState == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }
      id = R.id.tv_topic_count;
      TextView tvTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }
      return new ItemCompetitionInfoBinding((LinearLayout) rootView, container, rlJoin, tvJoinCount,
          tvJoinState, tvTitle, tvTitleDate, tvTopicCount);
    }
    // Reached only after a break, when id holds the failed lookup. getResourceName expands it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
