/*
 * Carries one course's text fields, prices, nested attribute counts and tag list, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, because a Parcel stores no field names. CREATOR calls
 * that constructor to rebuild an object, and the nested AttrsBean and TagsBean follow the same
 * pattern. The Object-typed fields viewed, scored, shared and followed are not written, so any
 * copy rebuilt from a parcel has them null.
 */
package com.weltemex.zqks.business.net.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseBean implements Parcelable {

    private String courseId;
    private String courseName;
    private String description;
    private String teacherId;
    private String teacherName;
    /**
     * Prices are kept as strings and are neither parsed nor validated here.
     */
    private String originPrice;
    private String currentPrice;
    private AttrsBean attrs;
    /**
     * Typed as Object, so this class fixes no shape for the value, and it is left out of the
     * parcel.
     */
    private Object viewed;
    private boolean collected;
    private Object scored;
    private boolean bought;
    private boolean thumbed;
    private Object shared;
    private Object followed;
    private List<TagsBean> tags;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public AttrsBean getAttrs() {
        return attrs;
    }

    public void setAttrs(AttrsBean attrs) {
        this.attrs = attrs;
    }

    public Object getViewed() {
        return viewed;
    }

    public void setViewed(Object viewed) {
        this.viewed = viewed;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public Object getScored() {
        return scored;
    }

    public void setScored(Object scored) {
        this.scored = scored;
    }

    public boolean isBought() {
        return bought;
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public boolean isThumbed() {
        return thumbed;
    }

    public void setThumbed(boolean thumbed) {
        this.thumbed = thumbed;
    }

    public Object getShared() {
        return shared;
    }

    public void setShared(Object shared) {
        this.shared = shared;
    }

    public Object getFollowed() {
        return followed;
    }

    public void setFollowed(Object followed) {
        this.followed = followed;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Inserting, removing or
     * reordering a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.description);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.originPrice);
        dest.writeString(this.currentPrice);
        // A null attrs is written as a null marker and read back as null; otherwise the nested
        // AttrsBean writes its own fields.
        dest.writeParcelable(this.attrs, flags);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bought ? (byte) 1 : (byte) 0);
        dest.writeByte(this.thumbed ? (byte) 1 : (byte) 0);
        // Writes the list length and then each tag. A null list is recorded as length -1, so the
        // reader returns null rather than an empty list.
        dest.writeTypedList(this.tags);
    }

    /**
     * Leaves every field at its default, meaning null references and false booleans.
     */
    public CourseBean() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them, and the Object fields that were not
     * written stay null.
     */
    protected CourseBean(Parcel in) {
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.description = in.readString();
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.originPrice = in.readString();
        this.currentPrice = in.readString();
        // The AttrsBean class loader is passed so that the nested object's class can be found when
        // it is unmarshalled.
        this.attrs = in.readParcelable(AttrsBean.class.getClassLoader());
        this.collected = in.readByte() != 0;
        this.bought = in.readByte() != 0;
        this.thumbed = in.readByte() != 0;
        // TagsBean.CREATOR rebuilds each list element through the TagsBean Parcel constructor.
        this.tags = in.createTypedArrayList(TagsBean.CREATOR);
    }

    /**
     * Android uses this creator to rebuild CourseBean objects from a parcel and to size arrays of
     * them.
     */
    public static final Parcelable.Creator<CourseBean> CREATOR = new Parcelable.Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };

    /**
     * Holds the numeric counts, score, duration, cover and alias of a CourseBean, parcelled as a
     * nested object.
     */
    public static class AttrsBean implements Parcelable {

        private String cover;
        /**
         * Stored as a long, and this class fixes no unit for it.
         */
        private long duration;
        private int thumbNumber;
        private int shareNumber;
        private float score;
        private String alias;
        private int followerNumber;
        private int viewNumber;
        private int collectNumber;
        private int saleNumber;
        private int studyNumber;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getThumbNumber() {
            return thumbNumber;
        }

        public void setThumbNumber(int thumbNumber) {
            this.thumbNumber = thumbNumber;
        }

        public int getShareNumber() {
            return shareNumber;
        }

        public void setShareNumber(int shareNumber) {
            this.shareNumber = shareNumber;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getFollowerNumber() {
            return followerNumber;
        }

        public void setFollowerNumber(int followerNumber) {
            this.followerNumber = followerNumber;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getSaleNumber() {
            return saleNumber;
        }

        public void setSaleNumber(int saleNumber) {
            this.saleNumber = saleNumber;
        }

        public int getStudyNumber() {
            return studyNumber;
        }

        public void setStudyNumber(int studyNumber) {
            this.studyNumber = studyNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eleven fields in the order the Parcel constructor reads them, each with the
         * writer matching its type: long for duration, float for score, int for the counts, and
         * string for cover and alias.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cover);
            dest.writeLong(this.duration);
            dest.writeInt(this.thumbNumber);
            dest.writeInt(this.shareNumber);
            dest.writeFloat(this.score);
            dest.writeString(this.alias);
            dest.writeInt(this.followerNumber);
            dest.writeInt(this.viewNumber);
            dest.writeInt(this.collectNumber);
            dest.writeInt(this.saleNumber);
            dest.writeInt(this.studyNumber);
        }

        public AttrsBean() {
        }

        /**
         * Must read the same sequence. Swapping readInt and readFloat, for instance, would
         * reinterpret the score's bits as a count.
         */
        protected AttrsBean(Parcel in) {
            this.cover = in.readString();
            this.duration = in.readLong();
            this.thumbNumber = in.readInt();
            this.shareNumber = in.readInt();
            this.score = in.readFloat();
            this.alias = in.readString();
            this.followerNumber = in.readInt();
            this.viewNumber = in.readInt();
            this.collectNumber = in.readInt();
            this.saleNumber = in.readInt();
            this.studyNumber = in.readInt();
        }

        /**
         * Found by CourseBean's readParcelable and used by Android to rebuild AttrsBean instances.
         */
        public static final Parcelable.Creator<AttrsBean> CREATOR = new Parcelable.Creator<AttrsBean>() {
            @Override
            public AttrsBean createFromParcel(Parcel source) {
                return new AttrsBean(source);
            }

            @Override
            public AttrsBean[] newArray(int size) {
                return new AttrsBean[size];
            }
        };
    }

    /**
     * Pairs a tag id with a name, parcelled as two strings; CourseBean reads a list of these
     * through CREATOR.
     */
    public static class TagsBean implements Parcelable {

        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes tagId before tagName to match the read order in the Parcel constructor, and
         * either value may be null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagId);
            dest.writeString(this.tagName);
        }

        public TagsBean() {
        }

        protected TagsBean(Parcel in) {
            this.tagId = in.readString();
            this.tagName = in.readString();
        }

        /**
         * Passed to createTypedArrayList in CourseBean to rebuild each tag.
         */
        public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }
}
