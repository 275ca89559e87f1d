/*
 * Base for fragments: onCreateView returns the root of the subclass's binding, then onViewCreated
 * calls intiView and loadData in that order, so loading always finds the views already set up.
 */
package com.hx.lib_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the inflater is handed over; the fragment manager attaches the returned root to the
        // container.
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiView();
        loadData();
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
