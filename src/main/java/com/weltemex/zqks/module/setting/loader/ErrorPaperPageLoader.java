/*
 * As a Runnable, groups the ct rows with is_xiaomie = 0 by paper_id, one page of ten papers at a
 * time. Each group becomes a Paper marked CUOTI, with its id, name, type and error count. Each row
 * is logged column by column. HomeDataPresenter.deliverPapers receives the list after the try
 * block, so it is called even when the query throws.
 */
package com.weltemex.zqks.module.setting.loader;

import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

class ErrorPaperPageLoader implements Runnable{

    final
    HomeDataPresenter callback;

    final
    int page;

    final boolean refresh;

    ErrorPaperPageLoader(HomeDataPresenter callback, int page, boolean refresh) {
        this.callback = callback;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<Paper> result = new ArrayList<>();
        try {
            // No ORDER BY is given, so page boundaries depend on the order SQLite returns the
            // groups in; page 3 binds offset 20.
            Cursor c = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao().getDatabase().rawQuery("SELECT paper_id,paper_name,paper_type,exam_type,count(1) as error_count FROM `ct` where is_xiaomie=0 GROUP BY paper_id limit ?,10;", new String[]{(page-1)*10+""});
            if (c.moveToFirst()) {
                do {
                    int columnCount = c.getColumnCount();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < columnCount; i++) {
                        sb.append(i + "_" + c.getColumnNames()[i] + " :");
                        int ft = c.getType(i);
                        // Only string and integer columns print their value; any other type prints
                        // as null.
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
                    paper.setId(c.getString(0));
                    paper.setPaperName(c.getString(1));
                    paper.setShortPaperName(c.getString(1));
                    paper.setPaperType(c.getInt(2));
                    // Column 3, exam_type, is logged but not copied; column 4 is the row count for
                    // the paper.
                    paper.setErrorCount(c.getInt(4));
                    paper.setShowType(Paper.CUOTI);
                    result.add(paper);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){}

        callback.deliverPapers(true, page, refresh, result);

    }
}
