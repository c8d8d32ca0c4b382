/*
 * Wraps a single string as a Parcelable. It has a public field, a value constructor, a no-arg
 * constructor, and a Parcel constructor that CREATOR uses.
 */
package com.weltemex.zqks.business.net.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TestBean implements Parcelable {

    public String test;

    public TestBean(String test) {
        this.test = test;
    }

    public TestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only test, which the Parcel constructor reads back, and a null string round-trips as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test);
    }

    protected TestBean(Parcel in) {
        this.test = in.readString();
    }

    public static final Parcelable.Creator<TestBean> CREATOR = new Parcelable.Creator<TestBean>() {
        @Override
        public TestBean createFromParcel(Parcel source) {
            return new TestBean(source);
        }

        @Override
        public TestBean[] newArray(int size) {
            return new TestBean[size];
        }
    };
}
