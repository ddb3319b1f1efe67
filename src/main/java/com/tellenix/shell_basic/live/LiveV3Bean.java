/*
 * Public-field data holder for a live lesson response: a list of lessons, a list of appointments
 * and two top-level strings. Field names use mixed naming styles and must stay as written, since
 * @Keep stops shrinking tools from renaming or removing these classes and their members.
 */
package com.tellenix.shell_basic.live;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveV3Bean {

    public String basepath;
    public String classIds;
    /**
     * Appointment records with a course, start and end times and a count in sum.
     */
    public List<AppointmentListBean> appointmentList;
    /**
     * Lesson entries; each one can also carry a single appointment in appointmentListBean.
     */
    public List<ListBean> list;

    @Keep
    public static class AppointmentListBean {

        public String course_id;
        public String course_name;
        public long end_time;
        public int id;
        public long inserttime;
        public int lessonId;
        public long start_time;
        public int sum;
    }

    @Keep
    public static class ListBean {

        public int appointNum;
        public String teacherName;
        public int role;
        public int flag;
        public String sdesc;
        public String content;
        public String courseId;
        public int day;
        public String surl;
        public String classId;
        public String recordId;
        public String url;
        public String vedioPath;
        public String classIds;
        public String title;
        public String address;
        public int id;
        public String livePath;
        public String stitle;
        public String classModel;
        public String courseName;
        public long startTime;
        public String teacherImg;
        public long endTime;
        public String teacherPath;
        public int signin;
        public String sdkId;
        /**
         * Nothing in this class fills this field from appointmentList; it is null unless set
         * elsewhere.
         */
        public AppointmentListBean appointmentListBean;
    }

}
