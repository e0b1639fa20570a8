/*
 * Exercises DataDB's eyesight rows against a Realm initialised for each test. Two saves with
 * distinct creation times show that rows add up rather than replace each other. The tests also
 * show which row counts as last, how a row is fetched by creation time, that the full list is
 * newest first, and which item list changeTestDataFormat returns for index 0.
 */
package com.raldator.pocketmedical.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataDB's save and query rules, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class DataDBTest {
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
    }

    private static ArrayList<EyesightItemBean> eye(String... levels) {
        ArrayList<EyesightItemBean> items = new ArrayList<>();
        // Each level string becomes an item with the same 3 and 0 arguments, so the rows differ
        // only in their levels.
        for (String level : levels) items.add(new EyesightItemBean(level, 3, 0));
        return items;
    }

    @Test
    public void eyesightRowsAccumulateAndTheLastIsTheNewest() throws InterruptedException {
        DataDB.save_eyesight_data(realm, true, "50", "4.2", eye("4.0", "4.1"), eye("4.0"), false, false);
        Long first = DataDB.getLastEyesightData(realm).getCreate_date();
        // The pause gives the second row a later creation time, which decides which row is last
        // and the list order.
        Thread.sleep(5);
        DataDB.save_eyesight_data(realm, false, "200", "4.5", eye("4.0", "4.1", "4.2"), eye("4.0"), false, false);

        assertEquals(2, DataDB.getAllEyesightData(realm).size());
        DataDB last = DataDB.getLastEyesightData(realm);
        assertEquals("4.5", last.getEyesightResult());
        assertEquals("200", last.getEyesightDistance());
        // The last row was saved with three items in its first list and one in its second, so a
        // size of 3 shows index 0 returns the first list.
        assertEquals(3, DataDB.changeTestDataFormat(last, 0).size());
        assertEquals("4.2", DataDB.changeTestDataFormat(last, 0).get(2).getIndex());
        assertEquals("4.2", DataDB.getEyesightData(realm, first).getEyesightResult());
        // Index 0 of the full list is the newer row, so the list is newest first.
        assertEquals("4.5", DataDB.getAllEyesightData(realm).get(0).getEyesightResult());
        // Eyesight rows are not counted as heart-rate data.
        assertNull(DataDB.getLastHeartRateData(realm));
    }
}
