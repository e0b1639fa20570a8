/*
 * Lists past records for either heart rate or eyesight, chosen by the type extra, or shows an
 * empty-state panel when there are none. initView styles the header, wires the back button, then
 * queries DataDB, and builds the RecyclerView only when data is present. The adapter is given the
 * same realm and type string.
 */
package com.raldator.pocketmedical;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.mpj.ut4h.xwh8.R;

import app.report.adapter.HistoryAdapter;

import java.util.Objects;

public class HistoryListActivity extends BaseActivity {

    @BindView(R.id.cl_navigation)
    public ConstraintLayout cl_navigation;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_navigation_icon)
    public ImageView iv_navigation_icon;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.cl_nodata)
    public ConstraintLayout cl_nodata;

    public HistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarForWhite();
        updateNavigation();
        setupBackButton();
        
        // 有记录时初始化列表
        boolean hasData = DataDB.isHave(realm,
                Objects.equals(getIntent().getStringExtra("type"), "heartRate") ? 0 : 2);
        
        // With no data, the list is never set up and adapter stays null.
        if (!hasData) {
            cl_nodata.setVisibility(View.VISIBLE);
        } else {
            initRecyclerView();
        }
    }

    public final void setupBackButton() {
        // Only iv_report_back is wired, and a tap that isDoubleClick marks as a repeat is dropped.
        setOnClickListeners(new int[]{R.id.iv_report_back}, v -> {
            if (isDoubleClick()) return;
            finish();
        });
    }

    public final void initRecyclerView() {
        // The type extra must be present here, because requireNonNull throws NullPointerException
        // when it is missing.
        adapter = new HistoryAdapter(this, realm, 
                Objects.requireNonNull(getIntent().getStringExtra("type")));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
    }

    public final void updateNavigation() {
        // Any type other than "heartRate" gets the eyesight background, title and icon.
        if (Objects.equals(getIntent().getStringExtra("type"), "heartRate")) {
            cl_navigation.setBackground(getDrawable(R.drawable.background_heartrate_result_navigation));
            tv_title.setText(getResources().getString(R.string.home_banner_heartRate_title));
            iv_navigation_icon.setBackgroundResource(R.mipmap.home_banner_heartrate_icon);
        } else {
            cl_navigation.setBackground(getDrawable(R.drawable.background_eyesight_result_navigation));
            tv_title.setText(getResources().getString(R.string.home_banner_eyesight_title));
            iv_navigation_icon.setBackgroundResource(R.mipmap.home_banner_eyesight_icon);
        }
    }
}
