/*
 * As a Runnable, counts rows of the ct table with is_xiaomie = 0 per local calendar day of
 * create_date, one page of ten days at a time. Each day becomes a Paper marked CUOTI that carries
 * the error count. The list goes to HomeDataPresenter.deliverPapers along with the unchanged page
 * and refresh values. That call follows the try block, so it happens even if the query fails.
 */
package com.weltemex.zqks.module.setting.loader;

import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

class ErrorDateLoader implements Runnable{
    final
    HomeDataPresenter callback;

    final
    int page;

    final boolean refresh;

    ErrorDateLoader(HomeDataPresenter callback, int page, boolean refresh) {
        this.callback = callback;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<Paper> result = new ArrayList<>();
        try {
            // Days are sorted by their local YYYY-MM-DD string, which matches calendar order. Page
            // 2 binds an offset of (2 - 1) * 10 = 10, skipping the first ten days.
            Cursor c = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao().getDatabase().rawQuery("SELECT date(create_date, 'unixepoch', 'localtime') as time,count(1) as error_count FROM `ct` where is_xiaomie=0 " +
                    "GROUP BY date(create_date, 'unixepoch', 'localtime') order by date(create_date, 'unixepoch', 'localtime') limit ?,10;", new String[]{(page-1)*10+""});
            if (c.moveToFirst()) {
                do {
                    int columnCount = c.getColumnCount();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < columnCount; i++) {
                        sb.append(i + "_" + c.getColumnNames()[i] + " :");
                        int ft = c.getType(i);
                        switch (ft) {
                            case Cursor.FIELD_TYPE_STRING:
                                sb.append(c.getString(i));
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                sb.append(c.getInt(i));
                                break;
                            default:
                                sb.append("null");
                                // Any column that is neither string nor integer prints as null in
                                // the log only.
                                break;
                        }
                        sb.append("\n");
                    }
                    DebugLog.logCommon(sb.toString());
                    Paper paper = new Paper();
                    paper.setPaperName(c.getString(0));
                    // This query returns no paper id, so the day string doubles as the id, the
                    // name and the short name.
                    paper.setId(c.getString(0));
                    paper.setShortPaperName(c.getString(0));
                    paper.setErrorCount(c.getInt(1));
                    paper.setShowType(Paper.CUOTI);
                    result.add(paper);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){}

        callback.deliverPapers(true, page, refresh, result);
    }
}
