/*
 * A FragmentPagerAdapter base whose only job is fixing, for every subclass, the behavior flag
 * handed to the super constructor.
 */
package adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 页面适配器基类：页面切换时给 Fragment 设置 setUserVisibleHint（懒加载的 Fragment 靠它加载内容）
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
