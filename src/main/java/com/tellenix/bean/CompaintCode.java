/*
 * ret is a public int, so it reads 0 when the answer leaves it unset.
 */
package com.tellenix.bean;

/**
 * Answer of the complaint/suggestion submit; ret is 1 when it was taken.
 */
public class CompaintCode extends God {
    public int ret;
}
