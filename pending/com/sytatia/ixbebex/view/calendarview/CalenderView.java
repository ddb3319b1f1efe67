/*
 * Shows calendar weeks as swipeable pages: a FrameLayout holds a full-size ViewPager whose adapter
 * binds each week to one of five WeekViews created up front and reused by position. setData copies
 * the weeks, today, the selected day and the click callback into the adapter, refreshes every page
 * and jumps to page 3. The selected day lives only in the adapter, and the view's getter and
 * setter pass straight through to it.
 */
package com.sytatia.ixbebex.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalenderView extends FrameLayout {
  private final ViewPager viewPager;

  /**
   * Five WeekViews built once in the constructor; page N always shows view N, so they are reused
   * rather than recreated.
   */
  private final List<WeekView> weekViewList;

  private final Lazy<WeekPagerAdapter> adapter;

  @JvmOverloads
  public CalenderView(@NotNull Context context) {
    this(context, null);
  }

  @JvmOverloads
  public CalenderView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    ViewPager viewPager = new ViewPager(context);
    this.viewPager = viewPager;
    this.weekViewList = CollectionsKt.listOf(new WeekView[] { new WeekView(context, null), new WeekView(context, null), new WeekView(context, null), new WeekView(context, null), new WeekView(context, null) });
    this.adapter = LazyKt.lazy(() -> new WeekPagerAdapter(this.weekViewList));
    viewPager.setLayoutParams((ViewGroup.LayoutParams)new ViewGroup.LayoutParams(-1, -1));
    viewPager.setAdapter((PagerAdapter)getAdapter());
    addView((View)viewPager);
  }

  private final WeekPagerAdapter getAdapter() {
    return (WeekPagerAdapter)this.adapter.getValue();
  }

  public final void setData(@NotNull List<CalendarWeek> weeks, @NotNull CalendarWeek.CalendarDay today, @NotNull CalendarWeek.CalendarDay selectedDay, @NotNull Function1<? super CalendarWeek.CalendarDay, Unit> onDayClick) {
    Intrinsics.checkNotNullParameter(weeks, "weeks");
    Intrinsics.checkNotNullParameter(today, "today");
    Intrinsics.checkNotNullParameter(selectedDay, "selectedDay");
    Intrinsics.checkNotNullParameter(onDayClick, "onDayClick");
    getAdapter().setData(weeks, today, selectedDay, onDayClick);
    // Jumps straight to page 3 without a scroll animation after each data load.
    this.viewPager.setCurrentItem(3, false);
  }

  @NotNull
  public final CalendarWeek.CalendarDay getSelectDay() {
    return getAdapter().getSelectDay();
  }

  /**
   * Refreshes every page through the adapter so the new selection is drawn.
   */
  public final void setSelectDay(@NotNull CalendarWeek.CalendarDay day) {
    Intrinsics.checkNotNullParameter(day, "day");
    getAdapter().setSelectDay(day);
  }

  public final class WeekPagerAdapter extends PagerAdapter {
    private final List<CalendarWeek> weeks;

    private CalendarWeek.CalendarDay today;

    private Function1<? super CalendarWeek.CalendarDay, Unit> dayClick;

    private CalendarWeek.CalendarDay selectedDay;

    private final List<WeekView> weekViewList;

    public WeekPagerAdapter(@NotNull List<WeekView> weekViewList) {
      super();
      this.weekViewList = weekViewList;
      // Own list, filled by clearing and re-adding in setData, so the adapter keeps only the
      // contents it was given at that call.
      this.weeks = new ArrayList<CalendarWeek>();
      // Default selection until setData or setSelectDay replaces it.
      this.selectedDay = CalendarUtilsKt.today();
    }

    public final void setData(@NotNull List<CalendarWeek> weeks, @NotNull CalendarWeek.CalendarDay today, @NotNull CalendarWeek.CalendarDay selectedDay, @NotNull Function1<? super CalendarWeek.CalendarDay, Unit> onDayClick) {
      Intrinsics.checkNotNullParameter(weeks, "weeks");
      Intrinsics.checkNotNullParameter(today, "today");
      Intrinsics.checkNotNullParameter(selectedDay, "selectedDay");
      Intrinsics.checkNotNullParameter(onDayClick, "onDayClick");
      // Contents are replaced, not appended; calling setData twice with 4 weeks leaves 4 pages.
      this.weeks.clear();
      this.weeks.addAll(weeks);
      this.today = today;
      this.selectedDay = selectedDay;
      this.dayClick = onDayClick;
      // With getItemPosition returning POSITION_NONE, this destroys and re-instantiates every
      // page, re-binding each reused WeekView.
      notifyDataSetChanged();
    }

    public final void setSelectDay(@NotNull CalendarWeek.CalendarDay day) {
      Intrinsics.checkNotNullParameter(day, "day");
      this.selectedDay = day;
      notifyDataSetChanged();
    }

    @NotNull
    public final CalendarWeek.CalendarDay getSelectDay() {
      return this.selectedDay;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(object, "object");
      if (object instanceof View)
        container.removeView((View)object); 
    }

    @Override
    public int getCount() {
      // Zero until setData runs, so no page is instantiated before today and dayClick are set.
      return this.weeks.size();
    }

    // POSITION_NONE: every page is rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(@NotNull Object object) {
      Intrinsics.checkNotNullParameter(object, "object");
      // Needed because views are reused: the old page must be removed before instantiateItem adds
      // the same WeekView again with new data.
      return -2;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      // Position indexes both the view list and the weeks list, so each page position must exist
      // in the five-item view list.
      WeekView weekView = this.weekViewList.get(position);
      CalendarWeek calendarWeek = this.weeks.get(position);
      CalendarWeek.CalendarDay today = this.today;
      // Guards the fields that stay null until setData assigns them.
      if (today == null)
        Intrinsics.throwUninitializedPropertyAccessException("today"); 
      CalendarWeek.CalendarDay selectedDay = this.selectedDay;
      Function1<? super CalendarWeek.CalendarDay, Unit> dayClick = this.dayClick;
      if (dayClick == null)
        Intrinsics.throwUninitializedPropertyAccessException("dayClick"); 
      weekView.setData(calendarWeek, today, selectedDay, dayClick);
      container.addView((View)weekView);
      // The page key is the view itself, which is why isViewFromObject compares them for equality.
      return weekView;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(object, "object");
      return Intrinsics.areEqual(view, object);
    }
  }
}
