/*
 * Plain data holder for the signed-in user, with one getter and setter per field and no logic of
 * its own. Because the JSON is read and written through these accessors, renaming a property also
 * changes the JSON key it maps to. It implements Serializable, so the whole object can also go
 * through Java serialization.
 */
package com.weltemex.zqks.business.account.model;

import java.io.Serializable;

/**
 * The signed-in user as the server sends it in "data" (login, user info, invite lookup, fans list).
 * fastjson fills it through the setters, and account.AccountManager stores it as JSON. Every field
 * may be null (or 0) when the server leaves it out.
 */
public class UserInfo implements Serializable {

    private String id;
    private String token;
    private String phone;
    private String nickname;
    private String avatar;
    // yyyy-MM-dd, used as the exam date
    private String birthday;
    // 1 男, 2 女, anything else unset
    private int gender;
    // id of the inviter
    private String parentId;
    private String inviteCode;
    // 0 and 1 can still upgrade, 2 has a team
    private int memberLevel;
    private String memberName;
    /**
     * The fan count arrives as text, so callers must parse it themselves and must handle null or
     * non-numeric values.
     */
    private String fansNum;
    /**
     * The server's raw text is kept as it is; no date parsing happens here.
     */
    private String createTime;
    private String label2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns 0 when the server left gender out, which falls under the unset case.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns 0 when absent, which counts as a level that can still upgrade.
     */
    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }
}
