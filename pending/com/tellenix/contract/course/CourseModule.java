package com.tellenix.contract.course;

import android.content.Context;

import provider.EvaluationService;

/**
 * 用于启动课程页面的接口.
 */
public interface CourseModule extends EvaluationService {
    /**
     * 启动课程页面
     */
     void start(Context context);
}
