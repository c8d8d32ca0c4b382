/*
 * As a Runnable, reads one page of collected questions with is_xiaomie = 0, grouped by the local
 * calendar day of their creation time. Each day becomes a Paper marked COLLECTION, and the list
 * goes to HomeDataPresenter.deliverPapers with the page and refresh values unchanged. Every row is
 * also logged column by column. The presenter is called after the try block, so it receives a list
 * even when the query throws, holding whatever rows were read before that.
 */
package com.weltemex.zqks.module.setting.loader;

import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

class CollectDateLoader implements Runnable{
    final
    HomeDataPresenter callback;

    final
    int page;

    final boolean refresh;

    CollectDateLoader(HomeDataPresenter callback, int page, boolean refresh) {
        this.callback = callback;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<Paper> result = new ArrayList<>();
        try {
            // date(create_date, 'unixepoch', 'localtime') turns seconds since the epoch into a
            // local YYYY-MM-DD string, so rows are counted per day and days come out in ascending
            // order. The bound offset skips earlier pages of ten: page 3 gives (3 - 1) * 10 = 20,
            // returning days 21 to 30.
            Cursor c = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao().getDatabase().rawQuery("SELECT date(create_date, 'unixepoch', 'localtime') as time,count(1) as collection_count,paper_id FROM `collect_timu` where is_xiaomie=0 " +
                    "GROUP BY date(create_date, 'unixepoch', 'localtime') order by date(create_date, 'unixepoch', 'localtime') limit ?,10;", new String[]{(page-1)*10+""});
            if (c.moveToFirst()) {
                do {
                    int columnCount = c.getColumnCount();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < columnCount; i++) {
                        sb.append(i + "_" + c.getColumnNames()[i] + " :");
                        int ft = c.getType(i);
                        // Float, blob and null columns all print as the text null; only the log
                        // line is affected.
                        switch (ft) {
                            case Cursor.FIELD_TYPE_STRING:
                                sb.append(c.getString(i));
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                sb.append(c.getInt(i));
                                break;
                            default:
                                sb.append("null");
                                break;
                        }
                        sb.append("\n");
                    }
                    DebugLog.logCommon(sb.toString());
                    Paper paper = new Paper();
                    // Column 0 is the day string, so it fills both names, and paper_id from column
                    // 2 becomes the id.
                    paper.setPaperName(c.getString(0));
                    paper.setId(c.getString(2));
                    paper.setShortPaperName(c.getString(0));
                    paper.setCollectCount(c.getInt(1));
                    paper.setShowType(Paper.COLLECTION);
                    result.add(paper);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){}

        callback.deliverPapers(true, page, refresh, result);
    }
}
