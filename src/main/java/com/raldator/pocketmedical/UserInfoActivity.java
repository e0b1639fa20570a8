/*
 * Shows the user's profile from stored preferences: avatar, nickname, age, sex, height and weight.
 * Tapping a row opens an editing dialog. initView fills the views once and wires the tap handlers.
 * It also listens for events, and a message of 0 makes it read every value from preferences again
 * and refill the views.
 */
package com.raldator.pocketmedical;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.mpj.ut4h.xwh8.R;

public class UserInfoActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_height)
    public TextView tv_height;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshUserInfo();
        bindClickListeners();
        // Only message 0 triggers a refresh; any other message is ignored here.
        registerListener(event -> {
            if (event.getMessage() == 0) {
                refreshUserInfo();
            }
        });
    }

    public final void bindClickListeners() {
        setOnClickListeners(new int[]{
                R.id.cl_avatar,
                R.id.cl_nickname,
                R.id.cl_age,
                R.id.cl_sex,
                R.id.cl_height,
                R.id.cl_weight,
                R.id.iv_back
        }, v -> {
            // Taps that isDoubleClick reports as repeated are dropped, so a quick double tap does
            // not open the same dialog twice.
            if (BaseActivity.isDoubleClick()) return;
            switch (v.getId()) {
                case R.id.cl_avatar:
                    DialogUtil.set_avatar(this);
                    break;
                case R.id.cl_nickname:
                    DialogUtil.set_nickname(this);
                    break;
                case R.id.cl_age:
                    // The second argument picks which value the dialog edits, as the three cases
                    // pass it: 0 for age, 1 for weight and 2 for height.
                    DialogUtil.set_health_info(this, 0);
                    break;
                case R.id.cl_sex:
                    DialogUtil.set_sex(this);
                    break;
                case R.id.cl_height:
                    DialogUtil.set_health_info(this, 2);
                    break;
                case R.id.cl_weight:
                    DialogUtil.set_health_info(this, 1);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                default:
                    break;
            }
        });
    }

    public final void refreshUserInfo() {
        //refresh nickname age sex height weight

        String nickname = PreferenceUtil.getString("nickname", "未填写");
        // The numbers become text by concatenation, so an unset age, height or weight shows as
        // "0".
        String age = PreferenceUtil.getInt("age", 0) + "";
        String sex = PreferenceUtil.getString("sex", "男");
        String height = PreferenceUtil.getInt("height", 0) + "";
        String weight = PreferenceUtil.getInt("weight", 0) + "";
        //set avatar
        if (PreferenceUtil.getString("avatar", "").isEmpty()) {
            //如果没有头像，就按性别拿一个默认的
            int drawableId = PreferenceUtil.getString("sex", "男").equals("男") ? R.mipmap.home_header_avatar_boy : R.mipmap.home_header_avatar_girl;
            // The default image chosen above follows the stored sex. Only "男" picks the boy image,
            // and any other stored value picks the girl image.
            iv_avatar.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
        } else {
            // A non-empty avatar preference is not decoded here; the bitmap cached in
            // app.avatarBitmap is shown instead, and if that cache is still null the image view is
            // cleared.
            Bitmap bitmap = app.avatarBitmap;
            iv_avatar.setImageBitmap(bitmap);
        }
        tv_nickname.setText(nickname);
        tv_age.setText(age);
        tv_sex.setText(sex);
        tv_height.setText(height);
        tv_weight.setText(weight);
    }
}
