package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * ViewRoot 的提供者
 *
 */
public interface ViewRootHolder {
  /**
   * Marked NonNull, so callers may use the root without a null check.
   */
  @NonNull
  View getRoot();
}
