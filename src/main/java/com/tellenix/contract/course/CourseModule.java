package com.tellenix.contract.course;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用于启动课程页面的接口.
 */
public interface CourseModule extends IProvider {
    /**
     * 启动课程页面
     */
     void start(Context context);
}
