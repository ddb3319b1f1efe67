package api;

import com.tellenix.ixbebex.course.chapterdetail.VideoClass;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 录播课：班级的章节和视频
 */
public interface VideoClassApi {

    /**
     * 获取班级（章节、视频），isOpen 为 1 时是公开课
     */
    @GET("/course/v5.3.0/videoClass.do")
    Single<VideoClass> getVideoClass(@Query("username") String username,
                                     @Query("productType") String productType,
                                     @Query("classId") String classId,
                                     @Query("isOpen") int isOpen,
                                     @Query("chapterId") String chapterId);
}
