/*
 * Read-only model of the membership plan list: a code plus plans, each with a name, a description
 * and two prices that MemberCenterAdapter reads. It has no setters, so its values arrive only
 * through reflective filling such as GsonUtils.fromJson.
 */
package com.hx.lib_common.bean;

import java.util.List;

/**
 * 会员套餐
 */
public class MemberCenterBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String setmealName;     //套餐名称
        private String setmealDescribe; //套餐描述
        private double sjPrice;         //实际价格
        private double yjPrice;         //原价

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getYjPrice() {
            return yjPrice;
        }
    }
}
