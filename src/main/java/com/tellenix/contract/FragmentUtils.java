/*
 * Adds a fragment that has no container view to an activity's manager or to a parent fragment's
 * child manager. The tag is the fragment's class name, so a second instance of the same class is
 * not added.
 */
package com.tellenix.contract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 用于Fragment的相关操作
 */

public class FragmentUtils {

    public static void addFragment(final AppCompatActivity activity, Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager fm = activity.getSupportFragmentManager();
        // If a fragment already holds this class-name tag, it is kept and the passed instance is
        // not added.
        if (fm.findFragmentByTag(tag) == null) {
            fm.beginTransaction().add(fragment, tag).commit();
        }
    }

    public static void addChildFragment(final Fragment whichFragment, Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager fm = whichFragment.getChildFragmentManager();
        // Same rule as addFragment, but checked against the child manager, so the tag is unique
        // only within this parent fragment.
        if (fm.findFragmentByTag(tag) == null) {
            fm.beginTransaction().add(fragment, tag).commit();
        }
    }
}
