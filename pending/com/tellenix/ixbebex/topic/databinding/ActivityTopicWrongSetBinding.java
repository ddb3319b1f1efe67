/*
 * Binds the activity_topic_wrong_set layout, rooted in a LinearLayout, to sixteen typed child
 * views. The children include three parallel sets named handled, handling and not handled, each
 * made of a QMUIAlphaFrameLayout container, a selection ImageView, a CircleWaveProgressBar and a
 * count TextView, plus a StateFrameLayout, a help button, a RecyclerView and a Toolbar. inflate
 * creates the tree detached, optionally adds it to the parent, then delegates to bind, which
 * either returns an instance with every field set or throws. Fields are final, so a binding never
 * changes which views it points at.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.StateFrameLayout;
import com.oblelio.waveprogressbar.CircleWaveProgressBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.R;

public final class ActivityTopicWrongSetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  /**
   * handledContainer, handlingContainer and notHandleContainer share one type and match by name
   * with the selected images, progress bars and count texts declared below.
   */
  @NonNull
  public final QMUIAlphaFrameLayout handledContainer;

  @NonNull
  public final QMUIAlphaFrameLayout handlingContainer;

  @NonNull
  public final PressScaleImageButton ivHelp;

  /**
   * The binding only stores these three ImageViews; it sets no state on them.
   */
  @NonNull
  public final ImageView ivStateHandledSelected;

  @NonNull
  public final ImageView ivStateHandlingSelected;

  @NonNull
  public final ImageView ivStateNotHandledSelected;

  @NonNull
  public final QMUIAlphaFrameLayout notHandleContainer;

  @NonNull
  public final CircleWaveProgressBar progressHandled;

  @NonNull
  public final CircleWaveProgressBar progressHandling;

  @NonNull
  public final CircleWaveProgressBar progressNotHandle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountHandled;

  @NonNull
  public final TextView tvCountHandling;

  @NonNull
  public final TextView tvCountNotHandle;

  /**
   * Private and called only from bind once all sixteen lookups have returned non-null views; the
   * argument order must match the field assignments.
   */
  private ActivityTopicWrongSetBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull QMUIAlphaFrameLayout handledContainer,
      @NonNull QMUIAlphaFrameLayout handlingContainer, @NonNull PressScaleImageButton ivHelp,
      @NonNull ImageView ivStateHandledSelected, @NonNull ImageView ivStateHandlingSelected,
      @NonNull ImageView ivStateNotHandledSelected,
      @NonNull QMUIAlphaFrameLayout notHandleContainer,
      @NonNull CircleWaveProgressBar progressHandled,
      @NonNull CircleWaveProgressBar progressHandling,
      @NonNull CircleWaveProgressBar progressNotHandle, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountHandled,
      @NonNull TextView tvCountHandling, @NonNull TextView tvCountNotHandle) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.handledContainer = handledContainer;
    this.handlingContainer = handlingContainer;
    this.ivHelp = ivHelp;
    this.ivStateHandledSelected = ivStateHandledSelected;
    this.ivStateHandlingSelected = ivStateHandlingSelected;
    this.ivStateNotHandledSelected = ivStateNotHandledSelected;
    this.notHandleContainer = notHandleContainer;
    this.progressHandled = progressHandled;
    this.progressHandling = progressHandling;
    this.progressNotHandle = progressNotHandle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCountHandled = tvCountHandled;
    this.tvCountHandling = tvCountHandling;
    this.tvCountNotHandle = tvCountNotHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicWrongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_wrong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicWrongSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw; id always holds
    // the id whose lookup just failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters, alphabetical by id name, so
      // when several views are absent the reported one is the earliest in that order.
      id = R.id.changeFaces;
      StateFrameLayout changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.handled_container;
      QMUIAlphaFrameLayout handledContainer = ViewBindings.findChildViewById(rootView, id);
      if (handledContainer == null) {
        break missingId;
      }

      id = R.id.handling_container;
      QMUIAlphaFrameLayout handlingContainer = ViewBindings.findChildViewById(rootView, id);
      if (handlingContainer == null) {
        break missingId;
      }

      id = R.id.iv_help;
      PressScaleImageButton ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_state_handled_selected;
      ImageView ivStateHandledSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateHandledSelected == null) {
        break missingId;
      }

      id = R.id.iv_state_handling_selected;
      ImageView ivStateHandlingSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateHandlingSelected == null) {
        break missingId;
      }

      id = R.id.iv_state_not_handled_selected;
      ImageView ivStateNotHandledSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateNotHandledSelected == null) {
        break missingId;
      }

      id = R.id.not_handle_container;
      QMUIAlphaFrameLayout notHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (notHandleContainer == null) {
        break missingId;
      }

      id = R.id.progress_handled;
      CircleWaveProgressBar progressHandled = ViewBindings.findChildViewById(rootView, id);
      if (progressHandled == null) {
        break missingId;
      }

      id = R.id.progress_handling;
      CircleWaveProgressBar progressHandling = ViewBindings.findChildViewById(rootView, id);
      if (progressHandling == null) {
        break missingId;
      }

      id = R.id.progress_not_handle;
      CircleWaveProgressBar progressNotHandle = ViewBindings.findChildViewById(rootView, id);
      if (progressNotHandle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if every earlier view exists but the layout has no toolbar, the first twelve
      // lookups succeed, this one returns null, and the exception names the toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_handled;
      TextView tvCountHandled = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHandled == null) {
        break missingId;
      }

      id = R.id.tv_count_handling;
      TextView tvCountHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHandling == null) {
        break missingId;
      }

      id = R.id.tv_count_not_handle;
      TextView tvCountNotHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNotHandle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTopicWrongSetBinding((LinearLayout) rootView, changeFaces,
          handledContainer, handlingContainer, ivHelp, ivStateHandledSelected,
          ivStateHandlingSelected, ivStateNotHandledSelected, notHandleContainer, progressHandled,
          progressHandling, progressNotHandle, recyclerView, toolbar, tvCountHandled,
          tvCountHandling, tvCountNotHandle);
    }
    // Turns the numeric id into its full name, package:id/entry, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
