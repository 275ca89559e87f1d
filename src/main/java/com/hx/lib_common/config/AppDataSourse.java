/*
 * Supplies the fixed rows of the account menu, each pairing an icon resource with a label.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {
    /**
     * Builds a fresh list on every call, in display order and with an empty third field per row,
     * so callers may change it freely.
     */
    public static List<MineBean> getMinne(){
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ic_my_service, "客服QQ：100000001", ""));
        list.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈", ""));
        list.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们", ""));
        list.add(new MineBean(R.mipmap.ic_logoff, "注销账号", ""));
        list.add(new MineBean(R.mipmap.ic_log_out,"退出登录",""));
        return list;
    }
}
