/*
 * A plain data holder with no logic. @Keep stops shrinking from renaming the fields, which would
 * change the JSON keys the activity sends.
 */
package com.tellenix.ixbebex.course.skillexam;

import androidx.annotation.Keep;

/**
 * One answer of the skill exam: the question it answers and the CC id of the uploaded video. The activity
 * keeps three (one per question) and submits them as JSON (topicVideoListStr), so the field names are the
 * keys the server reads. Written for this build from SkillExamActivity, its only user.
 */
@Keep
public class SkillVideoBean {
    public String stem;
    public int subject_id;
    public int full_mark;
    public String demo_id;
    public String ccid;
}
