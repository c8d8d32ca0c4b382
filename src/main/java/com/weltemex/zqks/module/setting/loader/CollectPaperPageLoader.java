/*
 * As a Runnable, reads one page of the collect_timu table grouped by paper_id and turns each group
 * into a Paper marked COLLECTION, with its name, type and collected-question count. Every row is
 * logged column by column first. The list then goes to HomeDataPresenter.deliverPapers. That call
 * comes after the try block, so it runs even when the query throws, with the rows read so far.
 */
package com.weltemex.zqks.module.setting.loader;

import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

class CollectPaperPageLoader implements Runnable{
    final
    HomeDataPresenter callback;

    final
    int page;

    final boolean refresh;

    CollectPaperPageLoader(HomeDataPresenter callback, int page, boolean refresh) {
        this.callback = callback;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<Paper> result = new ArrayList<>();
        try {
            // Unlike the date loaders, this query has no is_xiaomie filter and no ORDER BY, so
            // groups come back in the order SQLite picks. The offset is (page - 1) * 10, so page 1
            // starts at row 0 and page 2 at row 10.
            Cursor c = MainProcessInitializer.getInstance().getDaoSession().getCollectionTimuEntityDao().getDatabase().rawQuery("SELECT paper_id,paper_name,paper_type,exam_type,count(1) as collection_count FROM `collect_timu` " +
                    "GROUP BY paper_id limit ?,10;", new String[]{(page-1)*10+""});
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
                    // exam_type in column 3 only reaches the log; the per-paper count sits in
                    // column 4.
                    paper.setCollectCount(c.getInt(4));
                    paper.setShowType(Paper.COLLECTION);
                    result.add(paper);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){}

        callback.deliverPapers(true, page, refresh, result);

    }
}
