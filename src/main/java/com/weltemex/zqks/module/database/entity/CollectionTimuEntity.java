/*
 * Holds one collected question row as plain fields. Its field set matches TimuEntity. The all-args
 * constructor fills every column in order. The no-arg constructor leaves every field null except
 * isXiaomie, which starts at 0. The getters and setters read and write the fields directly, with
 * no checks or conversions.
 */
package com.weltemex.zqks.module.database.entity;

/**
 * A collected question kept in table collect_timu; the columns follow
 * CollectionTimuEntityDao.Properties.
 */
public class CollectionTimuEntity {

    /**
     * A boxed Long, so it can be null, as it is after the no-arg constructor.
     */
    private Long id;
    /**
     * Unlike paperId, this is a Long.
     */
    private Long tId;
    /**
     * Held as text, not a number.
     */
    private String paperId;
    private String paperName;
    private Integer paperType;
    private String answer;
    private String analysis;
    private String content;
    private Integer examType;
    private String userAnswer;
    private Integer userScore;
    private Integer rightScore;
    /**
     * A boxed Integer, so null is possible alongside any stored value.
     */
    private Integer rightOrWrong;
    /**
     * Stored as a single string.
     */
    private String options;
    // 0 until the question is eliminated (消灭); the loaders read rows with is_xiaomie=0
    private Integer isXiaomie = 0;
    /**
     * Stored as a Long, null until it is set.
     */
    private Long createDate;

    /**
     * The parameters follow the field order. A null isXiaomie replaces the default 0, so a row
     * built this way with null is not read as 0.
     */
    public CollectionTimuEntity(Long id, Long tId, String paperId, String paperName, Integer paperType, String answer, String analysis, String content, Integer examType, String userAnswer, Integer userScore, Integer rightScore, Integer rightOrWrong, String options, Integer isXiaomie, Long createDate) {
        this.id = id;
        this.tId = tId;
        this.paperId = paperId;
        this.paperName = paperName;
        this.paperType = paperType;
        this.answer = answer;
        this.analysis = analysis;
        this.content = content;
        this.examType = examType;
        this.userAnswer = userAnswer;
        this.userScore = userScore;
        this.rightScore = rightScore;
        this.rightOrWrong = rightOrWrong;
        this.options = options;
        this.isXiaomie = isXiaomie;
        this.createDate = createDate;
    }

    /**
     * Leaves isXiaomie at its default of 0.
     */
    public CollectionTimuEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTId() {
        return this.tId;
    }

    public void setTId(Long tId) {
        this.tId = tId;
    }

    public String getPaperId() {
        return this.paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public Integer getPaperType() {
        return this.paperType;
    }

    public void setPaperType(Integer paperType) {
        this.paperType = paperType;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return this.analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getExamType() {
        return this.examType;
    }

    public void setExamType(Integer examType) {
        this.examType = examType;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getUserScore() {
        return this.userScore;
    }

    public void setUserScore(Integer userScore) {
        this.userScore = userScore;
    }

    public Integer getRightScore() {
        return this.rightScore;
    }

    public void setRightScore(Integer rightScore) {
        this.rightScore = rightScore;
    }

    public Integer getRightOrWrong() {
        return this.rightOrWrong;
    }

    public void setRightOrWrong(Integer rightOrWrong) {
        this.rightOrWrong = rightOrWrong;
    }

    public String getOptions() {
        return this.options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Integer getIsXiaomie() {
        return this.isXiaomie;
    }

    /**
     * Setting null here also drops the default 0.
     */
    public void setIsXiaomie(Integer isXiaomie) {
        this.isXiaomie = isXiaomie;
    }

    public Long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
