/*
 * Gson reads a skill test result into these holders: the top level has status, marking, comment
 * and final score plus a list of question items, and each item carries its own score, full mark
 * and detail entries. @Keep stops shrinking from renaming the fields Gson maps by name.
 */
package com.tellenix.bean.skilltest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class SkillTestBean {

    public String code;//状态码
    public int test_status;//测试状态
    public String marking_status;//批阅状态
    public String comment;//评语
    public float score;//最终成绩
    public List<com.tellenix.bean.skilltest.SkillTestBean.ListBean> list;

    @Keep
    public static class ListBean implements Serializable {
        public int id;//题目id
        public int test_id;
        public String stem;//题目
        public float score;//分数
        /**
         * Only full_mark and demo_id map to renamed fields; every other field uses its JSON key as
         * written.
         */
        @SerializedName("full_mark")
        public int fullMark;
        @SerializedName("demo_id")
        public String demoId;
        public int subject_id;//科目id
        public String comment;//简评
        public List<Detail> details;
        public String ccid;

        /**
         * With a no-argument constructor, Gson can build items without falling back to unsafe
         * allocation.
         */
        public ListBean() {
        }

    }

    @Keep
    public static class Detail implements Serializable {
        /**
         * content : 腊水二点
         * score : 0
         * subject_id : 15
         * comment : 无
         */

        public String content;
        public float score;
        public int subject_id;
        public String comment;

    }
}
