/*
 * Looks up each view the course guide fragment needs in the given layout, casts it to the type its
 * field declares and stores it on the fragment. It also routes clicks on the audition view and the
 * study-consult view to fragment callbacks. The constructor does all of this at once. unbind()
 * undoes it by nulling every field and detaching both listeners, and it may run only once per
 * instance because it clears the stored target.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

public class CourseGuideFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value is how a second unbind() call is
   * detected.
   */
  private CourseGuideFragment target;

  /**
   * unbind() nulls target.mTvAudition before it removes the listener, so this separate reference
   * is the one it uses to detach it.
   */
  private View auditionView;

  private View studyConsultView;

  /**
   * Each findRequired or cast call throws if the id is missing or the view has another type. A
   * layout lacking any of these views therefore fails during binding rather than later with a null
   * field.
   */
  @UiThread
  public CourseGuideFragment_ViewBinding(final CourseGuideFragment target, View source) {
    this.target = target;

    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
    View view;
    // Looked up once as a plain View so the same object can be cast into the field, kept for
    // unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'mTvAudition' and method 'onTvAuditionClick'");
    target.mTvAudition = Utils.castView(view, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
    auditionView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onTvAuditionClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvAuditionClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleBlack = Utils.findRequiredViewAsType(source, R.id.tv_title_black, "field 'mTvTitleBlack'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mCollToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'mCollToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MyTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mIbShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIbShare'", ImageView.class);
    target.mIbBack2 = Utils.findRequiredViewAsType(source, R.id.ib_back2, "field 'mIbBack2'", ImageView.class);
    // Bound the same way as the audition view: it is cast into the field, remembered for unbind()
    // and wired to onRlStudyConsultClick through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.rl_study_consult, "field 'rlStudyConsult' and method 'onRlStudyConsultClick'");
    target.rlStudyConsult = Utils.castView(view, R.id.rl_study_consult, "field 'rlStudyConsult'", QMUIAlphaRelativeLayout.class);
    studyConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRlStudyConsultClick();
      }
    });
    target.btnNowApply = Utils.findRequiredViewAsType(source, R.id.btn_now_apply, "field 'btnNowApply'", QMUIRoundButton.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", FrameLayout.class);
  }

  /**
   * Releases every view reference held by the fragment, then detaches the two click listeners,
   * which capture the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseGuideFragment target = this.target;
    // A second call throws instead of passing silently, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.stateFrameLayout = null;
    target.mTvAudition = null;
    target.mTvTitle = null;
    target.mTvTitleBlack = null;
    target.mRlTop = null;
    target.mIvCover = null;
    target.mCollToolbarLayout = null;
    target.mAppBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLlMain = null;
    target.mCoordinatorLayout = null;
    target.mIbShare = null;
    target.mIbBack2 = null;
    target.rlStudyConsult = null;
    target.btnNowApply = null;
    target.tvClassName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.llTopLayout = null;

    auditionView.setOnClickListener(null);
    auditionView = null;
    studyConsultView.setOnClickListener(null);
    studyConsultView = null;
  }
}
