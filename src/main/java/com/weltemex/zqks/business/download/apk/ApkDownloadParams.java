/*
 * Mutable progress record for one apk download. The worker adds bytes to finishedLength, and the
 * percent is computed on demand from the two lengths.
 */
package com.weltemex.zqks.business.download.apk;

/**
 * apk 下载进度，随 ApkDownloadEvent 发出，也以 json 形式传给升级弹框
 */
public class ApkDownloadParams {

    private long finishedLength;
    private long totalLength;

    public long getFinishedLength() {
        return finishedLength;
    }

    public void setFinishedLength(long finishedLength) {
        this.finishedLength = finishedLength;
    }

    /**
     * 0 while the server has not given a length.
     */
    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    /**
     * Percent done, 0 to 100; 0 while the total length is unknown.
     */
    public int getProgress() {
        if (totalLength <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps precision in integer arithmetic. For example, 5000 of
        // 20000 bytes gives 25.
        return (int) (finishedLength * 100 / totalLength);
    }
}
