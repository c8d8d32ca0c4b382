/*
 * Plain data holder for one paper practice record: names and a description, score, timing and
 * count numbers, a content string, a status, a creation timestamp and a mode. Values are set
 * through the all-arguments constructor or through paired getters and setters. No method checks or
 * derives any value. The class implements Serializable, so whole instances can go through Java
 * serialization.
 */
package com.weltemex.zqks.module.database.entity;

import java.io.Serializable;

public class ZuotiPaperRecordEntity implements Serializable {

    /**
     * If this value changes, instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    static final long serialVersionUID = 44;

    private String id;
    private String paperName;
    private String shortPaperName;
    /**
     * Plain ints default to 0, so an unset score and a real score of 0 look the same.
     */
    private int score;
    private int passScore;
    private int examTime;
    private int paperType;
    private int examNum;
    private int year;
    private int downCount;
    private String des;
    private int classId;
    private String className;
    private long remainingTime;

    private String paperContent;
    private int status;

    /**
     * This field is a boxed Long, so unlike the other numbers it can be null, and unboxing a null
     * value throws NullPointerException.
     */
    private Long createDate;
    private int mode;

    /**
     * Takes every field in declaration order; because many int parameters sit side by side,
     * swapped arguments still compile.
     */
    public ZuotiPaperRecordEntity(String id, String paperName, String shortPaperName,
            int score, int passScore, int examTime, int paperType, int examNum,
            int year, int downCount, String des, int classId, String className,
            long remainingTime, String paperContent, int status, Long createDate,
            int mode) {
        this.id = id;
        this.paperName = paperName;
        this.shortPaperName = shortPaperName;
        this.score = score;
        this.passScore = passScore;
        this.examTime = examTime;
        this.paperType = paperType;
        this.examNum = examNum;
        this.year = year;
        this.downCount = downCount;
        this.des = des;
        this.classId = classId;
        this.className = className;
        this.remainingTime = remainingTime;
        this.paperContent = paperContent;
        this.status = status;
        this.createDate = createDate;
        this.mode = mode;
    }

    /**
     * Leaves the strings and createDate null and every numeric field 0.
     */
    public ZuotiPaperRecordEntity() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getShortPaperName() {
        return this.shortPaperName;
    }

    public void setShortPaperName(String shortPaperName) {
        this.shortPaperName = shortPaperName;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPassScore() {
        return this.passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public int getExamTime() {
        return this.examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public int getPaperType() {
        return this.paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getExamNum() {
        return this.examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDownCount() {
        return this.downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public String getDes() {
        return this.des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getClassId() {
        return this.classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getRemainingTime() {
        return this.remainingTime;
    }

    /**
     * Stores the value as given; no setter in this class checks ranges or signs.
     */
    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getPaperContent() {
        return this.paperContent;
    }

    public void setPaperContent(String paperContent) {
        this.paperContent = paperContent;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * May return null, for example after the no-argument constructor.
     */
    public Long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Any int is accepted, since no mode values are checked here.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

}
