/*
 * Stores health records of five kinds in one Realm table and provides static helpers to save and
 * query them. The integer type field marks the kind: 0 heart rate, 1 colour blindness, 2 eyesight,
 * 3 blood pressure and 4 medicine. The save helpers share one pattern. Each builds an unmanaged
 * instance, stamps create_date with the current time in milliseconds, copies profile values from
 * PreferenceUtil, and calls copyToRealm inside a write transaction. The query helpers filter on
 * type and order by create_date, and create_date also serves as the key for fetching a single
 * record. Eyesight result lists are kept as Gson JSON strings and turned back into lists by
 * changeTestDataFormat.
 */
package com.raldator.pocketmedical.util;

import android.util.Log;

import com.raldator.pocketmedical.eyesight.bean.EyesightItemBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mpj.ut4h.xwh8.R;

import io.realm.com_raldator_pocketmedical_util_DataDBRealmProxyInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

/**
 * Every kind shares this one class, so each row fills only the fields its save helper sets. The
 * other fields keep Java defaults: 0, false or null.
 */
public class DataDB extends RealmObject implements com_raldator_pocketmedical_util_DataDBRealmProxyInterface {
    /**
     * Kind tag that every query filters on. Across the save helpers, 0 is heart rate, 1 colour
     * blindness, 2 eyesight, 3 blood pressure and 4 medicine. Reusing a number for a new kind
     * would mix its rows into an existing kind's queries.
     */
    public int type;

    /**
     * Epoch milliseconds from System.currentTimeMillis() at save time. It is the sort key for
     * every list and the lookup key for getHeartRateData, getEyesightData and getDrugData. Two
     * saves of one kind in the same millisecond would share a key, and those lookups would then
     * return whichever match comes first.
     */
    public Long create_date;

    /**
     * These six profile fields are copied from PreferenceUtil when a row is written. A row keeps
     * the values as they were then, even if the preferences change later.
     */
    public int age;
    public int height;
    public int weight;
    public String sex;
    public String nickname;
    public String avatar;

    //心率
    public int heartRateState;
    public int score;
    public String beats;
    public String chartData;
    /**
     * The seven heart-rate flags are stored exactly as passed to save_heart_rate_data. Nothing in
     * this class reads or derives them beyond the plain getters and setters.
     */
    public boolean isOneVisibility;
    public boolean isTwoVisibility;
    public boolean isThreeVisibility;
    public boolean isFourVisibility;
    public boolean isFiveVisibility;
    public boolean isSixVisibility;
    public boolean isSevenVisibility;

    //色盲
    public int colorBlindCorrectNum;
    public int colorBlindErrorNum;
    public String colorBlindResult;
    /**
     * Colour-blind flags are set on first save and overwritten by replace_color_blind_data.
     */
    public boolean isColorOne;
    public boolean isColorTwo;
    public boolean isColorThree;
    public boolean isColorFour;
    public boolean isColorFive;


    //视力
    public boolean eyesightGlasses;
    public String eyesightDistance;
    public String eyesightResult;
    /**
     * Both eyesight number fields hold JSON text made by Gson from an ArrayList<EyesightItemBean>,
     * not a single number. Read them back through changeTestDataFormat.
     */
    public String eyesightLeftEyesightNumber;
    public String eyesightRightEyesightNumber;

    /**
     * Two eyesight flags, stored as passed to save_eyesight_data.
     */
    public boolean isEyesightDetail;
    public boolean isEyesightNumber;


    //血压
    public String time;
    /**
     * Blood-pressure rows hold three slots, morning, noon and night. Each slot has a remark, a
     * systolic value, a diastolic value and a heart rate. save_blood_data starts every remark at
     * "无" and every reading at 0.
     */
    public String morningRemark;
    public int morningSystolicPressure;
    public int morningDiastolicPressure;
    public int morningHeartRate;
    public String noonRemark;
    public int noonSystolicPressure;
    public int noonDiastolicPressure;
    public int noonHeartRate;
    public String nightRemark;
    public int nightSystolicPressure;
    public int nightDiastolicPressure;
    public int nightHeartRate;

    //药物
    public String medicineName;
    /**
     * Medicine fields hold the caller's strings unchanged. raminfTime is free text, so no time
     * parsing happens here.
     */
    public String medicineKind;
    public String medicineUsage;
    public String raminfTime;


    /**
     * Realm creates subclass proxies for managed rows. For those, the constructor injects the
     * object context so that the overridden accessors can reach the stored row. A plain `new
     * DataDB()` skips this branch and stays an unmanaged holder.
     */
    public DataDB() {
        // 代理对象在创建时需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Appends a new type-0 row on every call; there is no duplicate check. The Realm must be on
     * the calling thread and not already in a write transaction, because this method opens its
     * own.
     */
    public static void save_heart_rate_data(Realm manager,int heartRateState,int score,String beats,String chartData,  boolean isOneVisibility,boolean isTwoVisibility,boolean isThreeVisibility,boolean isFourVisibility,boolean isFiveVisibility,boolean isSixVisibility,boolean isSevenVisibility){
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(0);
        dataDB.realmSet$create_date(System.currentTimeMillis());

        // Defaults apply when the preference is missing: 0 for the numbers, "男" for sex and an
        // empty string for nickname and avatar.
        dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
        dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
        dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));
        dataDB.realmSet$sex(PreferenceUtil.getString("sex", "男"));
        dataDB.realmSet$nickname(PreferenceUtil.getString("nickname", ""));
        dataDB.realmSet$avatar(PreferenceUtil.getString("avatar", ""));


        dataDB.realmSet$heartRateState(heartRateState);
        dataDB.realmSet$score(score);
        dataDB.realmSet$beats(beats);
        dataDB.realmSet$chartData(chartData);

        dataDB.realmSet$isOneVisibility(isOneVisibility);
        dataDB.realmSet$isTwoVisibility(isTwoVisibility);
        dataDB.realmSet$isThreeVisibility(isThreeVisibility);
        dataDB.realmSet$isFourVisibility(isFourVisibility);
        dataDB.realmSet$isFiveVisibility(isFiveVisibility);
        dataDB.realmSet$isSixVisibility(isSixVisibility);
        dataDB.realmSet$isSevenVisibility(isSevenVisibility);


        // copyToRealm needs an open write transaction. The managed copy it returns is discarded,
        // so callers that need the stored object must query for it afterwards.
        manager.beginTransaction();//开始数据库事务
        manager.copyToRealm(dataDB);//写入数据
        manager.commitTransaction();//提交数据库
    }

    /**
     * Returns all heart-rate rows, newest first. For example, rows created at 1000, 3000 and 2000
     * come back as 3000, 2000, 1000. The results are live Realm results tied to this Realm
     * instance.
     */
    public static RealmResults<DataDB> getAllHeartRateData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 0);


        return r1.findAll().sort("create_date",Sort.DESCENDING);
    }

    /**
     * With no type-0 rows, last() on the empty results throws instead of returning null. Check
     * with isHave(manager, 0) first when the table may be empty.
     */
    public static DataDB getLastHeartRateData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 0);


        // Sorted oldest first; last() takes the last row, the newest heart rate record.
        return r1.findAll().sort("create_date",Sort.ASCENDING).last();
    }

    /**
     * `time` must equal the create_date of an existing heart-rate row, normally one read from
     * getCreate_date. If nothing matches, first() throws.
     */
    public static DataDB getHeartRateData(Realm manager,Long time){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 0);
        r1.equalTo("create_date",time);

        return r1.findAll().first();
    }

    /**
     * Keeps colour-blindness data to one row. If a type-1 row already exists, this call updates it
     * through replace_color_blind_data. Otherwise it inserts a fresh row, so this method creates
     * at most one type-1 row.
     */
    public static void save_color_blind_data(Realm manager, int colorBlindCorrectNum, int colorBlindErrorNum, String colorBlindResult, boolean isColorOne, boolean isColorTwo, boolean isColorThree, boolean isColorFour, boolean isColorFive){
        if (isHave(manager,1)){
            replace_color_blind_data(manager,colorBlindCorrectNum,colorBlindErrorNum,colorBlindResult,false,false,false,false,false);
        }else {
            // The insert path runs only when isHave found no type-1 row. It stamps the same
            // profile snapshot as the other kinds before copying.
            DataDB dataDB = new DataDB();
            dataDB.realmSet$type(1);
            dataDB.realmSet$create_date(System.currentTimeMillis());
            dataDB.realmSet$colorBlindCorrectNum(colorBlindCorrectNum);
            dataDB.realmSet$colorBlindErrorNum(colorBlindErrorNum);
            dataDB.realmSet$colorBlindResult(colorBlindResult);

            dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
            dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
            dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));
            dataDB.realmSet$sex(PreferenceUtil.getString("sex", "男"));
            dataDB.realmSet$nickname(PreferenceUtil.getString("nickname", ""));
            dataDB.realmSet$avatar(PreferenceUtil.getString("avatar", ""));

            dataDB.realmSet$isColorOne(isColorOne);
            dataDB.realmSet$isColorTwo(isColorTwo);
            dataDB.realmSet$isColorThree(isColorThree);
            dataDB.realmSet$isColorFour(isColorFour);
            dataDB.realmSet$isColorFive(isColorFive);

            manager.beginTransaction();//开始数据库事务
            manager.copyToRealm(dataDB);//写入数据
            manager.commitTransaction();//提交数据库
        }

    }

    /**
     * Updates the first type-1 row in place and does nothing if none exists. Unlike the save
     * helpers, it changes a managed object directly rather than copying a new one.
     */
    public static void replace_color_blind_data(Realm manager, int colorBlindCorrectNum, int colorBlindErrorNum, String colorBlindResult, boolean isColorOne, boolean isColorTwo, boolean isColorThree, boolean isColorFour, boolean isColorFive) {
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 1);

        DataDB dataDB = r1.findFirst();
        if (dataDB != null) {
            // Realm allows changes to a managed object only inside a write transaction. That is
            // why the transaction opens before the first setter, not just around a copy.
            manager.beginTransaction();//开始数据库事务
            // Refreshing create_date means the row's timestamp reflects the latest test, not the
            // first one.
            dataDB.realmSet$create_date(System.currentTimeMillis());
            dataDB.realmSet$colorBlindCorrectNum(colorBlindCorrectNum);
            dataDB.realmSet$colorBlindErrorNum(colorBlindErrorNum);
            dataDB.realmSet$colorBlindResult(colorBlindResult);

            dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
            dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
            dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));
            dataDB.realmSet$sex(PreferenceUtil.getString("sex", "男"));
            dataDB.realmSet$nickname(PreferenceUtil.getString("nickname", ""));
            dataDB.realmSet$avatar(PreferenceUtil.getString("avatar", ""));

            dataDB.realmSet$isColorOne(isColorOne);
            dataDB.realmSet$isColorTwo(isColorTwo);
            dataDB.realmSet$isColorThree(isColorThree);
            dataDB.realmSet$isColorFour(isColorFour);
            dataDB.realmSet$isColorFive(isColorFive);

            // All field changes above become visible to other Realm instances only when this
            // commit runs.
            manager.commitTransaction();//提交数据库

        }
    }

    /**
     * Returns true when at least one row has type equal to index. For example, after one eyesight
     * save, isHave(manager, 2) is true and isHave(manager, 3) is false until a blood save. It
     * materialises the full result set only to read its size.
     */
    public static boolean isHave(Realm manager,int index){
        RealmQuery<DataDB> r = manager.where(DataDB.class);
        r.equalTo("type", index);
        RealmResults<DataDB> realmResults = r.findAll();
        if (realmResults.size()>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the type-1 row that save_color_blind_data maintains. If no test has been saved yet,
     * first() throws, so guard with isHave(manager, 1).
     */
    public static DataDB getColorBlindData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 1);



        return r1.findAll().first();
    }


    /**
     * Appends a type-2 row. The two ArrayList arguments are stored as JSON strings, so later
     * changes to those lists do not affect the saved row.
     */
    public static void save_eyesight_data(Realm manager, boolean eyesightGlasses, String eyesightDistance, String eyesightResult, ArrayList<EyesightItemBean> eyesightLeftEyesightNumberList, ArrayList<EyesightItemBean> eyesightRightEyesightNumberList, boolean isEyesightNumber, boolean isEyesightDetail){
        Gson gson = new Gson();

        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(2);
        dataDB.realmSet$create_date(System.currentTimeMillis());

        dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
        dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
        dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));
        dataDB.realmSet$sex(PreferenceUtil.getString("sex", "男"));
        dataDB.realmSet$nickname(PreferenceUtil.getString("nickname", ""));
        dataDB.realmSet$avatar(PreferenceUtil.getString("avatar", ""));

        dataDB.realmSet$eyesightGlasses(eyesightGlasses);
        dataDB.realmSet$eyesightDistance(eyesightDistance);
        dataDB.realmSet$eyesightResult(eyesightResult);
        // Gson writes a null list as the text "null". Reading it back through changeTestDataFormat
        // then yields null rather than an empty list.
        dataDB.realmSet$eyesightLeftEyesightNumber(gson.toJson(eyesightLeftEyesightNumberList));
        dataDB.realmSet$eyesightRightEyesightNumber(gson.toJson(eyesightRightEyesightNumberList));

        dataDB.realmSet$isEyesightDetail(isEyesightDetail);
        dataDB.realmSet$isEyesightNumber(isEyesightNumber);


        manager.beginTransaction();//开始数据库事务
        manager.copyToRealm(dataDB);//写入数据
        manager.commitTransaction();//提交数据库
    }

    /**
     * Looks up one eyesight row by exact create_date and logs the requested key. first() throws
     * when no row has that timestamp.
     */
    public static DataDB getEyesightData(Realm manager,Long time){
        Log.i("weibo", "getEyesightData: "+time);
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 2);
        r1.equalTo("create_date",time);

        return r1.findAll().first();
    }

    /**
     * All eyesight rows, newest first, in the same ordering as the other getAll helpers.
     */
    public static RealmResults<DataDB> getAllEyesightData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 2);


        return r1.findAll().sort("create_date",Sort.DESCENDING);
    }

    /**
     * Newest eyesight row. Like the other getLast helpers, it throws when no type-2 row exists.
     */
    public static DataDB getLastEyesightData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 2);


        // Sorted oldest first; last() takes the last row, the newest eyesight record.
        return r1.findAll().sort("create_date",Sort.ASCENDING).last();
    }

    /**
     * Appends a type-4 row on every call.
     */
    public static void save_drug_data(Realm manager,String medicineName,String medicineKind,String medicineUsage,String raminfTime){
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(4);
        dataDB.realmSet$create_date(System.currentTimeMillis());

        dataDB.realmSet$medicineName(medicineName);
        dataDB.realmSet$medicineKind(medicineKind);
        dataDB.realmSet$medicineUsage(medicineUsage);
        dataDB.realmSet$raminfTime(raminfTime);
        // Only age, weight and height are copied for medicine rows. sex, nickname and avatar stay
        // null on these rows.
        dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
        dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
        dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));


        manager.beginTransaction();//开始数据库事务
        manager.copyToRealm(dataDB);//写入数据
        manager.commitTransaction();//提交数据库
    }


    /**
     * All medicine rows, newest first.
     */
    public static RealmResults<DataDB> getAllDrugData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 4);


        return r1.findAll().sort("create_date",Sort.DESCENDING);
    }


    /**
     * Exact create_date lookup among type-4 rows. The log tag and message are shared with the
     * eyesight lookup, and first() throws on no match.
     */
    public static DataDB getDrugData(Realm manager,Long time){
        Log.i("weibo", "getEyesightData: "+time);
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 4);
        r1.equalTo("create_date",time);

        return r1.findAll().first();
    }

    /**
     * Creates a type-3 row with the day label in `times` and every slot at its starting value.
     * Readings are added later on the managed row through the setters, which must run inside a
     * write transaction.
     */
    public static void save_blood_data(Realm manager, String times){
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(3);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.realmSet$time(times);
        // The three remark fields start as "无" instead of null, so a stored blood row has no null
        // remark until a setter writes one.
        dataDB.realmSet$morningRemark("无");
        dataDB.realmSet$noonRemark("无");
        dataDB.realmSet$nightRemark("无");
        dataDB.realmSet$morningSystolicPressure(0);
        dataDB.realmSet$morningDiastolicPressure(0);
        dataDB.realmSet$morningHeartRate(0);
        dataDB.realmSet$noonSystolicPressure(0);
        dataDB.realmSet$noonDiastolicPressure(0);
        dataDB.realmSet$noonHeartRate(0);
        dataDB.realmSet$nightSystolicPressure(0);
        dataDB.realmSet$nightDiastolicPressure(0);
        dataDB.realmSet$nightHeartRate(0);

        // Blood rows copy age, weight, height and nickname, but not sex or avatar, which stay
        // null.
        dataDB.realmSet$age(PreferenceUtil.getInt("age", 0));
        dataDB.realmSet$weight(PreferenceUtil.getInt("weight", 0));
        dataDB.realmSet$height(PreferenceUtil.getInt("height", 0));
        dataDB.realmSet$nickname(PreferenceUtil.getString("nickname", ""));

        manager.beginTransaction();//开始数据库事务
        manager.copyToRealm(dataDB);//写入数据
        manager.commitTransaction();//提交数据库
    }


    /**
     * Blood rows newest first, for lists that show recent entries at the top.
     */
    public static RealmResults<DataDB> getAllBloodData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 3);


        return r1.findAll().sort("create_date",Sort.DESCENDING);
    }


    /**
     * The same blood rows ordered oldest first. For example, timestamps 3000, 1000 and 2000 come
     * back as 1000, 2000, 3000.
     */
    public static RealmResults<DataDB> getAllBloodDataASC(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 3);


        return r1.findAll().sort("create_date",Sort.ASCENDING);
    }



    /**
     * Newest blood row. It throws when there are no type-3 rows, so check with isHave(manager, 3)
     * when that is possible.
     */
    public static DataDB getLastBloodData(Realm manager){
        RealmQuery<DataDB> r1 = manager.where(DataDB.class);
        r1.equalTo("type", 3);


        // Sorted oldest first; last() takes the last row, the newest blood pressure record.
        return r1.findAll().sort("create_date",Sort.ASCENDING).last();
    }

    /**
     * Turns the JSON stored by save_eyesight_data back into an ArrayList<EyesightItemBean>. The
     * argument must be a non-null row, because its getter is called directly.
     */
    public static ArrayList<EyesightItemBean> changeTestDataFormat(DataDB eyeSightDataBean, int eye_type) {
        Gson gson = new Gson();
        // eye_type 0 picks the left-eye JSON, and any other value, such as 1 or -1, picks the
        // right-eye JSON.
        String readTestEyeSightItemBean = eye_type == 0 ? eyeSightDataBean.getEyesightLeftEyesightNumber() : eyeSightDataBean.getEyesightRightEyesightNumber();
        // The anonymous TypeToken subclass keeps the generic element type. Gson therefore builds
        // EyesightItemBean elements instead of generic maps.
        return gson.fromJson(readTestEyeSightItemBean, new TypeToken<ArrayList<EyesightItemBean>>() {
        }.getType());
    }


    /**
     * Instance accessor used by the static getHeartRateState(DataDB) below to pick a string
     * resource.
     */
    public int getHeartRateState() {
        return realmGet$heartRateState();
    }

    /**
     * Like every public getter here, this goes through realmGet$ instead of reading the field.
     * That way a managed proxy's override can supply the stored value.
     */
    public String getRaminfTime() {
        return realmGet$raminfTime();
    }

    public void setRaminfTime(String raminfTime) {
        realmSet$raminfTime(raminfTime);
    }

    public String getMedicineName() {
        return realmGet$medicineName();
    }

    public void setMedicineName(String medicineName) {
        realmSet$medicineName(medicineName);
    }

    public String getMedicineKind() {
        return realmGet$medicineKind();
    }

    public void setMedicineKind(String medicineKind) {
        realmSet$medicineKind(medicineKind);
    }

    public String getMedicineUsage() {
        return realmGet$medicineUsage();
    }

    public void setMedicineUsage(String medicineUsage) {
        realmSet$medicineUsage(medicineUsage);
    }

    /**
     * Returns the label passed as `times` to save_blood_data, not create_date.
     */
    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    /**
     * Returns "无" for a freshly saved blood row until setMorningRemark writes another value.
     */
    public String getMorningRemark() {
        return realmGet$morningRemark();
    }

    public void setMorningRemark(String morningRemark) {
        realmSet$morningRemark(morningRemark);
    }

    /**
     * Returns 0 on a blood row until a reading is stored, because save_blood_data writes 0 for
     * every slot.
     */
    public int getMorningSystolicPressure() {
        return realmGet$morningSystolicPressure();
    }

    public void setMorningSystolicPressure(int morningSystolicPressure) {
        realmSet$morningSystolicPressure(morningSystolicPressure);
    }

    public int getMorningDiastolicPressure() {
        return realmGet$morningDiastolicPressure();
    }

    public void setMorningDiastolicPressure(int morningDiastolicPressure) {
        realmSet$morningDiastolicPressure(morningDiastolicPressure);
    }

    public int getMorningHeartRate() {
        return realmGet$morningHeartRate();
    }

    public void setMorningHeartRate(int morningHeartRate) {
        realmSet$morningHeartRate(morningHeartRate);
    }

    public String getNoonRemark() {
        return realmGet$noonRemark();
    }

    public void setNoonRemark(String noonRemark) {
        realmSet$noonRemark(noonRemark);
    }

    public int getNoonSystolicPressure() {
        return realmGet$noonSystolicPressure();
    }

    public void setNoonSystolicPressure(int noonSystolicPressure) {
        realmSet$noonSystolicPressure(noonSystolicPressure);
    }

    public int getNoonDiastolicPressure() {
        return realmGet$noonDiastolicPressure();
    }

    public void setNoonDiastolicPressure(int noonDiastolicPressure) {
        realmSet$noonDiastolicPressure(noonDiastolicPressure);
    }

    public int getNoonHeartRate() {
        return realmGet$noonHeartRate();
    }

    public void setNoonHeartRate(int noonHeartRate) {
        realmSet$noonHeartRate(noonHeartRate);
    }

    public String getNightRemark() {
        return realmGet$nightRemark();
    }

    public void setNightRemark(String nightRemark) {
        realmSet$nightRemark(nightRemark);
    }

    public int getNightSystolicPressure() {
        return realmGet$nightSystolicPressure();
    }

    public void setNightSystolicPressure(int nightSystolicPressure) {
        realmSet$nightSystolicPressure(nightSystolicPressure);
    }

    public int getNightDiastolicPressure() {
        return realmGet$nightDiastolicPressure();
    }

    public void setNightDiastolicPressure(int nightDiastolicPressure) {
        realmSet$nightDiastolicPressure(nightDiastolicPressure);
    }

    public int getNightHeartRate() {
        return realmGet$nightHeartRate();
    }

    public void setNightHeartRate(int nightHeartRate) {
        realmSet$nightHeartRate(nightHeartRate);
    }

    /**
     * This getter and setter pair uses the names isEyesightNumber and setEyesightNumber, but both
     * read and write the isEyesightNumber field.
     */
    public boolean isEyesightNumber() {
        return realmGet$isEyesightNumber();
    }

    public void setEyesightNumber(boolean eyesightNumber) {
        realmSet$isEyesightNumber(eyesightNumber);
    }

    /**
     * Same naming pattern as above: setEyesightDetail writes the isEyesightDetail field.
     */
    public boolean isEyesightDetail() {
        return realmGet$isEyesightDetail();
    }

    public void setEyesightDetail(boolean eyesightDetail) {
        realmSet$isEyesightDetail(eyesightDetail);
    }

    public boolean isFiveVisibility() {
        return realmGet$isFiveVisibility();
    }

    public void setFiveVisibility(boolean fiveVisibility) {
        realmSet$isFiveVisibility(fiveVisibility);
    }

    public boolean isFourVisibility() {
        return realmGet$isFourVisibility();
    }

    public void setFourVisibility(boolean fourVisibility) {
        realmSet$isFourVisibility(fourVisibility);
    }

    public boolean isSixVisibility() {
        return realmGet$isSixVisibility();
    }

    public void setSixVisibility(boolean sixVisibility) {
        realmSet$isSixVisibility(sixVisibility);
    }

    public boolean isSevenVisibility() {
        return realmGet$isSevenVisibility();
    }

    public void setSevenVisibility(boolean sevenVisibility) {
        realmSet$isSevenVisibility(sevenVisibility);
    }

    public boolean isThreeVisibility() {
        return realmGet$isThreeVisibility();
    }

    public void setThreeVisibility(boolean threeVisibility) {
        realmSet$isThreeVisibility(threeVisibility);
    }

    public boolean isTwoVisibility() {
        return realmGet$isTwoVisibility();
    }

    public void setTwoVisibility(boolean twoVisibility) {
        realmSet$isTwoVisibility(twoVisibility);
    }

    public boolean isColorFive() {
        return realmGet$isColorFive();
    }

    public void setColorFive(boolean colorFive) {
        realmSet$isColorFive(colorFive);
    }

    public boolean isColorFour() {
        return realmGet$isColorFour();
    }

    public void setColorFour(boolean colorFour) {
        realmSet$isColorFour(colorFour);
    }

    public boolean isColorOne() {
        return realmGet$isColorOne();
    }

    public void setColorOne(boolean colorOne) {
        realmSet$isColorOne(colorOne);
    }

    public boolean isColorThree() {
        return realmGet$isColorThree();
    }

    public void setColorThree(boolean colorThree) {
        realmSet$isColorThree(colorThree);
    }

    public boolean isColorTwo() {
        return realmGet$isColorTwo();
    }

    public void setColorTwo(boolean colorTwo) {
        realmSet$isColorTwo(colorTwo);
    }

    /**
     * The visibility getters and setters map one to one onto the seven isXxxVisibility fields that
     * save_heart_rate_data fills.
     */
    public boolean isOneVisibility() {
        return realmGet$isOneVisibility();
    }

    public void setOneVisibility(boolean oneVisibility) {
        realmSet$isOneVisibility(oneVisibility);
    }

    /**
     * Returns the boxed timestamp that the get*Data(manager, time) lookups expect, so a value read
     * here can be passed straight back as a key.
     */
    public Long getCreate_date() {
        return realmGet$create_date();
    }

    /**
     * On a managed row this must run inside a write transaction. A new value changes both the
     * row's position in the sorted lists and the key that finds it.
     */
    public void setCreate_date(Long create_date) {
        realmSet$create_date(create_date);
    }

    /**
     * Age, height and weight are snapshots taken at save time and have no setters, so existing
     * rows keep the values they were saved with.
     */
    public int getAge() {
        return realmGet$age();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public String getSex() {
        return realmGet$sex();
    }

    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getScore() {
        return realmGet$score();
    }

    public String getBeats() {
        return realmGet$beats();
    }

    public String getChartData() {
        return realmGet$chartData();
    }

    public int getColorBlindCorrectNum() {
        return realmGet$colorBlindCorrectNum();
    }

    public int getColorBlindErrorNum() {
        return realmGet$colorBlindErrorNum();
    }

    public String getColorBlindResult() {
        return realmGet$colorBlindResult();
    }

    public boolean isEyesightGlasses() {
        return realmGet$eyesightGlasses();
    }

    public String getEyesightDistance() {
        return realmGet$eyesightDistance();
    }

    public String getEyesightResult() {
        return realmGet$eyesightResult();
    }

    /**
     * Returns the raw JSON string. Use changeTestDataFormat with eye_type 0 to get the parsed
     * list.
     */
    public String getEyesightLeftEyesightNumber() {
        return realmGet$eyesightLeftEyesightNumber();
    }

    public String getEyesightRightEyesightNumber() {
        return realmGet$eyesightRightEyesightNumber();
    }

    // ****************** 数据库字段读写（getter和setter方法）******************

    @Override
    public int realmGet$type() {
        return this.type;
    }

    /**
     * The save helpers call this on unmanaged instances before copying. From then on the value
     * decides which kind-specific queries return the row.
     */
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public Long realmGet$create_date() {
        return create_date;
    }

    /**
     * replace_color_blind_data calls this on a managed row inside its transaction. The save
     * helpers call it on unmanaged ones before copying.
     */
    public void realmSet$create_date(Long create_date) {
        this.create_date = create_date;
    }

    /**
     * In this block each realmGet$ and realmSet$ body reads or writes the plain field, which is
     * what happens on an unmanaged instance. On a managed row, Realm's proxy subclass overrides
     * these methods to work on the stored data instead.
     */
    @Override
    public int realmGet$age() {
        return age;
    }

    
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    
    public void realmSet$weight(int weight) {
        this.weight = weight;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public boolean realmGet$eyesightGlasses() {
        return eyesightGlasses;
    }

    
    public void realmSet$eyesightGlasses(boolean eyesightGlasses) {
        this.eyesightGlasses = eyesightGlasses;
    }

    @Override
    public String realmGet$eyesightDistance() {
        return eyesightDistance;
    }

    
    public void realmSet$eyesightDistance(String eyesightDistance) {
        this.eyesightDistance = eyesightDistance;
    }

    @Override
    public String realmGet$eyesightResult() {
        return eyesightResult;
    }

    
    public void realmSet$eyesightResult(String eyesightResult) {
        this.eyesightResult = eyesightResult;
    }

    /**
     * Holds the left-eye Gson JSON written by save_eyesight_data.
     */
    @Override
    public String realmGet$eyesightLeftEyesightNumber() {
        return eyesightLeftEyesightNumber;
    }

    
    public void realmSet$eyesightLeftEyesightNumber(String eyesightLeftEyesightNumber) {
        this.eyesightLeftEyesightNumber = eyesightLeftEyesightNumber;
    }

    @Override
    public String realmGet$eyesightRightEyesightNumber() {
        return eyesightRightEyesightNumber;
    }

    
    public void realmSet$eyesightRightEyesightNumber(String eyesightRightEyesightNumber) {
        this.eyesightRightEyesightNumber = eyesightRightEyesightNumber;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    
    public void realmSet$score(int score) {
        this.score = score;
    }

    @Override
    public String realmGet$beats() {
        return beats;
    }

    
    public void realmSet$beats(String beats) {
        this.beats = beats;
    }

    @Override
    public boolean realmGet$isOneVisibility() {
        return isOneVisibility;
    }

    
    public void realmSet$isOneVisibility(boolean isOneVisibility) {
        this.isOneVisibility = isOneVisibility;
    }

    @Override
    public boolean realmGet$isTwoVisibility() {
        return isTwoVisibility;
    }

    
    public void realmSet$isTwoVisibility(boolean isTwoVisibility) {
        this.isTwoVisibility = isTwoVisibility;
    }

    @Override
    public boolean realmGet$isThreeVisibility() {
        return isThreeVisibility;
    }

    
    public void realmSet$isThreeVisibility(boolean isThreeVisibility) {
        this.isThreeVisibility = isThreeVisibility;
    }

    @Override
    public boolean realmGet$isFourVisibility() {
        return isFourVisibility;
    }

    
    public void realmSet$isFourVisibility(boolean isFourVisibility) {
        this.isFourVisibility = isFourVisibility;
    }

    @Override
    public boolean realmGet$isFiveVisibility() {
        return isFiveVisibility;
    }

    
    public void realmSet$isFiveVisibility(boolean isFiveVisibility) {
        this.isFiveVisibility = isFiveVisibility;
    }

    @Override
    public boolean realmGet$isSixVisibility() {
        return isSixVisibility;
    }

    
    public void realmSet$isSixVisibility(boolean isSixVisibility) {
        this.isSixVisibility = isSixVisibility;
    }

    @Override
    public boolean realmGet$isSevenVisibility() {
        return isSevenVisibility;
    }

    
    public void realmSet$isSevenVisibility(boolean isSevenVisibility) {
        this.isSevenVisibility = isSevenVisibility;
    }

    @Override
    public String realmGet$chartData() {
        return chartData;
    }

    
    /**
     * Stores whatever string the caller passes as chart data; nothing here parses it.
     */
    public void realmSet$chartData(String chartData) {
        this.chartData = chartData;
    }

    @Override
    public int realmGet$heartRateState() {
        return heartRateState;
    }

    
    public void realmSet$heartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
    }


    @Override
    public int realmGet$colorBlindCorrectNum() {
        return colorBlindCorrectNum;
    }

    
    public void realmSet$colorBlindCorrectNum(int colorBlindCorrectNum) {
        this.colorBlindCorrectNum = colorBlindCorrectNum;
    }

    @Override
    public int realmGet$colorBlindErrorNum() {
        return colorBlindErrorNum;
    }

    
    public void realmSet$colorBlindErrorNum(int colorBlindErrorNum) {
        this.colorBlindErrorNum = colorBlindErrorNum;
    }

    @Override
    public String realmGet$colorBlindResult() {
        return colorBlindResult;
    }

    
    public void realmSet$colorBlindResult(String colorBlindResult) {
        this.colorBlindResult = colorBlindResult;
    }

    @Override
    public boolean realmGet$isColorOne() {
        return isColorOne;
    }

    
    public void realmSet$isColorOne(boolean isColorOne) {
        this.isColorOne = isColorOne;
    }

    @Override
    public boolean realmGet$isColorTwo() {
        return isColorTwo;
    }

    
    public void realmSet$isColorTwo(boolean isColorTwo) {
        this.isColorTwo = isColorTwo;
    }

    @Override
    public boolean realmGet$isColorThree() {
        return isColorThree;
    }

    
    public void realmSet$isColorThree(boolean isColorThree) {
        this.isColorThree = isColorThree;
    }

    @Override
    public boolean realmGet$isColorFour() {
        return isColorFour;
    }

    
    public void realmSet$isColorFour(boolean isColorFour) {
        this.isColorFour = isColorFour;
    }

    @Override
    public boolean realmGet$isColorFive() {
        return isColorFive;
    }

    
    public void realmSet$isColorFive(boolean isColorFive) {
        this.isColorFive = isColorFive;
    }

    @Override
    public boolean realmGet$isEyesightDetail() {
        return isEyesightDetail;
    }

    
    public void realmSet$isEyesightDetail(boolean isEyesightDetail) {
        this.isEyesightDetail = isEyesightDetail;
    }

    @Override
    public boolean realmGet$isEyesightNumber() {
        return isEyesightNumber;
    }

    
    public void realmSet$isEyesightNumber(boolean isEyesightNumber) {
        this.isEyesightNumber = isEyesightNumber;
    }

    
    @Override
    public String realmGet$time() {
        return time;
    }

    
    /**
     * Holds the day label given to save_blood_data.
     */
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$morningRemark() {
        return morningRemark;
    }

    
    public void realmSet$morningRemark(String morningRemark) {
        this.morningRemark = morningRemark;
    }

    @Override
    public int realmGet$morningSystolicPressure() {
        return morningSystolicPressure;
    }

    
    public void realmSet$morningSystolicPressure(int morningSystolicPressure) {
        this.morningSystolicPressure = morningSystolicPressure;
    }

    @Override
    public int realmGet$morningDiastolicPressure() {
        return morningDiastolicPressure;
    }

    
    public void realmSet$morningDiastolicPressure(int morningDiastolicPressure) {
        this.morningDiastolicPressure = morningDiastolicPressure;
    }

    @Override
    public int realmGet$morningHeartRate() {
        return morningHeartRate;
    }

    
    public void realmSet$morningHeartRate(int morningHeartRate) {
        this.morningHeartRate = morningHeartRate;
    }

    @Override
    public String realmGet$noonRemark() {
        return noonRemark;
    }

    
    public void realmSet$noonRemark(String noonRemark) {
        this.noonRemark = noonRemark;
    }

    @Override
    public int realmGet$noonSystolicPressure() {
        return noonSystolicPressure;
    }

    
    public void realmSet$noonSystolicPressure(int noonSystolicPressure) {
        this.noonSystolicPressure = noonSystolicPressure;
    }

    @Override
    public int realmGet$noonDiastolicPressure() {
        return noonDiastolicPressure;
    }

    
    public void realmSet$noonDiastolicPressure(int noonDiastolicPressure) {
        this.noonDiastolicPressure = noonDiastolicPressure;
    }

    @Override
    public int realmGet$noonHeartRate() {
        return noonHeartRate;
    }

    
    public void realmSet$noonHeartRate(int noonHeartRate) {
        this.noonHeartRate = noonHeartRate;
    }

    @Override
    public String realmGet$nightRemark() {
        return nightRemark;
    }

    
    public void realmSet$nightRemark(String nightRemark) {
        this.nightRemark = nightRemark;
    }

    @Override
    public int realmGet$nightSystolicPressure() {
        return nightSystolicPressure;
    }

    
    public void realmSet$nightSystolicPressure(int nightSystolicPressure) {
        this.nightSystolicPressure = nightSystolicPressure;
    }

    @Override
    public int realmGet$nightDiastolicPressure() {
        return nightDiastolicPressure;
    }

    
    public void realmSet$nightDiastolicPressure(int nightDiastolicPressure) {
        this.nightDiastolicPressure = nightDiastolicPressure;
    }

    @Override
    public int realmGet$nightHeartRate() {
        return nightHeartRate;
    }

    
    public void realmSet$nightHeartRate(int nightHeartRate) {
        this.nightHeartRate = nightHeartRate;
    }

    @Override
    public String realmGet$medicineName() {
        return medicineName;
    }

    
    public void realmSet$medicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    @Override
    public String realmGet$medicineKind() {
        return medicineKind;
    }

    
    public void realmSet$medicineKind(String medicineKind) {
        this.medicineKind = medicineKind;
    }

    @Override
    public String realmGet$medicineUsage() {
        return medicineUsage;
    }

    
    public void realmSet$medicineUsage(String medicineUsage) {
        this.medicineUsage = medicineUsage;
    }

    @Override
    public String realmGet$raminfTime() {
        return raminfTime;
    }

    
    /**
     * Stores the medicine time text exactly as passed to save_drug_data.
     */
    public void realmSet$raminfTime(String raminfTime) {
        this.raminfTime = raminfTime;
    }



    /**
     * Maps a heart-rate row's state code to a title string resource id. 0 gives the regular title,
     * 1 sleep, 2 run and 3 sport. For example, a row saved with heartRateState 2 yields
     * R.string.dialog_heart_rate_status_run_title. The argument must not be null.
     */
    public static int getHeartRateState(DataDB data){
        if (data.getHeartRateState() == 0){
            return R.string.dialog_heart_rate_status_regular_title;
        }else if (data.getHeartRateState() == 1){
            return R.string.dialog_heart_rate_status_sleep_title;
        }else if (data.getHeartRateState() == 2){
            return R.string.dialog_heart_rate_status_run_title;
        }else if (data.getHeartRateState() == 3){
            return R.string.dialog_heart_rate_status_sport_title;
        }else {
            // Any state code other than 0 to 3, such as 4 or -1, returns 0 instead of a string
            // resource id, so callers must handle 0 themselves.
            return 0;
        }
    }

}
