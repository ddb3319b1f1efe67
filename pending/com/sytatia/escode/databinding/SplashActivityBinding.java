/*
 * Binds R.layout.splash_activity, a FrameLayout root holding one required child of type
 * SpecialHeightImageView. inflate builds the tree and hands it to bind, which looks the child up
 * by id and either returns a filled binding or throws.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpecialHeightImageView ivImageSplash;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SpecialHeightImageView ivImageSplash) {
    this.rootView = rootView;
    this.ivImageSplash = ivImageSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // attachToParent is applied here rather than by the inflater, so a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_splash;
      SpecialHeightImageView ivImageSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSplash == null) {
        break missingId;
      }

      return new SplashActivityBinding((FrameLayout) rootView, ivImageSplash);
    }
    // id still holds R.id.iv_image_splash, the only lookup, so the message always names that
    // resource; the root's Resources turn the int id into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
