/*
 * Registers the course module with the router. init keeps no state, and start opens the video
 * download screen through VideoDownloadActivity.start with the given Context.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.course.CourseModule;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;

@Route(path = "/coure/module")
public class CourseModuleImpl implements CourseModule {

    public CourseModuleImpl() {
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void start(Context context){
        VideoDownloadActivity.start(context);
    }
}
