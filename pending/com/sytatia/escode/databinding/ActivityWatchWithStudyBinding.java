/*
 * Binds the views of the activity_watch_with_study layout to twenty typed fields on a LinearLayout
 * root. These are an expandable list, a card view, a swipe-refresh wrapper, a state frame, a
 * toolbar, five RelativeLayout rows, five text views, a round button, three spacers and a plain
 * view. inflate builds the tree and hands it to bind, which is the only caller of the private
 * constructor. bind looks up each view in turn, stops at the first absent one and throws naming
 * it, so a returned instance always has every field set.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWatchWithStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final CardView recordCard;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlNotHandleIn;

  @NonNull
  public final RelativeLayout rlQuestionnaire;

  @NonNull
  public final RelativeLayout rlRecordHistory;

  @NonNull
  public final RelativeLayout rlWrong;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final QMUIRoundButton tvContinue;

  @NonNull
  public final TextView tvNotHandleInCount;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Typed as a plain View, so any view carrying the view1 id satisfies the lookup; callers must
   * cast it to reach subclass methods.
   */
  @NonNull
  public final View view1;

  /**
   * Takes twenty-one parameters in field order: the root first, then the views alphabetically by
   * id. bind must pass them in exactly this order, because several share a type and a swap would
   * still compile.
   */
  private ActivityWatchWithStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull CardView recordCard,
      @NonNull ESSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlNotHandleIn, @NonNull RelativeLayout rlQuestionnaire,
      @NonNull RelativeLayout rlRecordHistory, @NonNull RelativeLayout rlWrong,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull StateFrameLayout stateFramelayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollectionCount, @NonNull QMUIRoundButton tvContinue,
      @NonNull TextView tvNotHandleInCount, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvWrongCount, @NonNull View view1) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.recordCard = recordCard;
    this.refreshLayout = refreshLayout;
    this.rlCollection = rlCollection;
    this.rlNotHandleIn = rlNotHandleIn;
    this.rlQuestionnaire = rlQuestionnaire;
    this.rlRecordHistory = rlRecordHistory;
    this.rlWrong = rlWrong;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.stateFramelayout = stateFramelayout;
    this.toolbar = toolbar;
    this.tvCollectionCount = tvCollectionCount;
    this.tvContinue = tvContinue;
    this.tvNotHandleInCount = tvNotHandleInCount;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvWrongCount = tvWrongCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers can work with the root's layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWatchWithStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchWithStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching is done separately by addView, which throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_with_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchWithStudyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to one shared error path instead of
    // repeating the throw twenty times; id always holds the id last tried, which is the one that
    // failed.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.record_card;
      CardView recordCard = ViewBindings.findChildViewById(rootView, id);
      if (recordCard == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ESSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_not_handle_in;
      RelativeLayout rlNotHandleIn = ViewBindings.findChildViewById(rootView, id);
      if (rlNotHandleIn == null) {
        break missingId;
      }

      id = R.id.rl_questionnaire;
      RelativeLayout rlQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionnaire == null) {
        break missingId;
      }

      id = R.id.rl_record_history;
      RelativeLayout rlRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordHistory == null) {
        break missingId;
      }

      id = R.id.rl_wrong;
      RelativeLayout rlWrong = ViewBindings.findChildViewById(rootView, id);
      if (rlWrong == null) {
        break missingId;
      }

      // Spacers are required like the other views, so a missing Space fails the bind in the same
      // way.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      QMUIRoundButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_not_handle_in_count;
      TextView tvNotHandleInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHandleInCount == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty views were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityWatchWithStudyBinding((LinearLayout) rootView, expandablelistview,
          recordCard, refreshLayout, rlCollection, rlNotHandleIn, rlQuestionnaire, rlRecordHistory,
          rlWrong, space1, space2, space3, stateFramelayout, toolbar, tvCollectionCount, tvContinue,
          tvNotHandleInCount, tvRecordTime, tvRecordTitle, tvWrongCount, view1);
    }
    // For example, if rl_wrong is missing, the checks stop after seven earlier lookups succeeded.
    // The message then ends with its resource name, such as com.sytatia.escode:id/rl_wrong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
