/*
 * Supplies one fragment per topic group to the pager and picks the fragment class by the group's
 * question type. A3A4 groups get CommonSubjectFragment, Cooperate groups get CommonOptionFragment,
 * and every other type gets BasicTopicFragment. Each fragment receives only its page position.
 */
package com.tellenix.ixbebex.topic.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellenix.ui.adapter.base.CachedFragmentPagerAdapter;
import com.tellenix.ixbebex.topic.core.cell.BasicTopicFragment;
import com.tellenix.ixbebex.topic.core.cell.CommonOptionFragment;
import com.tellenix.ixbebex.topic.core.cell.CommonSubjectFragment;

import java.util.List;

public class TopicPagerAdapter extends CachedFragmentPagerAdapter {
    /**
     * Held by reference and not copied, so getCount and getItem follow later changes to the
     * caller's list.
     */
    private final List<TopicGroup> topicGroups;

    public TopicPagerAdapter(FragmentManager fm, List<TopicGroup> topicGroups) {
        super(fm);
        this.topicGroups = topicGroups;
    }

    @Override
    public Fragment getItem(int position) {
        TopicGroup topicGroup = topicGroups.get(position);
        Fragment fragment;

        // Each type is compared with equals against the enum's type value, in order; anything not
        // matched falls through to the basic fragment.
        if (topicGroup.getQuestionType().equals(TopicEntity.TopicType.A3A4.getType())) {
            fragment = CommonSubjectFragment.newInstance(position);
        } else if (topicGroup.getQuestionType().equals(TopicEntity.TopicType.Cooperate.getType())) {
            fragment = CommonOptionFragment.create(position);
        } else {
            fragment = BasicTopicFragment.newInstance(position);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return topicGroups.size();
    }
}
