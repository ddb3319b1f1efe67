/*
 * Binds the live_portrait_qa_layout hierarchy to final fields: a RelativeLayout root holding an
 * EditText, a Button, a nested RelativeLayout, a RecyclerView and an ImageView. inflate builds the
 * views and passes the root to bind. bind looks up the five ids in order and builds the instance
 * only when every one is found; otherwise it throws a NullPointerException naming the first absent
 * id. The private constructor sets each reference once, and nothing else is stored.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

/**
 * A view binding implementation that associates a view hierarchy defined by layout resource
 * {@code layout/live_portrait_qa_layout}.
 * An instance of the binding class provides direct, type-safe access to views in the hierarchy.
 * The binding class also defines an accessor {@link #getRoot()} for a root view of the hierarchy.
 */
public final class LivePortraitQaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idQaInput;

  @NonNull
  public final Button idQaSend;

  @NonNull
  public final RelativeLayout rlQaInputLayout;

  /**
   * If the view under rv_qa_container is not a RecyclerView, the implicit cast in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvQaContainer;

  @NonNull
  public final ImageView selfQaInvisible;

  private LivePortraitQaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText idQaInput,
      @NonNull Button idQaSend, @NonNull RelativeLayout rlQaInputLayout,
      @NonNull RecyclerView rvQaContainer, @NonNull ImageView selfQaInvisible) {
    this.rootView = rootView;
    this.idQaInput = idQaInput;
    this.idQaSend = idQaSend;
    this.rlQaInputLayout = rlQaInputLayout;
    this.rvQaContainer = rvQaContainer;
    this.selfQaInvisible = selfQaInvisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root that bind expects. addView
    // then attaches it when asked, and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.live_portrait_qa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitQaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.id_qa_input;
      EditText idQaInput = ViewBindings.findChildViewById(rootView, id);
      if (idQaInput == null) {
        break missingId;
      }

      id = R.id.id_qa_send;
      Button idQaSend = ViewBindings.findChildViewById(rootView, id);
      if (idQaSend == null) {
        break missingId;
      }

      id = R.id.rl_qa_input_layout;
      RelativeLayout rlQaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlQaInputLayout == null) {
        break missingId;
      }

      id = R.id.rv_qa_container;
      RecyclerView rvQaContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvQaContainer == null) {
        break missingId;
      }

      id = R.id.self_qa_invisible;
      ImageView selfQaInvisible = ViewBindings.findChildViewById(rootView, id);
      if (selfQaInvisible == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout; the cast runs only
      // after all five lookups succeed.
      return new LivePortraitQaLayoutBinding((RelativeLayout) rootView, idQaInput, idQaSend,
          rlQaInputLayout, rvQaContainer, selfQaInvisible);
    }
    // id holds the value set just before the failing lookup, so the name matches the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
