/*
 * Shows one category of resume templates in a two-column grid, fetched from the server 10 per
 * page. page is the only paging state. Pull-to-refresh resets it to 1 and replaces the list, while
 * load-more increments it first and appends. The reply handlers step it back when a later page
 * comes back empty or the call fails, so the next load-more asks for the same page. Tapping a
 * child view in a row opens ResumePreviewActivity with that template's id, download address and
 * image.
 */
package com.xm.resume_writing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.ReplaceTemplateAdapter;
import com.xm.resume_writing.bean.ReplaceTemplateBean;
import com.xm.resume_writing.databinding.FragmentTemplateBinding;
import com.xm.resume_writing.ui.activity.home.ResumePreviewActivity;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 模板中心的一类模板，分页加载，下拉刷新、上拉加载更多
 */
public class TemplateFragment extends BaseFragment {
    private static final int LIMIT = 10;

    private FragmentTemplateBinding templateBinding;
    private ReplaceTemplateAdapter templateAdapter;
    /**
     * 模板类型，-1 为全部
     */
    private int typeId;
    /**
     * A 1-based page number, set by the refresh and load-more listeners before getTemplates sends
     * it.
     */
    private int page = 1;

    public static TemplateFragment getInstance(int typeId) {
        TemplateFragment fragment = new TemplateFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        templateBinding = FragmentTemplateBinding.inflate(inflater);
        return templateBinding;
    }

    @Override
    protected void intiView() {
        // A missing argument falls back to -1.
        typeId = getArguments().getInt("typeId", -1);
        templateAdapter = new ReplaceTemplateAdapter(R.layout.item_template_list);
        templateBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        templateBinding.recyclerView.setAdapter(templateAdapter);
        // The adapter shows this layout, inside the list's parent, while its data is empty.
        templateAdapter.setEmptyView(R.layout.no_download_page_layout, (ViewGroup) templateBinding.recyclerView.getParent());
        // position indexes the adapter's current data, which holds every page appended so far.
        templateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReplaceTemplateBean.DatasBean item = templateAdapter.getData().get(position);
            ResumePreviewActivity.startAct(getActivity(), item.getId(), item.getDownloadAddress(), item.getModeImg());
        });
        templateBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getTemplates();
        });
        templateBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment happens before the request, and the reply handlers undo it when the
            // page is empty or the call fails.
            page++;
            getTemplates();
        });
    }

    @Override
    protected void loadData() {
        getTemplates();
    }

    private void getTemplates() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", LIMIT);
        params.put("type", typeId);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_RESUME_MODEA, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    ReplaceTemplateBean bean = GsonUtils.fromJson(response, ReplaceTemplateBean.class);
                    List<ReplaceTemplateBean.DatasBean> datas = bean.getDatas();
                    // A code other than 1, or a missing list, leaves the adapter untouched.
                    if (bean.getCode() != 1 || datas == null) return;
                    // Page 1 replaces the data, so a refresh drops earlier pages; after pages 1 to
                    // 3 have loaded, pulling down shows only the new first page.
                    if (page == 1) {
                        templateAdapter.replaceData(datas);
                    } else if (datas.isEmpty()) {
                        // 没有下一页，下次仍加载这一页
                        page--;
                        ToastMaker.showShortToast("没有更多模板了");
                    } else {
                        templateAdapter.addData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Only a load-more is rolled back; a failed refresh keeps page at 1.
                if (page > 1) page--;
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                templateBinding.refreshLayout.finishRefresh();
                templateBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
                templateBinding.refreshLayout.finishRefresh();
                templateBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
