package com.weltemex.zqks.module.tiku.cache;

import android.database.Cursor;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.module.database.greendao.gen.TimuEntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * On a work thread, reads the rows of table ct whose is_xiaomie is 0 and turns each row into a
 * TimuItem. The list is delivered inside a PaperContent through the manager's notifyCallback. The
 * type field chooses the filter, key supplies its value, and mode decides whether the stored user
 * results are copied.
 */
class LoadCuotiItemsTask implements Runnable {

    final PaperDataManager manager;

    /**
     * 1 filters by paper_id, and any other value filters by the local calendar day of create_date.
     */
    final int type;

    /**
     * The single bound query argument. It is a paper id, or a YYYY-MM-DD day string compared with
     * create_date read as Unix seconds in local time.
     */
    final String key;

    /**
     * Only the value 2 copies user_answer, user_score and right_or_wrong into the items.
     * PaperDataManager.loadCuotiItems fills this from its maxTimuCount argument.
     */
    final int mode;

    LoadCuotiItemsTask(PaperDataManager manager, int type, String key, int mode) {
        this.manager = manager;
        this.type = type;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public void run() {
        List<TimuItem> timuItems = new ArrayList<>();
        try {
            TimuEntityDao dao = MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao();
            Cursor cur;
            if (type == 1) {
                cur = dao.getDatabase().rawQuery("SELECT id,tid,answer,analysis,content,user_answer,user_score,right_score,right_or_wrong,options,exam_type FROM `ct` where is_xiaomie=0 and paper_id=?;", new String[]{key});
            } else {
                cur = dao.getDatabase().rawQuery("SELECT id,tid,answer,analysis,content,user_answer,user_score,right_score,right_or_wrong,options,exam_type FROM `ct` where is_xiaomie=0 and date(create_date, 'unixepoch', 'localtime')=?;", new String[]{key});
            }
            //after query
            if (cur.moveToFirst()) {// will return true if the result table is not empty

                do {
                    int columnnum = cur.getColumnCount();
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i < columnnum; i++) {
                        // Each log line lists the column index, name and value. Column types other
                        // than string and integer, including NULL, print as "null".
                        s.append(i + "_" + cur.getColumnNames()[i] + " :");
                        switch (cur.getType(i)) {
                            case Cursor.FIELD_TYPE_STRING:
                                s.append(cur.getString(i));
                                break;

                            case Cursor.FIELD_TYPE_INTEGER:
                                s.append(cur.getInt(i));
                                break;

                            default:
                                s.append("null");
                                break;
                        }

                        s.append("\n");
                    }

                    DebugLog.logCommon(s.toString());
                    TimuItem timuItem = new TimuItem();
                    // id,tid,answer,analysis,content,user_answer,user_score,right_score,right_or_wrong,options
                    timuItem.setSqliteId(cur.getLong(0));
                    timuItem.setTId(cur.getLong(1));
                    timuItem.setAnswer(cur.getString(2));
                    timuItem.setAnalysis(cur.getString(3));
                    timuItem.setContent(cur.getString(4));
                    // In any other mode, those three fields keep the values of a freshly
                    // constructed TimuItem.
                    if (mode == 2) {
                        // 该模式下带上用户的作答结果
                        timuItem.setUserAnswer(cur.getString(5));
                        timuItem.setUserScore(cur.getInt(6));
                        timuItem.setRightOrWrong(cur.getInt(8));
                    }
                    // The right score, options and exam type are copied in every mode.
                    timuItem.setRightScore(cur.getInt(7));
                    timuItem.setOptions(cur.getString(9));
                    timuItem.setExamType(cur.getInt(10));

                    timuItems.add(timuItem);
                } while (cur.moveToNext());
            }

            cur.close();


        } catch (Exception e1) {

        }
        // 将所有的题目放到paper的作答内容里面
        PaperContent paperContent = new PaperContent();
        paperContent.setExamDtoList(timuItems);
        // Reports success even when the query failed. In that case the list is empty or holds only
        // the rows read before the error.
        manager.notifyCallback(true, paperContent, "");
    }
}
