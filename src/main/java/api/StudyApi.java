package api;

import com.tellenix.entity.HttpResult;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 学习记录
 */
public interface StudyApi {

    /**
     * 提交一次录播课学习记录
     */
    @FormUrlEncoded
    @POST("/course/v5.3.0/learnRecord.do")
    Single<HttpResult<Object>> submitLearnRecord(@Field("username") String username,
                                                 @Field("productType") String productType);
}
