/*
 * Read-only list of feedback items, each with a description and an answer; answer is null when its
 * key is missing, so code that shows it must allow for that.
 */
package com.xm.resume_writing.bean;

import java.util.List;

/**
 * 意见反馈及回复
 */
public class FeedbackBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String description;
        private String answer;

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
