/*
 * Holds one question: its options, answer, analysis and content, the user's answer and score, and
 * a nested QuestionArrBean. Gson maps the JSON key id onto tId. getOptionList rebuilds a list from
 * the comma-separated options string on every call. The nested class must be Serializable too,
 * because Java serialization of a TimuItem also writes its questionArr.
 */
package com.weltemex.zqks.business.net.bean2.tiku;

import com.google.gson.annotations.SerializedName;
import com.weltemex.zqks.base.utils.ListUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class TimuItem implements Serializable {

    private int rightOrWrong;

    private String options;
    private long sqliteId;
    /**
     * Without this annotation Gson would match the key tId. With it, the JSON key id fills this
     * field, both when reading and when writing.
     */
    @SerializedName(value = "id")
    private long tId;
    private int rightScore;
    private String answer;
    private String analysis;
    private String content;

    private QuestionArrBean questionArr;
    private int examType;
    private String userAnswer;
    private int userScore;


    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public long getSqliteId() {
        return sqliteId;
    }

    public void setSqliteId(long sqliteId) {
        this.sqliteId = sqliteId;
    }

    /**
     * gettId/settId and getTId/setTId read and write the same tId field, so either pair gives the
     * same result.
     */
    public long gettId() {
        return tId;
    }

    public void settId(long tId) {
        this.tId = tId;
    }

    public long getTId() {
        return tId;
    }

    public void setTId(long tId) {
        this.tId = tId;
    }

    public int getRightScore() {
        return rightScore;
    }

    public void setRightScore(int rightScore) {
        this.rightScore = rightScore;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public QuestionArrBean getQuestionArr() {
        return questionArr;
    }

    public void setQuestionArr(QuestionArrBean questionArr) {
        this.questionArr = questionArr;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public int getRightOrWrong() {
        return rightOrWrong;
    }

    public void setRightOrWrong(int rightOrWrong) {
        this.rightOrWrong = rightOrWrong;
    }

    /**
     * Static, so it can be built without an outer TimuItem. Serializable, so serializing a
     * TimuItem whose questionArr is non-null does not throw NotSerializableException.
     */
    public static class QuestionArrBean implements Serializable {

        private String returnMaterial;
        private String returnQuestion;
        /**
         * Typed Object, so Gson fills it with whatever shape the JSON holds, such as a list for an
         * array or a map for an object. Check the runtime type before casting.
         */
        private Object returnOption;

        public String getReturnMaterial() {
            return returnMaterial;
        }

        public void setReturnMaterial(String returnMaterial) {
            this.returnMaterial = returnMaterial;
        }

        public String getReturnQuestion() {
            return returnQuestion;
        }

        public void setReturnQuestion(String returnQuestion) {
            this.returnQuestion = returnQuestion;
        }

        public Object getReturnOption() {
            return returnOption;
        }

        public void setReturnOption(Object returnOption) {
            this.returnOption = returnOption;
        }
    }

    private List<String> optionList;

    //由逗号分隔的options拆分得到选项列表，options为空时返回null
    public List<String> getOptionList() {
        // Example: "A,B,C" gives [A, B, C], "A,,B" keeps the empty middle item, and "A,B," drops
        // the trailing empty item and gives [A, B].
        if (ListUtils.isNotEmpty(options)) {
            // Arrays.asList returns a fixed-size list backed by the split array, so calling add or
            // remove on it throws UnsupportedOperationException.
            return Arrays.asList(options.split(","));
        }
        return null;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }
}
