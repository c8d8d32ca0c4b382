/*
 * Holds two long counts, totalXiaomieCuotiCount and totalCuotiCount, each 0 until its setter is
 * called. Nothing is checked, so a negative count is kept as given.
 */
package com.weltemex.zqks.business.net.bean2.tiku;

import java.io.Serializable;

public class CuoTiCountInfo implements Serializable {

    private long totalXiaomieCuotiCount;
    private long totalCuotiCount;

    public long getTotalXiaomieCuotiCount() {
        return totalXiaomieCuotiCount;
    }

    public void setTotalXiaomieCuotiCount(long totalXiaomieCuotiCount) {
        this.totalXiaomieCuotiCount = totalXiaomieCuotiCount;
    }

    public long getTotalCuotiCount() {
        return totalCuotiCount;
    }

    public void setTotalCuotiCount(long totalCuotiCount) {
        this.totalCuotiCount = totalCuotiCount;
    }
}
