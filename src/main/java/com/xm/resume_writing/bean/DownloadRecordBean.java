/*
 * Read-only download records; each entry's modeImg, modeName and createTime feed
 * DownloadRecordAdapter, and with no setters the values come only from reflective filling.
 */
package com.xm.resume_writing.bean;

import java.util.List;

/**
 * 下载记录
 */
public class DownloadRecordBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String modeImg;
        private String modeName;
        /**
         * Kept as a string and shown unformatted.
         */
        private String createTime;

        public String getModeImg() {
            return modeImg;
        }

        public String getModeName() {
            return modeName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
