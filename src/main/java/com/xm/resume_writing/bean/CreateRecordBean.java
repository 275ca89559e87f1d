/*
 * Read-only list of the user's resumes, each with an id and a name; it has no setters, so values
 * come only from reflective filling such as GsonUtils.fromJson.
 */
package com.xm.resume_writing.bean;

import java.util.List;

/**
 * 创建记录：用户的简历列表
 */
public class CreateRecordBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        private String resName;

        public int getId() {
            return id;
        }

        public String getResName() {
            return resName;
        }
    }
}
