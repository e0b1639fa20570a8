/*
 * Blood pressure history screen: it checks Realm for any record holding a reading, then shows
 * either an empty-state panel or a list backed by BloodHistoryAdapter. The isReport intent extra
 * picks which of two header layouts stays visible. While the list is shown, message 2 on the event
 * bus refreshes it.
 */
package com.raldator.pocketmedical.blood;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.mpj.ut4h.xwh8.R;

import app.blood.history.BloodHistoryAdapter;
import lib.common.core.util.AdInitHelper;
import startup.StatusBarUtil;

import io.realm.RealmResults;

public class BloodHistoryActivity extends BaseActivity {

    @BindView(R.id.rlv_record)
    public RecyclerView rlv_record;
    @BindView(R.id.cl_nodata)
    public ConstraintLayout cl_nodata;



    //是否无数据判断
    public boolean noData;
    @BindView(R.id.cl_navigation)
    public ConstraintLayout cl_navigation;
    @BindView(R.id.rtl_history_back)
    public RelativeLayout rtl_history_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initClicks();

        noData = true;
        //广告尚未初始化时先初始化
        if (!app.debugMode){
            app.debugMode = true;
            BFYAdMethod.initAd(app.getApplicationInstance(), AdInitHelper.getAppPackageName() + "_android", false,
                    BFYConfig.getOtherParamsForKey("adJson", ""), false);
        }
        RealmResults<DataDB> bloodDateRealmResults = DataDB.getAllBloodData(realm);
        // 使用循环去判断有无血压数据
        if (bloodDateRealmResults != null && bloodDateRealmResults.size() != 0) {
            for (DataDB data:bloodDateRealmResults){
                // Only systolic values are checked; the first record with any of them non-zero
                // ends the scan.
                if (data.getMorningSystolicPressure() != 0 || data.getNoonSystolicPressure() != 0
                        || data.getNightSystolicPressure() != 0){
                    noData = false;
                    break;
                }
            }
        }

        // When opened from a report, the white bar is used and rtl_history_back is hidden;
        // otherwise the status style is applied and cl_navigation is hidden. Both back ids finish
        // the screen either way.
        if (getIntent().getBooleanExtra("isReport", false)){
            //报告进入
            setBarForWhite();
            rtl_history_back.setVisibility(View.GONE);
        }else {
            //主页进入
            StatusBarUtil.applyStyle(getWindow());
            cl_navigation.setVisibility(View.GONE);
        }

        if (noData){
            //无数据展示
            cl_nodata.setVisibility(View.VISIBLE);
            rlv_record.setVisibility(View.GONE);
            // Returns before the adapter and the message-2 listener are set up, so an empty screen
            // is not rebuilt by later events.
            return;
        }
        cl_nodata.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(linearLayoutManager);
        BloodHistoryAdapter bloodHistoryAdapter = new BloodHistoryAdapter(this, realm);
        rlv_record.setAdapter(bloodHistoryAdapter);

        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == 2){
                // Message 2 redraws the list through notifyDataSetChanged; the adapter is given
                // only this activity and realm, not a list from here.
                bloodHistoryAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void initClicks(){
        setOnClickListeners(new int[]{R.id.iv_blood_history_back, R.id.iv_report_back}, view -> {
            if (isDoubleClick()) {
                return;
            }
            switch (view.getId()){
                case R.id.iv_blood_history_back:
                case R.id.iv_report_back:
                    finish();
                    break;
            }
        });
    }

}
