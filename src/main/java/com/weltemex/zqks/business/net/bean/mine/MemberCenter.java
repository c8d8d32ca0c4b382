/*
 * Carries a member summary: several int counts and thresholds, a nickname, and a list of RightBean
 * entries. Each entry holds a level id, an own value, a name, a discount text and an icon. Both
 * classes implement Serializable and add no logic beyond getters and setters that store and return
 * values as given. Int fields default to 0 and object fields to null until set. With no explicit
 * serialVersionUID, the serialization id is computed from the class shape, so adding or renaming
 * fields makes older serialized copies unreadable.
 */
package com.weltemex.zqks.business.net.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MemberCenter implements Serializable {

    /**
     * direct : 0
     * indirect : 0
     * right : []
     */

    private int direct;
    private int indirect;
    private String nickname;
    /**
     * The standard and commission values are plain ints and are never checked against direct or
     * indirect. Any comparison between them is left to callers.
     */
    private int commissionStandard;
    private int directStandard1;
    private int directStandard2;
    private int indirectStandard;
    private int commission;

    public int getDirectStandard2() {
        return directStandard2;
    }

    public void setDirectStandard2(int directStandard2) {
        this.directStandard2 = directStandard2;
    }

    public int getIndirectStandard() {
        return indirectStandard;
    }

    public void setIndirectStandard(int indirectStandard) {
        this.indirectStandard = indirectStandard;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getDirectStandard1() {
        return directStandard1;
    }

    public void setDirectStandard1(int directStandard1) {
        this.directStandard1 = directStandard1;
    }

    public int getCommissionStandard() {
        return commissionStandard;
    }

    public void setCommissionStandard(int commissionStandard) {
        this.commissionStandard = commissionStandard;
    }

    /**
     * Holds whatever list the setter was given, or null if it was never set. getRight returns that
     * same reference, so changes made through it alter this object. Serializing also needs the
     * actual list type to be Serializable.
     */
    private List<RightBean> right;

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getIndirect() {
        return indirect;
    }

    public void setIndirect(int indirect) {
        this.indirect = indirect;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<RightBean> getRight() {
        return right;
    }

    public void setRight(List<RightBean> right) {
        this.right = right;
    }

    public static class RightBean implements Serializable {

        /**
         * levelId : 0
         * own : 0
         * rightName : 权益1
         * discountSet : 9.5折
         */

        private int levelId;
        private int own;
        private String rightName;
        /**
         * Kept as text, as the sample above shows, so it cannot be used in arithmetic without
         * parsing.
         */
        private String discountSet;
        private String icon;

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getOwn() {
            return own;
        }

        public void setOwn(int own) {
            this.own = own;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public String getDiscountSet() {
            return discountSet;
        }

        public void setDiscountSet(String discountSet) {
            this.discountSet = discountSet;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
