/*
 * Generic envelope holding a success flag, a message and a nullable payload of type T.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

@Keep
public class BaseEntry<T> {

    public boolean success;
    public String message;

    @Nullable
    public T entity;
}
