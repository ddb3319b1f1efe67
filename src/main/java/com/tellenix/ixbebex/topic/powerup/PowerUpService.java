/*
 * Retrofit declarations of the power-up endpoints. Every call is a POST that sends its arguments
 * as query parameters, identifies the user by product type and username, and returns an RxJava 1
 * Single of the parsed reply.
 */
package com.tellenix.ixbebex.topic.powerup;

import androidx.annotation.Nullable;

import api.ApiUrls;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

public interface PowerUpService {
    String baseUrl = ApiUrls.host;

    /**
     * Fetches the question id string for a stage.
     */
    @POST("/tiku/getAbilityEnhancement.do")
    Single<PowerUpResult> getPowerUpQuestions(
            @Query("productType") String productType,
            @Query("username") String userName,
            @Query("stage") int stage
    );

    /**
     * Takes the same parameters as getPowerUpQuestions; PowerUpTopicMode uses it to get questions
     * when a test is restarted.
     */
    @POST("/tiku/resAbilityEnhancement.do")
    Single<PowerUpResult> submitAnswers(
            @Query("productType") String productType,
            @Query("username") String userName,
            @Query("stage") int stage
    );

    /**
     * Here stage is a nullable String; Retrofit omits a query parameter whose value is null.
     */
    @POST("/tiku/getAllErrors.do")
    Single<PowerUpReviewData> getAllErrors(
            @Query("productType") String productType,
            @Query("username") String userName,
            @Query("stage") @Nullable String stage
    );

    @POST("/tiku/getAbilityEnhancementAll.do")
    Single<PowerUpInfo> getAllPowerUpInfo(
            @Query("productType") String productType,
            @Query("username") String userName
    );

    /**
     * 获取能力提升的答题历史：历史答题题目的ids和用户的答案。
     */
    @POST("/tiku/getAbilityEnhancementAnswer.do")
    Single<PowerUpAnswerResponse> getAnswer(
            @Query("productType") String productType,
            @Query("username") String userName,
            @Query("stage") int stage
    );
}
