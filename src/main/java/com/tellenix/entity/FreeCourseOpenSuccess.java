package com.tellenix.entity;

/**
 * Posted on the EventBus when a free course has been claimed, so the course lists load again.
 */
public class FreeCourseOpenSuccess {
}
