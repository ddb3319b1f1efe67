/*
 * Holds the demo_item_language layout's views: a RelativeLayout root with a content TextView and a
 * selection ImageView. bind fills the fields after checking that each id resolves under the root.
 * Both inflate overloads lead to bind, so every instance has all three references set.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView languageContent;

  @NonNull
  public final ImageView languageSelect;

  private DemoItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView languageContent, @NonNull ImageView languageSelect) {
    this.rootView = rootView;
    this.languageContent = languageContent;
    this.languageSelect = languageSelect;
  }

  /**
   * Looks up language_content, then language_select. On a miss, the id in viewId is converted to
   * its resource name for the NullPointerException message. A root that is not a RelativeLayout
   * throws ClassCastException at the cast.
   */
  @NonNull
  public static DemoItemLanguageBinding bind(@NonNull View __rootView) {
    int viewId = R.id.language_content;
    TextView languageContent = ViewBindings.findChildViewById(__rootView, viewId);
    if (languageContent != null) {
      viewId = R.id.language_select;
      ImageView languageSelect = ViewBindings.findChildViewById(__rootView, viewId);
      if (languageSelect != null) {
        return new DemoItemLanguageBinding((RelativeLayout) __rootView, languageContent, languageSelect);
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_item_language, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
