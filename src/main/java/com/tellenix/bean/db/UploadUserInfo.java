/*
 * Describes one user change to upload: which table it touches (favorites, notes or wrong-answer
 * set), which operation (add, delete or update), the test id, the note text and a timestamp. The
 * two IntDef annotations limit tableinfo and operflag to their constant sets during lint checks
 * only.
 */
package com.tellenix.bean.db;

import androidx.annotation.IntDef;

import com.tellenix.bean.God;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UploadUserInfo extends God {
    /**
     * Table values 1 to 3 share their numbers with the operation values 1 to 3 below, so passing
     * one set where the other is expected still compiles; only lint catches it.
     */
    public static final int Table_Collection = 1;  //收藏table
    public static final int Table_Note = 2;        //笔记table
    public static final int Table_WrongSet = 3;    //错题集table

    @TableInfo
    public int tableinfo;

    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int UPDATE = 3;

    @OpenFlag
    public int operflag;

    public int testid;         //唯一标识，可能是测试id、课程id等
    /**
     * Not set by either constructor, so it stays null unless assigned directly.
     */
    public String questionId;  //试题ID
    public String mynote;
    public long timedate;

    public UploadUserInfo() {
    }

    /**
     * Argument order is test id, table, operation, note, time. The plain int parameters carry no
     * IntDef checks.
     */
    public UploadUserInfo(int _testid, int _tableinfo, int _operflag, String _mynote, long _timedata) {
        testid = _testid;
        tableinfo = _tableinfo;
        operflag = _operflag;
        mynote = _mynote;
        timedate = _timedata;
    }


    /**
     * Source retention means these checks exist only at build time and nothing validates the
     * values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Table_Collection, Table_Note, Table_WrongSet})
    public @interface TableInfo {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ADD, DELETE, UPDATE})
    public @interface OpenFlag {
    }

    public String getMynote() {
        return mynote;
    }

    public int getOperflag() {
        return operflag;
    }

    public int getTableinfo() {
        return tableinfo;
    }

    public int getTestid() {
        return testid;
    }

    public void setMynote(String mynote) {
        this.mynote = mynote;
    }

    public void setOperflag(int operflag) {
        this.operflag = operflag;
    }

    public void setTableinfo(int tableinfo) {
        this.tableinfo = tableinfo;
    }

    public void setTestid(int testid) {
        this.testid = testid;
    }
}
