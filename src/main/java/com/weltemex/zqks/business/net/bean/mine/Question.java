/*
 * Serializable holder of one common question: a numeric id, its title, and its answer text, which
 * is kept in questionContext.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;

/**
 * A common question and its answer text.
 */
public class Question implements Serializable {

    /**
     * A primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    private String questionTitle;
    private String questionContext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionContext() {
        return questionContext;
    }

    public void setQuestionContext(String questionContext) {
        this.questionContext = questionContext;
    }
}
