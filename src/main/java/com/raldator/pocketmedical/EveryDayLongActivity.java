/*
 * Displays one tall drawable, sized by width and height Intent extras, and scales very tall images
 * down on older platforms so they fit under the OpenGL texture limit. initView reads the extras
 * and calls loadImage, which asks getMaxBitmapSize for that limit. The back icon closes the
 * screen.
 */
package com.raldator.pocketmedical;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.mpj.ut4h.xwh8.R;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayoutId() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        if (getIntent() != null) {
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);
            loadImage(width, height, src);
        }
    }

    /**
     * Returns the largest bitmap side the renderer accepts, choosing the CommonUtil query by SDK
     * level.
     */
    public final int getMaxBitmapSize() {
        int maxSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maxSize = CommonUtil.getOpenglRenderLimitEqualAboveLollipop();
        } else {
            maxSize = CommonUtil.getOpenglRenderLimitBelowLollipop();
        }
        if (maxSize == 0) {//上面函数返回为0时，opengl上限按4096处理
            maxSize = 4096;
        }
        return maxSize;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void loadImage(int width, int height, int src) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // A ratio string such as "1080:5000" lets ConstraintLayout size iv_src to the image's
        // proportions.
        layoutParams.dimensionRatio = width + ":" + height;
        // This is integer division: 6000 / 1080 gives 5, which does not pass. Only height-to-width
        // ratios of 6 or more, below Android 8.0, take the decoding path.
        if (height / width > 5 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//对8.0以下的手机缩小超长图
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src);
            int maxBitmapSize = getMaxBitmapSize();
            if (bitmap.getHeight() > maxBitmapSize) {
                // The width is scaled so the proportions hold. A 1000x8000 bitmap with a 4096
                // limit gives 1000*4096/8000 = 512, so it is resized to 512 by 4096.
                int scale = bitmap.getWidth() * maxBitmapSize / bitmap.getHeight();
                bitmap = CommonUtil.resizeBitmap(bitmap, scale, maxBitmapSize);
            }
            iv_src.setImageBitmap(bitmap);
        } else {
            iv_src.setImageResource(src);
        }
        // The layout params are applied last so the new dimensionRatio takes effect.
        iv_src.setLayoutParams(layoutParams);
    }
}
