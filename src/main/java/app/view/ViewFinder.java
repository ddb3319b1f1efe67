package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * View查找
 *
 */
public class ViewFinder {
  private ViewFinder() {
  }

  @Nullable
  public static <T extends View> T findDescendantView(View contentView, @IdRes int id) {
    // A view without children yields null.
    if (!(contentView instanceof ViewGroup)) {
      return null;
    }

    ViewGroup viewGroup = (ViewGroup) contentView;


    // 在第一层当中进深搜索
    final int count = viewGroup.getChildCount();
    // Only children and their subtrees are searched; contentView itself never matches, even if it
    // has the id.
    for (int i = 0; i < count; i++) {
      View found = viewGroup.getChildAt(i).findViewById(id);
      if (found != null) {
        @SuppressWarnings("unchecked")
        T typed = (T) found;
        return typed;
      }
    }
    return null;
  }

}
