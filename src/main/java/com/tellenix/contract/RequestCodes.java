/*
 * Request codes for starting activities for a result. The four values are distinct, so results can
 * be told apart.
 */
package com.tellenix.contract;

/**
 * Activity Request Code
 */
public interface  RequestCodes {
    int FIRST_CODE = 0X01;
    int SECOND_CODE = 0X02;

    int THIRD_CODE = 0X6F;
    int FOURTH_CODE = 0XDE;

}
