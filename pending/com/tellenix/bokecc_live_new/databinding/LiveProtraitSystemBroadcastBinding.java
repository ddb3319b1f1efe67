/*
 * Binds the live_protrait_system_broadcast layout, a LinearLayout root, to fields for the same
 * five child ids used by the single-chat bindings: a HeadView, an ImageView and three TextViews.
 * inflate creates the hierarchy and passes it to bind. bind looks up the ids in a fixed order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. Each instance holds only these references, set once in the private
 * constructor.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

/**
 * A view binding implementation that associates a view hierarchy defined by layout resource
 * {@code layout/live_protrait_system_broadcast}.
 * An instance of the binding class provides direct, type-safe access to views in the hierarchy.
 * The binding class also defines an accessor {@link #getRoot()} for a root view of the hierarchy.
 */
public final class LiveProtraitSystemBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSingleName;

  /**
   * Looked up last, so it is reported missing only when the four ids before it were all found.
   */
  @NonNull
  public final TextView pcChatSystemBroadcast;

  /**
   * Called only from bind once every lookup returned non-null, which is what keeps each NonNull
   * field non-null.
   */
  private LiveProtraitSystemBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView idPrivateHead, @NonNull ImageView pcChatImg,
      @NonNull TextView pcChatSingleMsg, @NonNull TextView pcChatSingleName,
      @NonNull TextView pcChatSystemBroadcast) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProtraitSystemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent without attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProtraitSystemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root. addView attaches it when
    // attachToParent is true, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.live_protrait_system_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProtraitSystemBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.id_private_head;
      HeadView idPrivateHead = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_img;
      ImageView pcChatImg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatImg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_name;
      TextView pcChatSingleName = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleName == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // all child lookups succeeded.
      return new LiveProtraitSystemBroadcastBinding((LinearLayout) rootView, idPrivateHead,
          pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
    }
    // Runs only after a break; getResourceName turns the last assigned id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
