/*
 * Read-only login result: a code, a result string and the user object, which is null when its key
 * is missing.
 */
package com.xm.resume_writing.bean;

/**
 * 登录、用户信息
 */
public class UserLoginBean {
    private int code;
    private String result;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String userTelephone;
        private String userNumber;
        /**
         * vip and vipUseNumber are ints, so a missing key reads as 0 and cannot be told apart from
         * a sent 0.
         */
        private int vip;
        private int vipUseNumber;

        public int getId() {
            return id;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public int getVip() {
            return vip;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }
    }
}
