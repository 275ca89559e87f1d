/*
 * Read-only list of resume templates, each with an int id and the strings modeImg, modeName and
 * downloadAddress. There are no setters, so values come only from reflective filling, and missing
 * keys stay null or 0.
 */
package com.xm.resume_writing.bean;

import java.util.List;

/**
 * 简历模板列表
 */
public class ReplaceTemplateBean {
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
        private String modeImg;
        private String modeName;
        private String downloadAddress;

        public int getId() {
            return id;
        }

        public String getModeImg() {
            return modeImg;
        }

        public String getModeName() {
            return modeName;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }
    }
}
