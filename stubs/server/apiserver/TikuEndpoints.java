/* Part of the API server stand-in: the question bank (HomeApi.getTikuHomeModules/getPaperContent, TikuApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

final class TikuEndpoints {

    /** The tab's first part is this class (金融市场基础知识), the second part class 3 (证券市场基本法律法规). */
    private static final int CLASS_PART_ONE = 2;
    private static final int CLASS_PART_TWO = 3;

    private TikuEndpoints() {
    }

    static void register(ApiServer server) {
        JSONArray papers = server.state.seed.getJSONArray("tikuPapers");
        JSONObject questions = server.state.seed.getJSONObject("tikuQuestions");

        server.on("tiku/home", r -> {
            JSONObject module = new JSONObject();
            module.put("paperListPartOne", ofClass(papers, CLASS_PART_ONE));
            module.put("paperListPartTwo", ofClass(papers, CLASS_PART_TWO));
            return module;
        });
        server.on("tiku/paper/list", r -> {
            List<Object> list = ofClass(papers, r.intParam("classId", 0));
            int pageSize = Math.max(1, r.intParam("pageSize", 20));
            int from = Math.max(0, r.intParam("pageNo", 1) - 1) * pageSize;
            return list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size()));
        });
        // The questions of a paper are its class's questions, numbered under the paper's id.
        server.on("tiku/paper/content", r -> {
            String paperId = r.require("paperId");
            JSONObject paper = (JSONObject) papers.stream()
                    .filter(p -> paperId.equals(((JSONObject) p).getString("id"))).findFirst()
                    .orElseThrow(() -> new ApiServer.ApiError(404, "试卷不存在"));
            JSONArray examDtoList = new JSONArray();
            JSONArray ofClass = questions.getJSONArray(paper.getString("classId"));
            for (int i = 0; i < ofClass.size(); i++) {
                JSONObject item = (JSONObject) ofClass.getJSONObject(i).clone();
                item.put("id", Long.parseLong(paperId) * 100 + i + 1);
                item.put("examType", 1);
                examDtoList.add(item);
            }
            JSONObject content = new JSONObject();
            content.put("examDtoList", examDtoList);
            return content;
        });
    }

    private static List<Object> ofClass(JSONArray papers, int classId) {
        return papers.stream().filter(p -> ((JSONObject) p).getIntValue("classId") == classId)
                .collect(Collectors.toList());
    }
}
