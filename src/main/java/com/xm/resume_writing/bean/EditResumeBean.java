/*
 * Holds one resume in full: a result code, one personal-info object and four lists of entries.
 * Every nested class also implements Serializable, because serializing the outer object for an
 * Intent extra writes each nested object too, and one that is not serializable would make it fail.
 * There are no setters, so values come only from reflective filling, and keys missing from the
 * source leave fields at the Java defaults: null for strings and lists, 0 for ints.
 */
package com.xm.resume_writing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 简历详情：个人信息及求职意向、教育、工作、项目经历，经 Intent 传给编辑界面
 */
public class EditResumeBean implements Serializable {
    private int code;
    /**
     * A single object rather than a list; it is null when its key is absent, so readers must check
     * before using it.
     */
    private AppResperBean appResper;
    /**
     * Each of the four lists can be null, rather than empty, when its key is missing.
     */
    private List<AppResqzListBean> appResqzList;
    private List<AppResjyListBean> appResjyList;
    private List<AppResgzListBean> appResgzList;
    private List<AppResxmListBean> appResxmList;

    /**
     * Reads as 0, the int default, when the key is missing.
     */
    public int getCode() {
        return code;
    }

    public AppResperBean getAppResper() {
        return appResper;
    }

    public List<AppResqzListBean> getAppResqzList() {
        return appResqzList;
    }

    public List<AppResjyListBean> getAppResjyList() {
        return appResjyList;
    }

    public List<AppResgzListBean> getAppResgzList() {
        return appResgzList;
    }

    public List<AppResxmListBean> getAppResxmList() {
        return appResxmList;
    }

    /**
     * Personal data as one block; perAge is an int, so a missing age reads as 0 and cannot be told
     * apart from a sent 0.
     */
    public static class AppResperBean implements Serializable {
        private String perName;
        private String perSex;
        private int perAge;
        private String perTel;
        private String perMeail;
        private String experience;
        private String education;
        private String intendedPos;
        private String professional;
        private String evaluation;
        private String userImg;

        public String getPerName() {
            return perName;
        }

        public String getPerSex() {
            return perSex;
        }

        public int getPerAge() {
            return perAge;
        }

        public String getPerTel() {
            return perTel;
        }

        public String getPerMeail() {
            return perMeail;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getIntendedPos() {
            return intendedPos;
        }

        public String getProfessional() {
            return professional;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getUserImg() {
            return userImg;
        }
    }

    /**
     * Entry type of appResqzList; salary is a string, so this class applies no numeric check or
     * range to it.
     */
    public static class AppResqzListBean implements Serializable {
        private int id;
        private String intension;
        private String city;
        private String salary;
        private String natureOfWork;

        public int getId() {
            return id;
        }

        public String getIntension() {
            return intension;
        }

        public String getCity() {
            return city;
        }

        public String getSalary() {
            return salary;
        }

        public String getNatureOfWork() {
            return natureOfWork;
        }
    }

    /**
     * Entry type of appResjyList; the start and end times are strings, so this class does not
     * parse them or enforce that the start comes before the end.
     */
    public static class AppResjyListBean implements Serializable {
        private int id;
        private String startTime;
        private String endTime;
        private String school;
        private String education;
        private String major;
        private String experience;

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSchool() {
            return school;
        }

        public String getEducation() {
            return education;
        }

        public String getMajor() {
            return major;
        }

        public String getExperience() {
            return experience;
        }
    }

    /**
     * Entry type of appResgzList, with the same string start and end times as the other entry
     * types.
     */
    public static class AppResgzListBean implements Serializable {
        private int id;
        private String startTime;
        private String endTime;
        private String companyName;
        private String intendedPos;
        private String wokeCon;

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getIntendedPos() {
            return intendedPos;
        }

        public String getWokeCon() {
            return wokeCon;
        }
    }

    /**
     * Entry type of appResxmList; as in the other entries, id is an int that reads as 0 when
     * absent.
     */
    public static class AppResxmListBean implements Serializable {
        private int id;
        private String startTime;
        private String endTime;
        private String projectName;
        private String intendedPos;
        private String projectCon;
        private String projectRes;

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getIntendedPos() {
            return intendedPos;
        }

        public String getProjectCon() {
            return projectCon;
        }

        public String getProjectRes() {
            return projectRes;
        }
    }
}
