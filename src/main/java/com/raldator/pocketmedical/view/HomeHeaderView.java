/*
 * Fills a home-screen header with the user's nickname, avatar, age, weight and height from
 * preferences. It also shows a take-pills banner when any stored drug record has a reminder
 * enabled. refreshInfo runs once from the constructor and may be called again to redraw. The
 * banner's tap handler records today's date, so refreshInfo keeps the banner hidden for the rest
 * of that day.
 */
package com.raldator.pocketmedical.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.ShadowRelativeLayout;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeHeaderView extends ConstraintLayout {
    public TextView nicknameView;

    /**
     * Day-precision format; comparing two strings formatted with it decides whether the banner was
     * already dismissed on the current date.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ImageView avatarView;
    public TextView ageView;
    public TextView weightView;
    public TextView heightView;

    /**
     * Obtained when the view is constructed and used only by refreshInfo; a Realm instance belongs
     * to the thread that opened it.
     */
    public Realm drugDb = Realm.getDefaultInstance();
    public ShadowRelativeLayout takePillsLayout;
    public TextView takePillView;

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_header, this);
        nicknameView = findViewById(R.id.tv_nickname);
        avatarView = findViewById(R.id.iv_avatar);
        ageView = findViewById(R.id.tv_age);
        weightView = findViewById(R.id.tv_weight);
        heightView = findViewById(R.id.tv_height);
        takePillsLayout = findViewById(R.id.sl_takePills);
        takePillView = findViewById(R.id.tv_take_pill);

        refreshInfo();

        takePillView.setOnClickListener(v -> {
            // Storing the date string rather than a flag means the dismissal lapses by itself once
            // the formatted date changes.
            PreferenceUtil.put("todayRemind", dateFormat.format(new Date()));
            takePillsLayout.setVisibility(GONE);
        });
    }

    /**
     * 刷新信息
     */
    public void refreshInfo() {
        String nickname = PreferenceUtil.getString("nickname", "");
        // An empty nickname falls back to the stored sex, which defaults to "男". Either value,
        // when equal to "男" or "女", then gets "士" appended, so "女" becomes "女士".
        if (nickname.isEmpty()) {
            nickname = PreferenceUtil.getString("sex", "男");
        }
        if (nickname.equals("男") || nickname.equals("女")){
            nickname += "士";
        }
        int avatarSource = 0;
        if (PreferenceUtil.getString("avatar","").isEmpty()) {
            if (PreferenceUtil.getString("sex", "男").equals("男")) {
                avatarSource = R.mipmap.home_header_avatar_boy;
            } else {
                avatarSource = R.mipmap.home_header_avatar_girl;
            }
            avatarView.setImageBitmap(BitmapFactory.decodeResource(getResources(), avatarSource));
        } else {
            avatarView.setImageBitmap(app.avatarBitmap);

        }
        // A stored 0, which is also the default when nothing is saved, is shown as "--"; weight
        // and height follow the same rule.
        String ageStr = PreferenceUtil.getInt("age", 0) + "";
        if (ageStr.equals("0")) {
            ageStr = "--";
        }
        String weightStr = PreferenceUtil.getInt("weight", 0) + "";
        if (weightStr.equals("0")) {
            weightStr = "--";
        }
        String heightStr = PreferenceUtil.getInt("height", 0) + "";
        if (heightStr.equals("0")) {
            heightStr = "--";
        }
        nicknameView.setText(nickname);
        ageView.setText(ageStr);
        weightView.setText(weightStr);
        heightView.setText(heightStr);
        // The banner starts hidden and becomes visible if any record's reminder time differs from
        // "未开启". The date check afterwards overrides both, so this order must be kept.
        takePillsLayout.setVisibility(GONE);
        RealmResults<DataDB> dataDBS = DataDB.getAllDrugData(drugDb);
        if (dataDBS.size() != 0) {
            for (DataDB dataDB : dataDBS) {
                if (!dataDB.getRaminfTime().equals("未开启")){
                    takePillsLayout.setVisibility(VISIBLE);
                }
            }
        }
        if (PreferenceUtil.getString("todayRemind","").equals(dateFormat.format(new Date()))) {
            takePillsLayout.setVisibility(GONE);
        }
    }
}
