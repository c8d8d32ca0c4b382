/*
 * Describes one paper: names, scoring, timing, counters, status and content, plus list fields such
 * as showType, mode and a selection flag. showType starts from the static NORMAL code and can be
 * set to any int, including the other three codes. localPaperRecord can point at a second Paper.
 * Every member is a plain getter or setter with no checks, so each value is stored exactly as
 * given.
 */
package com.weltemex.zqks.business.net.bean2.tiku;

import java.io.Serializable;

public class Paper implements Serializable {
    /**
     * Codes 0 to 3, the first of which seeds showType. They are static but not final, so code
     * elsewhere can reassign them at runtime.
     */
    public static int NORMAL = 0;
    public static int CUOTI = 1;
    public static int COLLECTION = 2;
    public static int MORE = 3;
    private String className;
    private String des;
    private String id;

    private String paperName;
    private String shortPaperName;
    private int score;
    private int year;
    private int examTime;
    private int paperType;
    private int examNum;
    private int passScore;
    /**
     * Plain counters with no link to any list; nothing in this class keeps them in step with other
     * data.
     */
    private int errorCount;
    private int downCount;
    private int collectCount;
    private String collectTime;
    private long remainingTime;
    private int status;
    private String paperContent;
    /**
     * A long, while collectTime is a String; no conversion between the two is done here.
     */
    private long createDate;
    private int classId;

    /**
     * Copies the value NORMAL holds when this Paper is built, so a new paper starts at 0 unless
     * NORMAL was reassigned first.
     */
    private int showType = NORMAL;

    /**
     * Its accessors are isSelect() and setSelect(boolean), so JavaBeans tools see a property
     * called select. Gson, which goes by field name, uses isSelect instead.
     */
    private boolean isSelect;
    private int mode;
    /**
     * A Paper held inside a Paper. Java serialization writes it along with the outer object, so a
     * chain of such records is written out in full.
     */
    private Paper localPaperRecord;

    public Paper getLocalPaperRecord() {
        return localPaperRecord;
    }

    public void setLocalPaperRecord(Paper localPaperRecord) {
        this.localPaperRecord = localPaperRecord;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPaperContent() {
        return paperContent;
    }

    public void setPaperContent(String paperContent) {
        this.paperContent = paperContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getShortPaperName() {
        return shortPaperName;
    }

    public void setShortPaperName(String shortPaperName) {
        this.shortPaperName = shortPaperName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCout) {
        this.downCount = downCout;
    }
}
