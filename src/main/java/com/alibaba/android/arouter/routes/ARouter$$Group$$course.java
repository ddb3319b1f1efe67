/*
 * Registers the five course screens of group course under their paths, along with the names of the
 * extras ARouter injects into some of them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.tellenix.ixbebex.course.coursedetial.CourseDetailsActivity;
import com.tellenix.ixbebex.course.openclass.OpenClassActivity;
import com.tellenix.ixbebex.course.skillexam.SkillExamActivity;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "course", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map names the fields ARouter's Autowired injection fills from the Intent, each with a
    // type code; CourseDetailsActivity receives priceId.
    atlas.put("/course/course_details", RouteMeta.build(RouteType.ACTIVITY, CourseDetailsActivity.class, "/course/course_details", "course", new java.util.HashMap<String, Integer>(){{put("priceId", 8); }}, -1, -2147483648));
    // Three injected extras: free_type and id share one type code, is_free has another; extra 1 is
    // copied from the @Route, as on open_class.
    atlas.put("/course/buy", RouteMeta.build(RouteType.ACTIVITY, CourseShoppingGuideActivity.class, "/course/buy", "course", new java.util.HashMap<String, Integer>(){{put("free_type", 8); put("id", 8); put("is_free", 0); }}, -1, 1));
    atlas.put("/course/open_class", RouteMeta.build(RouteType.ACTIVITY, OpenClassActivity.class, "/course/open_class", "course", null, -1, 1));
    // Routes with a null map take no injected extras, and extra -2147483648 (Integer.MIN_VALUE) is
    // what @Route leaves when it sets none.
    atlas.put("/course/skill_exam", RouteMeta.build(RouteType.ACTIVITY, SkillExamActivity.class, "/course/skill_exam", "course", null, -1, -2147483648));
    atlas.put("/course/video_class", RouteMeta.build(RouteType.ACTIVITY, VideoClassActivity.class, "/course/video_class", "course", null, -1, -2147483648));
  }
}
