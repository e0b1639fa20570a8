/*
 * Lists saved drug reminders from Realm in a swipe list. Every row after the first gets a
 * right-side delete menu. Deleting removes the matching Realm record, posts message 5, refreshes
 * alarms when a calendar permission is held, and redraws the list. Row 0 is not a record, so
 * adapter position p maps to drugResults index p minus 1.
 */
package com.raldator.pocketmedical;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.report.adapter.DrugRecordAdapter;

import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.util.AlarmUtil;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.pocketmedical.util.SpaceItemDecoration;
import com.mpj.ut4h.xwh8.R;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Objects;

//提醒页面
public class DrugBarActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Position 0 gets no menu, which keeps the first row from being swiped to delete.
            if (position > 0) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
                // 右侧的删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(DrugBarActivity.this);
                deleteItem.setBackground(getResources().getDrawable(R.drawable.background_background_durg_delete));
                deleteItem.setText(getString(R.string.delete));
                deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
                deleteItem.setTextColor(getResources().getColor(R.color.color_ff3c3c_60));

                deleteItem.setWidth(width);

                // -1 is the MATCH_PARENT value, so the delete item fills the row's height while
                // its width is fixed at dp_70.
                deleteItem.setHeight(-1);

                rightMenu.addMenuItem(deleteItem);
            }
        }
    };
    public OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The first row is ignored here, matching the menu creator. -1 is the right-side
            // direction, the only side that has menu items.
            if (adapterPosition > 0) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                if (direction == -1) {
                    menuBridge.closeMenu();
                    // Tapping delete on adapter row 3 reads drugResults index 2 and fetches the
                    // record by that entry's create date. requireNonNull throws if the entry is
                    // null.
                    RealmObject realmDrugData = DataDB.getDrugData(realm, Objects.requireNonNull(drugResults.get(adapterPosition - 1)).getCreate_date());
                    //删除
                    realm.beginTransaction();
                    realmDrugData.deleteFromRealm();
                    realm.commitTransaction();
                    postMessage(5);
                    // Either calendar permission is enough to refresh the alarms. Without both,
                    // the record is still deleted and only the alarm refresh is skipped.
                    if (ContextCompat.checkSelfPermission(DrugBarActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(DrugBarActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        AlarmUtil.notifyByAlarm(DrugBarActivity.this);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
    public DrugRecordAdapter adapter;
    public RealmResults<DataDB> drugResults;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_bar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row whenever the page comes back to the front, so the list reflects the
        // current data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarForWhite();
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DrugRecordAdapter(this, realm);

        // Spacing values go to SpaceItemDecoration keyed by side: 48 on top, 2 on the right and 0
        // elsewhere.
        HashMap<String, Integer> integerMap = new HashMap<>();
        integerMap.put("top_decoration", 48);
        integerMap.put("bottom_decoration", 0);
        integerMap.put("left_decoration", 0);
        integerMap.put("right_decoration", 2);
        recyclerView.addItemDecoration(new SpaceItemDecoration(integerMap));

        recyclerView.setAdapter(adapter);
        // The delete handler reads drugResults, so it must be loaded here before any swipe menu
        // can be tapped.
        drugResults = DataDB.getAllDrugData(realm);

        setClickListeners();
    }

    /**
     * Only the return button is wired here; rapid repeat taps are dropped by isDoubleClick before
     * it closes the page.
     */
    public final void setClickListeners() {
        setOnClickListeners(new int[]{R.id.ibtn_return_home},
                new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        //检查是否是频繁点击
                        if (isDoubleClick()) return;
                        if (view.getId() == R.id.ibtn_return_home) {
                            DrugBarActivity.this.finish();
                        }
                    }
                });

    }
}
