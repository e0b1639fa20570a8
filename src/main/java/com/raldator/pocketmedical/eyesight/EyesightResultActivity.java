/*
 * Shows one saved eyesight result and, on start, broadcasts "close.activity.main" so the home and
 * settings screens registered for it close. The record comes from the "create_date" extra, or is
 * the latest one when the extra is missing or 0; initView and refreshResultViews make the same
 * choice. The total and detail sections are shown in full when app.isEnabled(3) is true or the
 * record has both flags set. Otherwise the VIP view is shown alongside whichever section is
 * flagged. A message of 2 from registerListener redraws the sections and scrolls to the top.
 */
package com.raldator.pocketmedical.eyesight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.eyesight.view.EyesightResultTestInfo;
import com.raldator.pocketmedical.eyesight.view.EyesightResultUserInfoView;
import com.raldator.pocketmedical.eyesight.view.EyesightResultVIPView;
import com.raldator.pocketmedical.eyesight.view.EyesightTestResultDetail;
import com.raldator.pocketmedical.eyesight.view.EyesightTestResultTotal;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.mpj.ut4h.xwh8.R;

import lib.common.core.util.AdInitHelper;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 视力检测结果
 */
public class EyesightResultActivity extends BaseActivity {

    @BindView(R.id.eru_result_user_info)
    public EyesightResultUserInfoView eru_result_user_info;

    @BindView(R.id.ert_test_result_title)
    public EyesightResultTestInfo ert_test_result_title;
    @BindView(R.id.id_test_result_vip)
    public EyesightResultVIPView id_test_result_vip;
    @BindView(R.id.etr_test_result_total)
    public EyesightTestResultTotal etr_test_result_total;
    @BindView(R.id.etr_test_result_detail)
    public EyesightTestResultDetail etr_test_result_detail;
    @BindView(R.id.sl_scroll)
    public ScrollView sl_scroll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eyesight_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.hideStatusBar(getWindow());
        Intent intent = new Intent();
        intent.setAction("close.activity.main");
        sendBroadcast(intent);

        // Initialize ads only once
        if (!app.debugMode) {
            // app.debugMode serves as a process-wide once-only flag: setting it here makes later
            // result screens skip BFYAdMethod.initAd.
            app.debugMode = true;
            BFYAdMethod.initAd(app.getApplicationInstance(), AdInitHelper.getAppName(), false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        }
        refreshResultViews();
        if (eru_result_user_info != null) {
            // getLongExtra returns 0 when the extra is absent, so 0 and a missing extra both pick
            // the latest record.
            if (getIntent().getLongExtra("create_date", 0) == 0) {
                eru_result_user_info.showInfo(this, DataDB.getLastEyesightData(realm));
            } else {
                eru_result_user_info.showInfo(this, DataDB.getEyesightData(realm, getIntent().getLongExtra("create_date", 0)));
            }
        }

        setupBackButton();

        registerListener(messageEvent -> {
            if (messageEvent.getMessage() == 2) {
                refreshResultViews();
                sl_scroll.scrollTo(0, 0);
            }
        });
    }

    public final void setupBackButton() {


        setOnClickListeners(new int[]{R.id.iv_eyesight_result_back, R.id.id_test_result_vip}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClick()) {
                    return;
                }

                // Only the back button acts here; a tap on id_test_result_vip passes the
                // double-click check and then falls through.
                if (v.getId() == R.id.iv_eyesight_result_back) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public final void refreshResultViews() {
        DataDB lastEyesightData;
        if (getIntent().getLongExtra("create_date", 0) == 0) {
            lastEyesightData = DataDB.getLastEyesightData(realm);
        } else {
            lastEyesightData = DataDB.getEyesightData(realm, getIntent().getLongExtra("create_date", 0));
        }

        if (ert_test_result_title != null) {
            ert_test_result_title.showResult(this, lastEyesightData);
        }
        // Example: with isEnabled(3) false, isEyesightNumber true and isEyesightDetail false, the
        // else branch runs. The VIP view is visible, the total section is visible and the detail
        // section is gone.
        if (app.isEnabled(3) || (lastEyesightData.isEyesightNumber() && lastEyesightData.isEyesightDetail())) {
            id_test_result_vip.setVisibility(View.GONE);
            etr_test_result_total.setVisibility(View.VISIBLE);
            etr_test_result_detail.setVisibility(View.VISIBLE);
            etr_test_result_total.fillData(this, lastEyesightData);
            etr_test_result_detail.populate(this, lastEyesightData);
        }else {
            id_test_result_vip.setVisibility(View.VISIBLE);
            id_test_result_vip.setData(lastEyesightData);
            // Both sections are filled even when about to be hidden, so they already hold this
            // record's data whatever visibility they end with.
            etr_test_result_total.fillData(this, lastEyesightData);
            etr_test_result_detail.populate(this, lastEyesightData);
            if (!lastEyesightData.isEyesightNumber()) {
                etr_test_result_total.setVisibility(View.GONE);
            } else {
                etr_test_result_total.setVisibility(View.VISIBLE);
            }
            if (!lastEyesightData.isEyesightDetail()) {
                etr_test_result_detail.setVisibility(View.GONE);
            } else {
                etr_test_result_detail.setVisibility(View.VISIBLE);
            }
        }
    }

}
