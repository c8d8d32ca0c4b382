/*
 * Wraps one list of TimuItem objects in the field examDtoList, which stays null until
 * setExamDtoList stores it.
 */
package com.weltemex.zqks.business.net.bean2.tiku;

import java.io.Serializable;
import java.util.List;

public class PaperContent implements Serializable {

    private List<TimuItem> examDtoList;

    public List<TimuItem> getExamDtoList() {
        return examDtoList;
    }

    public void setExamDtoList(List<TimuItem> content) {
        this.examDtoList = content;
    }

}
