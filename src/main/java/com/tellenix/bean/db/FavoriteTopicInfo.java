/*
 * Holds one favorited question with its chapter and test ids, question and shared text, answer
 * options and notes. The public fields and the getters and setters read and write the same values.
 */
package com.tellenix.bean.db;

import androidx.annotation.NonNull;

import com.tellenix.bean.God;

import java.util.Collections;
import java.util.List;

public class FavoriteTopicInfo extends God {
    public int chapterId;
    /**
     * Can be null after parsing or assignment, but getTestAnswer hides that from readers.
     */
    public List<String> testanswer;
    public String testsubject;
    public String commonsubject;
    public int mainitem;
    public int testid;
    public String noteContent;
    public String testnote;


    public int getChapterId() {
        return chapterId;
    }

    public String getCommonSubject() {
        return commonsubject;
    }

    public int getMainitem() {
        return mainitem;
    }

    public String getNoteContent() {
        return noteContent;
    }

    @NonNull
    public List<String> getTestAnswer() {
        // Returns an immutable empty list for null, so callers can iterate without a null check
        // but must not add to the result.
        return testanswer == null ? Collections.emptyList() : testanswer;
    }

    public int getTestID() {
        return testid;
    }

    public String getTestSubject() {
        return testsubject;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommonSubject(String commonSubject) {
        commonsubject = commonSubject;
    }

    public void setMainitem(int mainitem) {
        this.mainitem = mainitem;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    /**
     * Stores the given list as is, including null, which getTestAnswer later maps to an empty
     * list.
     */
    public void setTestAnswer(List<String> testanswer) {
        this.testanswer = testanswer;
    }

    public void setTestID(int testid) {
        this.testid = testid;
    }

    public void setTestSubject(String testSubject) {
        testsubject = testSubject;
    }

    public void setTestnote(String testnote) {
        this.testnote = testnote;
    }
}
