/*
 * The report tab fragment. It lists report modules in a vertical RecyclerView and redraws the
 * whole list when message 1 arrives. The adapter is built in initRecyclerView from the hosting
 * activity and the fragment's store, and initViews creates it before registering the message
 * handler that uses it.
 */
package com.raldator.pocketmedical.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.mpj.ut4h.xwh8.R;

import app.report.adapter.ReportMainAdapter;
import app.base.fragment.BaseFragment;

public class ReportFragment extends BaseFragment {

    @BindView(R.id.rv_module)
    public RecyclerView rv_module;

    public ReportMainAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initRecyclerView();

        // Message 1 redraws every row with notifyDataSetChanged. Other message codes are ignored.
        addMessageListener(messageEvent -> {
            if (messageEvent.getMessage() == 1) {
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The host activity is cast to BaseActivity, so this fragment throws ClassCastException in any
     * other activity. store comes from BaseFragment.
     */
    public final void initRecyclerView() {
        adapter = new ReportMainAdapter((BaseActivity) requireActivity(), store);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        rv_module.setLayoutManager(manager);
        rv_module.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

}
