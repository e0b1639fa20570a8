/*
 * Binds a DataDB record to one row of a Realm table with 51 columns, so each realmGet$ or
 * realmSet$ accessor reads or writes a column of that row instead of a Java field.
 * DataDBColumnInfo holds one column index per property, resolved from the schema that
 * createSchemaInfo builds. injectObjectContext attaches an instance to the realm, row and column
 * info held in BaseDataManager.objectContext. Setters act in two phases: while proxyState reports
 * construction they write only if default values are accepted, and afterwards each write first
 * checks the realm. The static insert and insertOrUpdate methods copy an object into a new row and
 * record it in a caller's cache.
 */
package app.db;

import com.raldator.pocketmedical.util.DataDB;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Stands in for DataDB wherever one is expected and overrides every accessor, so values live in
 * the bound row. The bulk insert loop reads fields through DataDBAccessor, so each getter
 * overridden here must also exist there. A new property needs an index field, a constructor line,
 * a copy line, a schema entry, a getter and setter, and lines in both insert paths, insertOrUpdate
 * and toString.
 */
public class DataDBProxy extends DataDB implements RealmObjectProxy, DataDBAccessor {

    /**
     * Built once during class initialisation by calling createSchemaInfo. A static initializer may
     * call a static method declared further down. If the builder throws, the error surfaces as
     * ExceptionInInitializerError the first time the class is used, and the class stays unusable
     * after that.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Column positions this instance reads and writes through, assigned by injectObjectContext
     * from the context. Every getter and setter dereferences it, so no accessor may run before
     * injection. Because it is public and non-final, other code can swap it, and the accessors
     * then use whatever indexes the new value holds.
     */
    public DataDBColumnInfo columnInfo;
    /**
     * Realm, row and construction phase for this object. The field has no initializer, so a value
     * assigned while a superclass constructor runs is kept when this class's own fields are
     * initialised. injectObjectContext treats null here as "not yet bound" and never overwrites a
     * non-null value.
     */
    public ProxyState<DataDB> proxyState;

    /**
     * Caches where each DataDB property sits in the table, so accessors pass a number instead of a
     * name on each call. The long fields, the constructor assignments, the lines in copy and the
     * builder calls in createSchemaInfo must stay in one-for-one agreement. A field left out of
     * the constructor keeps the Java default of 0.
     */
    public static final class DataDBColumnInfo extends ColumnInfo {
        /**
         * Index of the only boxed numeric property. realmGet$create_date checks this column for
         * null before reading it, while the other integer columns are read without a null test.
         */
        public long create_dateIndex;
        public long sexIndex;
        public long ageIndex;
        public long weightIndex;
        public long heightIndex;
        public long nicknameIndex;
        public long avatarIndex;
        public long typeIndex;
        public long heartRateStateIndex;
        public long beatsIndex;
        public long chartDataIndex;
        public long scoreIndex;
        /**
         * Seven independent visibility flags, each stored in its own BOOLEAN column rather than
         * packed into one number. Each has its own getter, setter, schema entry and toString pair,
         * and writing one never touches another.
         */
        public long isOneVisibilityIndex;
        public long isTwoVisibilityIndex;
        public long isThreeVisibilityIndex;
        public long isFourVisibilityIndex;
        public long isFiveVisibilityIndex;
        public long isSixVisibilityIndex;
        public long isSevenVisibilityIndex;
        /**
         * colorBlindCorrectNum and colorBlindErrorNum are INTEGER columns, while colorBlindResult
         * beside them is a STRING column. Nothing in this class derives one of them from the
         * others.
         */
        public long colorBlindCorrectNumIndex;
        public long colorBlindErrorNumIndex;
        public long colorBlindResultIndex;
        /**
         * Five colour flags, again one BOOLEAN column each. Their setters take a primitive
         * boolean, so none of these columns can be set to null through this class.
         */
        public long isColorOneIndex;
        public long isColorTwoIndex;
        public long isColorThreeIndex;
        public long isColorFourIndex;
        public long isColorFiveIndex;
        public long eyesightGlassesIndex;
        public long eyesightDistanceIndex;
        public long eyesightResultIndex;
        public long isEyesightNumberIndex;
        public long isEyesightDetailIndex;
        /**
         * Left and right values are STRING columns, not numbers, so they may be null. insert
         * writes them only when they are non-null.
         */
        public long eyesightLeftEyesightNumberIndex;
        public long eyesightRightEyesightNumberIndex;
        public long timeIndex;
        public long morningRemarkIndex;
        public long noonRemarkIndex;
        public long nightRemarkIndex;
        /**
         * Nine integer readings, three for each slot named morning, noon and night. Their setters
         * take a primitive int, so there is no way to store null through them, and a missing
         * reading can only be stored as some int value such as 0.
         */
        public long morningSystolicPressureIndex;
        public long morningDiastolicPressureIndex;
        public long morningHeartRateIndex;
        public long noonSystolicPressureIndex;
        public long noonDiastolicPressureIndex;
        public long noonHeartRateIndex;
        public long nightSystolicPressureIndex;
        public long nightDiastolicPressureIndex;
        public long nightHeartRateIndex;
        public long medicineNameIndex;
        public long medicineKindIndex;
        public long medicineUsageIndex;
        public long raminfTimeIndex;
        /**
         * Assigned last in the constructor, straight from objectSchemaInfo rather than from
         * addColumnDetails. No accessor in this class reads it, but copy carries it along with the
         * property indexes.
         */
        public long maxColumnIndex;

        /**
         * Resolves every property's column index against the given schema info. The 51 handed to
         * the superclass equals the number of addColumnDetails calls that follow, and it must
         * change with them. Each call passes the property name twice, and the returned long goes
         * into the field of that name.
         */
        public DataDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(51);
            // Obtained by passing "DataDB", the same string createSchemaInfo gives its builder.
            // Every addColumnDetails call below reads from this one object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DataDB");
            // These calls follow the builder order in createSchemaInfo. Each stored long is later
            // passed unchanged as the column argument to the Row getters and setters, to the table
            // calls in the under-construction setter branch and to the Table.nativeSet* calls in
            // the insert methods.
            this.create_dateIndex = addColumnDetails("create_date", "create_date", objectSchemaInfo);
            this.sexIndex = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.heartRateStateIndex = addColumnDetails("heartRateState", "heartRateState", objectSchemaInfo);
            this.beatsIndex = addColumnDetails("beats", "beats", objectSchemaInfo);
            this.chartDataIndex = addColumnDetails("chartData", "chartData", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.isOneVisibilityIndex = addColumnDetails("isOneVisibility", "isOneVisibility", objectSchemaInfo);
            this.isTwoVisibilityIndex = addColumnDetails("isTwoVisibility", "isTwoVisibility", objectSchemaInfo);
            this.isThreeVisibilityIndex = addColumnDetails("isThreeVisibility", "isThreeVisibility", objectSchemaInfo);
            this.isFourVisibilityIndex = addColumnDetails("isFourVisibility", "isFourVisibility", objectSchemaInfo);
            this.isFiveVisibilityIndex = addColumnDetails("isFiveVisibility", "isFiveVisibility", objectSchemaInfo);
            this.isSixVisibilityIndex = addColumnDetails("isSixVisibility", "isSixVisibility", objectSchemaInfo);
            this.isSevenVisibilityIndex = addColumnDetails("isSevenVisibility", "isSevenVisibility", objectSchemaInfo);
            this.colorBlindCorrectNumIndex = addColumnDetails("colorBlindCorrectNum", "colorBlindCorrectNum", objectSchemaInfo);
            this.colorBlindErrorNumIndex = addColumnDetails("colorBlindErrorNum", "colorBlindErrorNum", objectSchemaInfo);
            this.colorBlindResultIndex = addColumnDetails("colorBlindResult", "colorBlindResult", objectSchemaInfo);
            this.isColorOneIndex = addColumnDetails("isColorOne", "isColorOne", objectSchemaInfo);
            this.isColorTwoIndex = addColumnDetails("isColorTwo", "isColorTwo", objectSchemaInfo);
            this.isColorThreeIndex = addColumnDetails("isColorThree", "isColorThree", objectSchemaInfo);
            this.isColorFourIndex = addColumnDetails("isColorFour", "isColorFour", objectSchemaInfo);
            this.isColorFiveIndex = addColumnDetails("isColorFive", "isColorFive", objectSchemaInfo);
            this.eyesightGlassesIndex = addColumnDetails("eyesightGlasses", "eyesightGlasses", objectSchemaInfo);
            this.eyesightDistanceIndex = addColumnDetails("eyesightDistance", "eyesightDistance", objectSchemaInfo);
            this.eyesightResultIndex = addColumnDetails("eyesightResult", "eyesightResult", objectSchemaInfo);
            this.isEyesightNumberIndex = addColumnDetails("isEyesightNumber", "isEyesightNumber", objectSchemaInfo);
            this.isEyesightDetailIndex = addColumnDetails("isEyesightDetail", "isEyesightDetail", objectSchemaInfo);
            this.eyesightLeftEyesightNumberIndex = addColumnDetails("eyesightLeftEyesightNumber", "eyesightLeftEyesightNumber", objectSchemaInfo);
            this.eyesightRightEyesightNumberIndex = addColumnDetails("eyesightRightEyesightNumber", "eyesightRightEyesightNumber", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.morningRemarkIndex = addColumnDetails("morningRemark", "morningRemark", objectSchemaInfo);
            this.noonRemarkIndex = addColumnDetails("noonRemark", "noonRemark", objectSchemaInfo);
            this.nightRemarkIndex = addColumnDetails("nightRemark", "nightRemark", objectSchemaInfo);
            this.morningSystolicPressureIndex = addColumnDetails("morningSystolicPressure", "morningSystolicPressure", objectSchemaInfo);
            this.morningDiastolicPressureIndex = addColumnDetails("morningDiastolicPressure", "morningDiastolicPressure", objectSchemaInfo);
            this.morningHeartRateIndex = addColumnDetails("morningHeartRate", "morningHeartRate", objectSchemaInfo);
            this.noonSystolicPressureIndex = addColumnDetails("noonSystolicPressure", "noonSystolicPressure", objectSchemaInfo);
            this.noonDiastolicPressureIndex = addColumnDetails("noonDiastolicPressure", "noonDiastolicPressure", objectSchemaInfo);
            this.noonHeartRateIndex = addColumnDetails("noonHeartRate", "noonHeartRate", objectSchemaInfo);
            this.nightSystolicPressureIndex = addColumnDetails("nightSystolicPressure", "nightSystolicPressure", objectSchemaInfo);
            this.nightDiastolicPressureIndex = addColumnDetails("nightDiastolicPressure", "nightDiastolicPressure", objectSchemaInfo);
            this.nightHeartRateIndex = addColumnDetails("nightHeartRate", "nightHeartRate", objectSchemaInfo);
            this.medicineNameIndex = addColumnDetails("medicineName", "medicineName", objectSchemaInfo);
            this.medicineKindIndex = addColumnDetails("medicineKind", "medicineKind", objectSchemaInfo);
            this.medicineUsageIndex = addColumnDetails("medicineUsage", "medicineUsage", objectSchemaInfo);
            this.raminfTimeIndex = addColumnDetails("raminfTime", "raminfTime", objectSchemaInfo);
            // Taken after all 51 properties are registered, from the object schema itself rather
            // than from a property lookup.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in the destination with the source's. Proxies keep a reference to
         * their DataDBColumnInfo, so copying into an existing instance changes the positions every
         * holder of that instance uses from then on. Both arguments are cast without an instanceof
         * test, so a ColumnInfo for another model throws ClassCastException before anything is
         * copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataDBColumnInfo src = (DataDBColumnInfo) rawSrc;
            final DataDBColumnInfo dst = (DataDBColumnInfo) rawDst;
            dst.create_dateIndex = src.create_dateIndex;
            dst.sexIndex = src.sexIndex;
            dst.ageIndex = src.ageIndex;
            dst.weightIndex = src.weightIndex;
            dst.heightIndex = src.heightIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.typeIndex = src.typeIndex;
            dst.heartRateStateIndex = src.heartRateStateIndex;
            dst.beatsIndex = src.beatsIndex;
            dst.chartDataIndex = src.chartDataIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.isOneVisibilityIndex = src.isOneVisibilityIndex;
            dst.isTwoVisibilityIndex = src.isTwoVisibilityIndex;
            dst.isThreeVisibilityIndex = src.isThreeVisibilityIndex;
            dst.isFourVisibilityIndex = src.isFourVisibilityIndex;
            dst.isFiveVisibilityIndex = src.isFiveVisibilityIndex;
            dst.isSixVisibilityIndex = src.isSixVisibilityIndex;
            dst.isSevenVisibilityIndex = src.isSevenVisibilityIndex;
            dst.colorBlindCorrectNumIndex = src.colorBlindCorrectNumIndex;
            dst.colorBlindErrorNumIndex = src.colorBlindErrorNumIndex;
            dst.colorBlindResultIndex = src.colorBlindResultIndex;
            dst.isColorOneIndex = src.isColorOneIndex;
            dst.isColorTwoIndex = src.isColorTwoIndex;
            dst.isColorThreeIndex = src.isColorThreeIndex;
            dst.isColorFourIndex = src.isColorFourIndex;
            dst.isColorFiveIndex = src.isColorFiveIndex;
            dst.eyesightGlassesIndex = src.eyesightGlassesIndex;
            dst.eyesightDistanceIndex = src.eyesightDistanceIndex;
            dst.eyesightResultIndex = src.eyesightResultIndex;
            dst.isEyesightNumberIndex = src.isEyesightNumberIndex;
            dst.isEyesightDetailIndex = src.isEyesightDetailIndex;
            dst.eyesightLeftEyesightNumberIndex = src.eyesightLeftEyesightNumberIndex;
            dst.eyesightRightEyesightNumberIndex = src.eyesightRightEyesightNumberIndex;
            dst.timeIndex = src.timeIndex;
            dst.morningRemarkIndex = src.morningRemarkIndex;
            dst.noonRemarkIndex = src.noonRemarkIndex;
            dst.nightRemarkIndex = src.nightRemarkIndex;
            dst.morningSystolicPressureIndex = src.morningSystolicPressureIndex;
            dst.morningDiastolicPressureIndex = src.morningDiastolicPressureIndex;
            dst.morningHeartRateIndex = src.morningHeartRateIndex;
            dst.noonSystolicPressureIndex = src.noonSystolicPressureIndex;
            dst.noonDiastolicPressureIndex = src.noonDiastolicPressureIndex;
            dst.noonHeartRateIndex = src.noonHeartRateIndex;
            dst.nightSystolicPressureIndex = src.nightSystolicPressureIndex;
            dst.nightDiastolicPressureIndex = src.nightDiastolicPressureIndex;
            dst.nightHeartRateIndex = src.nightHeartRateIndex;
            dst.medicineNameIndex = src.medicineNameIndex;
            dst.medicineKindIndex = src.medicineKindIndex;
            dst.medicineUsageIndex = src.medicineUsageIndex;
            dst.raminfTimeIndex = src.raminfTimeIndex;
            // maxColumnIndex is copied too, so after the call the destination matches the source
            // field for field. A new index field needs its own line here, or the destination keeps
            // its old value for that field.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }


    /**
     * Takes no arguments. In this class the column info and row binding are assigned only by
     * injectObjectContext.
     */
    public DataDBProxy() {
        // proxyState must already be non-null when this body runs, because nothing in this
        // constructor assigns it. Ending construction switches every realmSet$ method from the
        // acceptDefaultValue branch to the branch that checks the realm and writes through the Row
        // setters.
        proxyState.setConstructionFinished();
    }


    /**
     * Attaches the proxy to the realm, row, column info and flags held in
     * BaseDataManager.objectContext. The early return makes repeat calls harmless: once proxyState
     * is set, later calls change nothing, even if the context now describes another row.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled for this object before the call. Its values are stored by
        // reference in this object's fields, so replacing them in the context afterwards does not
        // rebind this proxy.
        final BaseDataManager.ObjectContext context = BaseDataManager.objectContext.get();
        // The cast throws ClassCastException if the context carries column info built for another
        // model. columnInfo is assigned before proxyState, and proxyState is the early-return
        // test, so a failure in this cast leaves the object unbound and a later call can try
        // again.
        this.columnInfo = (DataDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataDB>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // acceptDefaultValue decides what the setters do while construction is in progress. When
        // true they write through the row's table; when false they return without writing.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        // Kept on the state; no accessor in this class reads the excluded fields.
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Equal means bound to the same row: the same realm path, the same string from the row's table
     * and the same row index. Stored values are never compared. The class test uses getClass, so a
     * plain DataDB or any subclass of this proxy is never equal to it, even with identical data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DataDBProxy.class != o.getClass()) {
            return false;
        }
        DataDBProxy other = (DataDBProxy) o;
        // The other proxy's state is read directly, so it must also be bound. Paths compare
        // null-safely: two null paths match, but one null and one non-null do not.
        String path = proxyState.getRealm().getPath();
        String otherPath = other.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // The strings from the two rows' tables are compared with the same null-safe rule as the
        // paths. A mismatch ends the test before the row indexes are looked at.
        String tableName = proxyState.getRow().getTable().d();
        String otherTableName = other.proxyState.getRow().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Indexes are compared as full longs, so rows 0 and 4294967297 are unequal even though
        // hashCode maps both to 0. Equal hashes therefore do not imply equality.
        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * Built from the same three values that equals compares, so equal proxies always get the same
     * hash. The value follows the row, not the stored data, so editing the fields of a bound
     * object leaves its hash unchanged.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().d();
        long rowIndex = proxyState.getRow().getIndex();
        // 527 is 17 × 31. With path hash 10, table hash 3 and row 5: (527 + 10) × 31 = 16647, plus
        // 3 is 16650, times 31 is 516150, and adding 5 gives 516155. The shift binds tighter than
        // ^, so the row term is (rowIndex >>> 32) ^ rowIndex cast to int, which folds the high
        // half into the low half. For row 4294967297 that is 1 ^ 4294967297 = 4294967296, which
        // casts to 0. Int overflow wraps silently.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * The one getter with a null check, since create_date is the single boxed numeric property, so
     * a null cell comes back as null rather than as a number. Like every getter here, it calls
     * checkIfValid on the realm before touching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$create_date() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.create_dateIndex)) {
            return null;
        }
        // The (long) cast changes nothing, and the value is then boxed into the Long return type.
        // The @SuppressWarnings("cast") on each getter covers casts like this one.
        return (long) proxyState.getRow().getLong(columnInfo.create_dateIndex);
    }

    /**
     * String getters return the row's value without a null test. toString and the insert methods
     * treat a null result as "no value": toString prints "null", insert skips the column and
     * insertOrUpdate writes an explicit null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sex() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.sexIndex);
    }

    /**
     * Integer columns hold longs, and the (int) cast keeps only the low 32 bits, so a stored
     * 4294967297 would read as 1. Values written through realmSet$age are ints widened to long, so
     * they read back exactly.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$age() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.ageIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$weight() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.weightIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$height() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.heightIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.nicknameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$avatar() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.avatarIndex);
    }

    /**
     * type is read as a plain int with no mapping or range check; whatever number was stored is
     * what the caller gets.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.typeIndex);
    }

    /**
     * heartRateState, like type, is returned as a raw int, and this class attaches no meaning to
     * its values.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$heartRateState() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.heartRateStateIndex);
    }

    /**
     * beats and chartData are STRING columns, so any structure inside them means nothing to this
     * class and is returned exactly as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$beats() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.beatsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$chartData() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.chartDataIndex);
    }

    /**
     * score is an int column like age; nothing here bounds it, and values outside the int range
     * cannot be written through its setter.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$score() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.scoreIndex);
    }

    /**
     * Boolean getters have no null branch. Their setters accept only a primitive boolean, so a
     * value written through this class is always true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOneVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isOneVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isTwoVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isTwoVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isThreeVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isThreeVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFourVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isFourVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFiveVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isFiveVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSixVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isSixVisibilityIndex);
    }

    /**
     * The seven visibility getters differ only in the index field they pass, and each reads an
     * independent column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSevenVisibility() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isSevenVisibilityIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$colorBlindCorrectNum() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.colorBlindCorrectNumIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$colorBlindErrorNum() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.colorBlindErrorNumIndex);
    }

    /**
     * colorBlindResult is text, while the correct and error counts beside it are ints; reading one
     * never reads or checks the others.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$colorBlindResult() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.colorBlindResultIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isColorOne() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isColorOneIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isColorTwo() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isColorTwoIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isColorThree() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isColorThreeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isColorFour() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isColorFourIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isColorFive() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isColorFiveIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$eyesightGlasses() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.eyesightGlassesIndex);
    }

    /**
     * eyesightDistance and eyesightResult are STRING columns, so any number inside them reaches
     * the caller as text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$eyesightDistance() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.eyesightDistanceIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eyesightResult() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.eyesightResultIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isEyesightNumber() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isEyesightNumberIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isEyesightDetail() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isEyesightDetailIndex);
    }

    /**
     * Left and right values come back as the same text that was written, null included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$eyesightLeftEyesightNumber() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.eyesightLeftEyesightNumberIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eyesightRightEyesightNumber() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.eyesightRightEyesightNumberIndex);
    }

    /**
     * time is a STRING column, unlike create_date, which is a nullable long; the two are stored
     * and read independently.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$time() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.timeIndex);
    }

    /**
     * The three remarks are separate nullable STRING columns, one per slot, read independently of
     * the integer readings for the same slot.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$morningRemark() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.morningRemarkIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$noonRemark() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.noonRemarkIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nightRemark() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.nightRemarkIndex);
    }

    /**
     * Reading a pressure as int truncates any stored long to its low 32 bits, as with age. Values
     * written by the matching int setter read back exactly.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$morningSystolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.morningSystolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$morningDiastolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.morningDiastolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$morningHeartRate() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.morningHeartRateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$noonSystolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.noonSystolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$noonDiastolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.noonDiastolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$noonHeartRate() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.noonHeartRateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nightSystolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.nightSystolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nightDiastolicPressure() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.nightDiastolicPressureIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nightHeartRate() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.nightHeartRateIndex);
    }

    /**
     * The three medicine strings are independent nullable columns, and nothing in this class ties
     * them to each other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$medicineName() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.medicineNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$medicineKind() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.medicineKindIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$medicineUsage() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.medicineUsageIndex);
    }

    /**
     * Last property in schema order; it is a STRING column read the same way as the others.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$raminfTime() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.raminfTimeIndex);
    }

    /**
     * The setter takes one of two paths. While proxyState reports construction, the value is
     * written only if acceptDefaultValue is set, directly on the row's table with the row index
     * and a trailing true. After construction, the realm is checked and the Row setter is used. A
     * null value takes a null path in both phases, which only create_date and the String
     * properties offer.
     */
    @Override
    public void realmSet$create_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped silently: the column keeps
            // whatever the row already holds, and nothing tells the caller.
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            // The row is fetched only in the accepting branch. The null and non-null cases call
            // different overloads on its table, one of them without a value argument.
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.create_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.create_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // The realm check runs before the write, in the same order the getters use.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.create_dateIndex);
            } else {
                // Auto-unboxing turns the Long into a long for setLong. This line is reached only
                // after the null test, so the unboxing cannot throw NullPointerException.
                proxyState.getRow().setLong(columnInfo.create_dateIndex, value);
            }
        }
    }

    /**
     * String setters mirror create_date: a null value is stored as null, never as an empty string,
     * and a non-null value is stored as given, with no trimming or length check.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.sexIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sexIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.sexIndex);
            } else {
                proxyState.getRow().setString(columnInfo.sexIndex, value);
            }
        }
    }

    /**
     * int setters have no null path. The int is widened to long for setLong, so any int, negative
     * values included, reads back unchanged through realmGet$age.
     */
    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.ageIndex, row.getIndex(), value, true);
        }  else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.ageIndex, value);
        }
    }

    /**
     * No unit conversion or bound is applied; the int goes into the column as is, in both phases.
     */
    @Override
    public void realmSet$weight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.weightIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.weightIndex, value);
        }
    }

    @Override
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.heightIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.heightIndex, value);
        }
    }

    /**
     * nickname accepts null in both phases, so a caller clears it by passing null rather than an
     * empty string.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.nicknameIndex, row.getIndex(), true);
            }  else {
                row.getTable().a(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    /**
     * avatar is stored as plain text in its column; this setter touches no other data.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.avatarIndex);
            } else {
                proxyState.getRow().setString(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * type takes any int; it is not checked against a set of known values.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.typeIndex, value);
        }
    }

    @Override
    public void realmSet$heartRateState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.heartRateStateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.heartRateStateIndex, value);
        }
    }

    /**
     * The string is handed to the row as one value; this method neither splits nor validates it,
     * whatever its length.
     */
    @Override
    public void realmSet$beats(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.beatsIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.beatsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.beatsIndex);
            } else {
                proxyState.getRow().setString(columnInfo.beatsIndex, value);
            }
        }
    }

    @Override
    public void realmSet$chartData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.chartDataIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.chartDataIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.chartDataIndex);
            } else {
                proxyState.getRow().setString(columnInfo.chartDataIndex, value);
            }
        }
    }

    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.scoreIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.scoreIndex, value);
        }
    }

    /**
     * Boolean setters follow the int pattern but use setBoolean. With a primitive parameter, a
     * visibility flag can be cleared only by writing false.
     */
    @Override
    public void realmSet$isOneVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isOneVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isOneVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$isTwoVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isTwoVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isTwoVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$isThreeVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isThreeVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isThreeVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$isFourVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isFourVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isFourVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$isFiveVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isFiveVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isFiveVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$isSixVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isSixVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isSixVisibilityIndex, value);
        }
    }

    /**
     * Each of the seven visibility setters writes its own column, so setting one never changes
     * another.
     */
    @Override
    public void realmSet$isSevenVisibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isSevenVisibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isSevenVisibilityIndex, value);
        }
    }

    @Override
    public void realmSet$colorBlindCorrectNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.colorBlindCorrectNumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.colorBlindCorrectNumIndex, value);
        }
    }

    /**
     * The counts are independent of each other and of colorBlindResult; updating one does not
     * recompute the others.
     */
    @Override
    public void realmSet$colorBlindErrorNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.colorBlindErrorNumIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.colorBlindErrorNumIndex, value);
        }
    }

    @Override
    public void realmSet$colorBlindResult(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.colorBlindResultIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.colorBlindResultIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.colorBlindResultIndex);
            } else {
                proxyState.getRow().setString(columnInfo.colorBlindResultIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isColorOne(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isColorOneIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isColorOneIndex, value);
        }
    }

    @Override
    public void realmSet$isColorTwo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isColorTwoIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isColorTwoIndex, value);
        }
    }

    @Override
    public void realmSet$isColorThree(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isColorThreeIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isColorThreeIndex, value);
        }
    }

    @Override
    public void realmSet$isColorFour(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isColorFourIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isColorFourIndex, value);
        }
    }

    @Override
    public void realmSet$isColorFive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isColorFiveIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isColorFiveIndex, value);
        }
    }

    /**
     * Boolean column like the colour flags. During construction it is written only when
     * acceptDefaultValue is set.
     */
    @Override
    public void realmSet$eyesightGlasses(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.eyesightGlassesIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.eyesightGlassesIndex, value);
        }
    }

    @Override
    public void realmSet$eyesightDistance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.eyesightDistanceIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eyesightDistanceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.eyesightDistanceIndex);
            } else {
                proxyState.getRow().setString(columnInfo.eyesightDistanceIndex, value);
            }
        }
    }

    @Override
    public void realmSet$eyesightResult(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.eyesightResultIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eyesightResultIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.eyesightResultIndex);
            } else {
                proxyState.getRow().setString(columnInfo.eyesightResultIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isEyesightNumber(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isEyesightNumberIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isEyesightNumberIndex, value);
        }
    }

    @Override
    public void realmSet$isEyesightDetail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.isEyesightDetailIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isEyesightDetailIndex, value);
        }
    }

    /**
     * Left and right values are text, so a caller storing a number must turn it into a string
     * first; null clears the column.
     */
    @Override
    public void realmSet$eyesightLeftEyesightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.eyesightLeftEyesightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eyesightLeftEyesightNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.eyesightLeftEyesightNumberIndex);
            } else {
                proxyState.getRow().setString(columnInfo.eyesightLeftEyesightNumberIndex, value);
            }
        }
    }

    @Override
    public void realmSet$eyesightRightEyesightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.eyesightRightEyesightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eyesightRightEyesightNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.eyesightRightEyesightNumberIndex);
            } else {
                proxyState.getRow().setString(columnInfo.eyesightRightEyesightNumberIndex, value);
            }
        }
    }

    /**
     * time is written exactly as given; no format is imposed or checked here.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.timeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.timeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$morningRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.morningRemarkIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.morningRemarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.morningRemarkIndex);
            } else {
                proxyState.getRow().setString(columnInfo.morningRemarkIndex, value);
            }
        }
    }

    @Override
    public void realmSet$noonRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.noonRemarkIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.noonRemarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.noonRemarkIndex);
            } else {
                proxyState.getRow().setString(columnInfo.noonRemarkIndex, value);
            }
        }
    }

    @Override
    public void realmSet$nightRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.nightRemarkIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nightRemarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.nightRemarkIndex);
            } else {
                proxyState.getRow().setString(columnInfo.nightRemarkIndex, value);
            }
        }
    }

    /**
     * Each of the nine slot readings has its own setter and column, so writing a morning value
     * leaves noon and night untouched.
     */
    @Override
    public void realmSet$morningSystolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.morningSystolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.morningSystolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$morningDiastolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.morningDiastolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.morningDiastolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$morningHeartRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.morningHeartRateIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.morningHeartRateIndex, value);
        }
    }

    @Override
    public void realmSet$noonSystolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.noonSystolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.noonSystolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$noonDiastolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.noonDiastolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.noonDiastolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$noonHeartRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.noonHeartRateIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.noonHeartRateIndex, value);
        }
    }

    @Override
    public void realmSet$nightSystolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.nightSystolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.nightSystolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$nightDiastolicPressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.nightDiastolicPressureIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.nightDiastolicPressureIndex, value);
        }
    }

    @Override
    public void realmSet$nightHeartRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().a(columnInfo.nightHeartRateIndex, row.getIndex(), value, true);
        } else {

            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.nightHeartRateIndex, value);
        }

    }

    /**
     * Passing null clears the column in either phase. An empty string takes the non-null branch
     * and is stored as an empty string, which stays distinct from null.
     */
    @Override
    public void realmSet$medicineName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.medicineNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.medicineNameIndex, row.getIndex(), value, true);
            }
        }  else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.medicineNameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.medicineNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$medicineKind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.medicineKindIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.medicineKindIndex, row.getIndex(), value, true);
            }
        }  else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.medicineKindIndex);
            } else {
                proxyState.getRow().setString(columnInfo.medicineKindIndex, value);
            }
        }
    }

    @Override
    public void realmSet$medicineUsage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.medicineUsageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.medicineUsageIndex, row.getIndex(), value, true);
            }
        }  else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.medicineUsageIndex);
            } else {
                proxyState.getRow().setString(columnInfo.medicineUsageIndex, value);
            }
        }
    }

    /**
     * Last setter in schema order; it follows the same String pattern, including the null path in
     * both phases.
     */
    @Override
    public void realmSet$raminfTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.raminfTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.raminfTimeIndex, row.getIndex(), value, true);
            }
        }  else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.raminfTimeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.raminfTimeIndex, value);
            }
        }
    }

    /**
     * Exposes the ProxyState that injectObjectContext created, or null before injection. The
     * insert methods read realm and row through this to detect objects already bound to a realm.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Returns the single schema built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds the object schema for "DataDB" with one builder call per property, in the same order
     * as the DataDBColumnInfo fields. Each call gives a name, a RealmFieldType and three flags.
     * The last flag is false for create_date and every STRING property, and true for every other
     * INTEGER and BOOLEAN property, which matches the setters that offer a null path.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        // 51 equals the number of property calls that follow and the count passed to
        // DataDBColumnInfo's superclass.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("DataDB", 51, 0);
        builder.a("create_date", RealmFieldType.INTEGER, false, false, false);
        builder.a("sex", RealmFieldType.STRING, false, false, false);
        builder.a("age", RealmFieldType.INTEGER, false, false, true);
        builder.a("weight", RealmFieldType.INTEGER, false, false, true);
        builder.a("height", RealmFieldType.INTEGER, false, false, true);
        builder.a("nickname", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("heartRateState", RealmFieldType.INTEGER, false, false, true);
        builder.a("beats", RealmFieldType.STRING, false, false, false);
        builder.a("chartData", RealmFieldType.STRING, false, false, false);
        builder.a("score", RealmFieldType.INTEGER, false, false, true);
        builder.a("isOneVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isTwoVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isThreeVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isFourVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isFiveVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isSixVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isSevenVisibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("colorBlindCorrectNum", RealmFieldType.INTEGER, false, false, true);
        builder.a("colorBlindErrorNum", RealmFieldType.INTEGER, false, false, true);
        builder.a("colorBlindResult", RealmFieldType.STRING, false, false, false);
        builder.a("isColorOne", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isColorTwo", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isColorThree", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isColorFour", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isColorFive", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("eyesightGlasses", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("eyesightDistance", RealmFieldType.STRING, false, false, false);
        builder.a("eyesightResult", RealmFieldType.STRING, false, false, false);
        builder.a("isEyesightNumber", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isEyesightDetail", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("eyesightLeftEyesightNumber", RealmFieldType.STRING, false, false, false);
        builder.a("eyesightRightEyesightNumber", RealmFieldType.STRING, false, false, false);
        builder.a("time", RealmFieldType.STRING, false, false, false);
        builder.a("morningRemark", RealmFieldType.STRING, false, false, false);
        builder.a("noonRemark", RealmFieldType.STRING, false, false, false);
        builder.a("nightRemark", RealmFieldType.STRING, false, false, false);
        builder.a("morningSystolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("morningDiastolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("morningHeartRate", RealmFieldType.INTEGER, false, false, true);
        builder.a("noonSystolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("noonDiastolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("noonHeartRate", RealmFieldType.INTEGER, false, false, true);
        builder.a("nightSystolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("nightDiastolicPressure", RealmFieldType.INTEGER, false, false, true);
        builder.a("nightHeartRate", RealmFieldType.INTEGER, false, false, true);
        builder.a("medicineName", RealmFieldType.STRING, false, false, false);
        builder.a("medicineKind", RealmFieldType.STRING, false, false, false);
        builder.a("medicineUsage", RealmFieldType.STRING, false, false, false);
        builder.a("raminfTime", RealmFieldType.STRING, false, false, false);
        // The built schema is returned. schemaInfo keeps one instance for the class, while
        // createColumnInfo resolves indexes separately against whatever OsSchemaInfo it is given.
        return builder.a();

    }

    /**
     * Creates a new DataDBColumnInfo on every call with no caching, so a caller that wants one
     * shared instance per schema must keep the result.
     */
    public static DataDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataDBColumnInfo(schemaInfo);
    }

    // Writes only the non-null fields of the object into a new row.
    public static long insert(Realm realm, DataDB object, Map<RealmModel, Long> cache) {
        // An object already bound to a realm at the same file path is returned as its existing row
        // index, with nothing written or cached. Only paths are compared, so an object from
        // another Realm instance on the same file also counts as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        // Table, native pointer and column info are fetched from the target realm. The indexes
        // come from the target's schema, not from the object's own columnInfo, since a plain
        // object has none.
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        DataDBColumnInfo columnInfo = (DataDBColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        // The row is created before any field is read. The cache entry is added at once, so the
        // object maps to this row from the start.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // create_date is read as a Number and written with longValue. When it is null the column
        // is skipped, so the new row keeps whatever that column starts with.
        Number realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
        }
        // Null strings are skipped rather than written, leaving the column as created;
        // insertOrUpdate writes an explicit null in the same case.
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        }
        // age, weight and height are primitive, so they are always written, and 0 is stored as 0
        // rather than left unset.
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateStateIndex, rowIndex, object.realmGet$heartRateState(), false);
        String realmGet$beats = object.realmGet$beats();
        if (realmGet$beats != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beatsIndex, rowIndex, realmGet$beats, false);
        }
        String realmGet$chartData = object.realmGet$chartData();
        if (realmGet$chartData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataIndex, rowIndex, realmGet$chartData, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
        // Boolean properties are always written, so false is stored explicitly, just like true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOneVisibilityIndex, rowIndex, object.realmGet$isOneVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwoVisibilityIndex, rowIndex, object.realmGet$isTwoVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreeVisibilityIndex, rowIndex, object.realmGet$isThreeVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFourVisibilityIndex, rowIndex, object.realmGet$isFourVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFiveVisibilityIndex, rowIndex, object.realmGet$isFiveVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSixVisibilityIndex, rowIndex, object.realmGet$isSixVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSevenVisibilityIndex, rowIndex, object.realmGet$isSevenVisibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindCorrectNumIndex, rowIndex, object.realmGet$colorBlindCorrectNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindErrorNumIndex, rowIndex, object.realmGet$colorBlindErrorNum(), false);
        String realmGet$colorBlindResult = object.realmGet$colorBlindResult();
        if (realmGet$colorBlindResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorBlindResultIndex, rowIndex, realmGet$colorBlindResult, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorOneIndex, rowIndex, object.realmGet$isColorOne(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorTwoIndex, rowIndex, object.realmGet$isColorTwo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorThreeIndex, rowIndex, object.realmGet$isColorThree(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFourIndex, rowIndex, object.realmGet$isColorFour(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFiveIndex, rowIndex, object.realmGet$isColorFive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.eyesightGlassesIndex, rowIndex, object.realmGet$eyesightGlasses(), false);
        String realmGet$eyesightDistance = object.realmGet$eyesightDistance();
        if (realmGet$eyesightDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightDistanceIndex, rowIndex, realmGet$eyesightDistance, false);
        }
        String realmGet$eyesightResult = object.realmGet$eyesightResult();
        if (realmGet$eyesightResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightResultIndex, rowIndex, realmGet$eyesightResult, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightNumberIndex, rowIndex, object.realmGet$isEyesightNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightDetailIndex, rowIndex, object.realmGet$isEyesightDetail(), false);
        String realmGet$eyesightLeftEyesightNumber = object.realmGet$eyesightLeftEyesightNumber();
        if (realmGet$eyesightLeftEyesightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightLeftEyesightNumberIndex, rowIndex, realmGet$eyesightLeftEyesightNumber, false);
        }
        String realmGet$eyesightRightEyesightNumber = object.realmGet$eyesightRightEyesightNumber();
        if (realmGet$eyesightRightEyesightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightRightEyesightNumberIndex, rowIndex, realmGet$eyesightRightEyesightNumber, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        String realmGet$morningRemark = object.realmGet$morningRemark();
        if (realmGet$morningRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.morningRemarkIndex, rowIndex, realmGet$morningRemark, false);
        }
        String realmGet$noonRemark = object.realmGet$noonRemark();
        if (realmGet$noonRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noonRemarkIndex, rowIndex, realmGet$noonRemark, false);
        }
        String realmGet$nightRemark = object.realmGet$nightRemark();
        if (realmGet$nightRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nightRemarkIndex, rowIndex, realmGet$nightRemark, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.morningSystolicPressureIndex, rowIndex, object.realmGet$morningSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.morningDiastolicPressureIndex, rowIndex, object.realmGet$morningDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.morningHeartRateIndex, rowIndex, object.realmGet$morningHeartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonSystolicPressureIndex, rowIndex, object.realmGet$noonSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonDiastolicPressureIndex, rowIndex, object.realmGet$noonDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonHeartRateIndex, rowIndex, object.realmGet$noonHeartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightSystolicPressureIndex, rowIndex, object.realmGet$nightSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightDiastolicPressureIndex, rowIndex, object.realmGet$nightDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightHeartRateIndex, rowIndex, object.realmGet$nightHeartRate(), false);
        String realmGet$medicineName = object.realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameIndex, rowIndex, realmGet$medicineName, false);
        }
        String realmGet$medicineKind = object.realmGet$medicineKind();
        if (realmGet$medicineKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineKindIndex, rowIndex, realmGet$medicineKind, false);
        }
        String realmGet$medicineUsage = object.realmGet$medicineUsage();
        if (realmGet$medicineUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineUsageIndex, rowIndex, realmGet$medicineUsage, false);
        }
        String realmGet$raminfTime = object.realmGet$raminfTime();
        if (realmGet$raminfTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raminfTimeIndex, rowIndex, realmGet$raminfTime, false);
        }
        // Returns the new row's index, the same number stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are looked up once for the whole
     * batch, and then each object gets its own row. An object already in the cache is skipped
     * entirely, so an object repeated in the iterator, or inserted earlier with the same cache,
     * yields only one row.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        DataDBColumnInfo columnInfo = (DataDBColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        // The loop ends when the iterator is exhausted. An empty iterator still looks up the table
        // and column info but creates no rows.
        while (objects.hasNext()) {
            // Each element is cast to DataDB, so an element of another model type throws
            // ClassCastException after earlier elements have been written. The reference is held
            // as DataDBAccessor, and the cache puts go through a raw Map, which the rawtypes and
            // unchecked suppression covers.
            DataDBAccessor object = (DataDB) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already bound to a realm at the same path are not copied. Their existing
                // row index is cached, so later occurrences of the same object are skipped by the
                // containsKey test.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                // As in the single insert, the row is created and cached before any field of this
                // object is read.
                long rowIndex = OsObject.createRow(table);
                ((Map) cache).put(object, rowIndex);
                // From here the field copy matches the single-object insert line for line:
                // create_date and null strings are skipped, and primitives are always written.
                Number realmGet$create_date = object.realmGet$create_date();
                if (realmGet$create_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
                }
                String realmGet$sex = object.realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                String realmGet$avatar = object.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heartRateStateIndex, rowIndex, object.realmGet$heartRateState(), false);
                String realmGet$beats = object.realmGet$beats();
                if (realmGet$beats != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beatsIndex, rowIndex, realmGet$beats, false);
                }
                String realmGet$chartData = object.realmGet$chartData();
                if (realmGet$chartData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chartDataIndex, rowIndex, realmGet$chartData, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOneVisibilityIndex, rowIndex, object.realmGet$isOneVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwoVisibilityIndex, rowIndex, object.realmGet$isTwoVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreeVisibilityIndex, rowIndex, object.realmGet$isThreeVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFourVisibilityIndex, rowIndex, object.realmGet$isFourVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFiveVisibilityIndex, rowIndex, object.realmGet$isFiveVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSixVisibilityIndex, rowIndex, object.realmGet$isSixVisibility(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSevenVisibilityIndex, rowIndex, object.realmGet$isSevenVisibility(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindCorrectNumIndex, rowIndex, object.realmGet$colorBlindCorrectNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindErrorNumIndex, rowIndex, object.realmGet$colorBlindErrorNum(), false);
                String realmGet$colorBlindResult = object.realmGet$colorBlindResult();
                if (realmGet$colorBlindResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorBlindResultIndex, rowIndex, realmGet$colorBlindResult, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorOneIndex, rowIndex, object.realmGet$isColorOne(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorTwoIndex, rowIndex, object.realmGet$isColorTwo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorThreeIndex, rowIndex, object.realmGet$isColorThree(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFourIndex, rowIndex, object.realmGet$isColorFour(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFiveIndex, rowIndex, object.realmGet$isColorFive(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.eyesightGlassesIndex, rowIndex, object.realmGet$eyesightGlasses(), false);
                String realmGet$eyesightDistance = object.realmGet$eyesightDistance();
                if (realmGet$eyesightDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eyesightDistanceIndex, rowIndex, realmGet$eyesightDistance, false);
                }
                String realmGet$eyesightResult = object.realmGet$eyesightResult();
                if (realmGet$eyesightResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eyesightResultIndex, rowIndex, realmGet$eyesightResult, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightNumberIndex, rowIndex, object.realmGet$isEyesightNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightDetailIndex, rowIndex, object.realmGet$isEyesightDetail(), false);
                String realmGet$eyesightLeftEyesightNumber = object.realmGet$eyesightLeftEyesightNumber();
                if (realmGet$eyesightLeftEyesightNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eyesightLeftEyesightNumberIndex, rowIndex, realmGet$eyesightLeftEyesightNumber, false);
                }
                String realmGet$eyesightRightEyesightNumber = object.realmGet$eyesightRightEyesightNumber();
                if (realmGet$eyesightRightEyesightNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eyesightRightEyesightNumberIndex, rowIndex, realmGet$eyesightRightEyesightNumber, false);
                }
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                }
                String realmGet$morningRemark = object.realmGet$morningRemark();
                if (realmGet$morningRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.morningRemarkIndex, rowIndex, realmGet$morningRemark, false);
                }
                String realmGet$noonRemark = object.realmGet$noonRemark();
                if (realmGet$noonRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noonRemarkIndex, rowIndex, realmGet$noonRemark, false);
                }
                String realmGet$nightRemark = object.realmGet$nightRemark();
                if (realmGet$nightRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nightRemarkIndex, rowIndex, realmGet$nightRemark, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.morningSystolicPressureIndex, rowIndex, object.realmGet$morningSystolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.morningDiastolicPressureIndex, rowIndex, object.realmGet$morningDiastolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.morningHeartRateIndex, rowIndex, object.realmGet$morningHeartRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noonSystolicPressureIndex, rowIndex, object.realmGet$noonSystolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noonDiastolicPressureIndex, rowIndex, object.realmGet$noonDiastolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noonHeartRateIndex, rowIndex, object.realmGet$noonHeartRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nightSystolicPressureIndex, rowIndex, object.realmGet$nightSystolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nightDiastolicPressureIndex, rowIndex, object.realmGet$nightDiastolicPressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nightHeartRateIndex, rowIndex, object.realmGet$nightHeartRate(), false);
                String realmGet$medicineName = object.realmGet$medicineName();
                if (realmGet$medicineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineNameIndex, rowIndex, realmGet$medicineName, false);
                }
                String realmGet$medicineKind = object.realmGet$medicineKind();
                if (realmGet$medicineKind != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineKindIndex, rowIndex, realmGet$medicineKind, false);
                }
                String realmGet$medicineUsage = object.realmGet$medicineUsage();
                if (realmGet$medicineUsage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineUsageIndex, rowIndex, realmGet$medicineUsage, false);
                }
                String realmGet$raminfTime = object.realmGet$raminfTime();
                if (realmGet$raminfTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.raminfTimeIndex, rowIndex, realmGet$raminfTime, false);
                }
            }
        }
    }

    // Writes every field into a new row, explicitly nulling the null ones.
    public static long insertOrUpdate(Realm realm, DataDB object, Map<RealmModel, Long> cache) {
        // Same short-circuit as insert: an object bound to a realm with the same path returns its
        // existing row index and is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        DataDBColumnInfo columnInfo = (DataDBColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        // The row is created and cached before any field is read, the same as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
        } else {
            // Unlike insert, a null create_date is written as an explicit null, so the column ends
            // up null rather than left as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.create_dateIndex, rowIndex, false);
        }
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        } else {
            // A null string becomes an explicit null cell. This branch is the only difference from
            // insert for sex, and the same pattern repeats for each String property below.
            Table.nativeSetNull(tableNativePtr, columnInfo.sexIndex, rowIndex, false);
        }
        // Primitives are written exactly as in insert, since they have no null case to handle
        // differently.
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateStateIndex, rowIndex, object.realmGet$heartRateState(), false);
        String realmGet$beats = object.realmGet$beats();
        if (realmGet$beats != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beatsIndex, rowIndex, realmGet$beats, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beatsIndex, rowIndex, false);
        }
        String realmGet$chartData = object.realmGet$chartData();
        if (realmGet$chartData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataIndex, rowIndex, realmGet$chartData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chartDataIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOneVisibilityIndex, rowIndex, object.realmGet$isOneVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwoVisibilityIndex, rowIndex, object.realmGet$isTwoVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreeVisibilityIndex, rowIndex, object.realmGet$isThreeVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFourVisibilityIndex, rowIndex, object.realmGet$isFourVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFiveVisibilityIndex, rowIndex, object.realmGet$isFiveVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSixVisibilityIndex, rowIndex, object.realmGet$isSixVisibility(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSevenVisibilityIndex, rowIndex, object.realmGet$isSevenVisibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindCorrectNumIndex, rowIndex, object.realmGet$colorBlindCorrectNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBlindErrorNumIndex, rowIndex, object.realmGet$colorBlindErrorNum(), false);
        String realmGet$colorBlindResult = object.realmGet$colorBlindResult();
        if (realmGet$colorBlindResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorBlindResultIndex, rowIndex, realmGet$colorBlindResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorBlindResultIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorOneIndex, rowIndex, object.realmGet$isColorOne(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorTwoIndex, rowIndex, object.realmGet$isColorTwo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorThreeIndex, rowIndex, object.realmGet$isColorThree(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFourIndex, rowIndex, object.realmGet$isColorFour(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isColorFiveIndex, rowIndex, object.realmGet$isColorFive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.eyesightGlassesIndex, rowIndex, object.realmGet$eyesightGlasses(), false);
        String realmGet$eyesightDistance = object.realmGet$eyesightDistance();
        if (realmGet$eyesightDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightDistanceIndex, rowIndex, realmGet$eyesightDistance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyesightDistanceIndex, rowIndex, false);
        }
        String realmGet$eyesightResult = object.realmGet$eyesightResult();
        if (realmGet$eyesightResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightResultIndex, rowIndex, realmGet$eyesightResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyesightResultIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightNumberIndex, rowIndex, object.realmGet$isEyesightNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEyesightDetailIndex, rowIndex, object.realmGet$isEyesightDetail(), false);
        String realmGet$eyesightLeftEyesightNumber = object.realmGet$eyesightLeftEyesightNumber();
        if (realmGet$eyesightLeftEyesightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightLeftEyesightNumberIndex, rowIndex, realmGet$eyesightLeftEyesightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyesightLeftEyesightNumberIndex, rowIndex, false);
        }
        String realmGet$eyesightRightEyesightNumber = object.realmGet$eyesightRightEyesightNumber();
        if (realmGet$eyesightRightEyesightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyesightRightEyesightNumberIndex, rowIndex, realmGet$eyesightRightEyesightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyesightRightEyesightNumberIndex, rowIndex, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$morningRemark = object.realmGet$morningRemark();
        if (realmGet$morningRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.morningRemarkIndex, rowIndex, realmGet$morningRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.morningRemarkIndex, rowIndex, false);
        }
        String realmGet$noonRemark = object.realmGet$noonRemark();
        if (realmGet$noonRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noonRemarkIndex, rowIndex, realmGet$noonRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noonRemarkIndex, rowIndex, false);
        }
        String realmGet$nightRemark = object.realmGet$nightRemark();
        if (realmGet$nightRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nightRemarkIndex, rowIndex, realmGet$nightRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nightRemarkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.morningSystolicPressureIndex, rowIndex, object.realmGet$morningSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.morningDiastolicPressureIndex, rowIndex, object.realmGet$morningDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.morningHeartRateIndex, rowIndex, object.realmGet$morningHeartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonSystolicPressureIndex, rowIndex, object.realmGet$noonSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonDiastolicPressureIndex, rowIndex, object.realmGet$noonDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noonHeartRateIndex, rowIndex, object.realmGet$noonHeartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightSystolicPressureIndex, rowIndex, object.realmGet$nightSystolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightDiastolicPressureIndex, rowIndex, object.realmGet$nightDiastolicPressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nightHeartRateIndex, rowIndex, object.realmGet$nightHeartRate(), false);
        String realmGet$medicineName = object.realmGet$medicineName();
        if (realmGet$medicineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineNameIndex, rowIndex, realmGet$medicineName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineNameIndex, rowIndex, false);
        }
        String realmGet$medicineKind = object.realmGet$medicineKind();
        if (realmGet$medicineKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineKindIndex, rowIndex, realmGet$medicineKind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineKindIndex, rowIndex, false);
        }
        String realmGet$medicineUsage = object.realmGet$medicineUsage();
        if (realmGet$medicineUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineUsageIndex, rowIndex, realmGet$medicineUsage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineUsageIndex, rowIndex, false);
        }
        String realmGet$raminfTime = object.realmGet$raminfTime();
        if (realmGet$raminfTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raminfTimeIndex, rowIndex, realmGet$raminfTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.raminfTimeIndex, rowIndex, false);
        }
        // Returns the new row's index, matching the value just stored in the cache.
        return rowIndex;
    }


    /**
     * Lists every property in schema order as {name:value} pairs joined by commas inside "DataDB =
     * proxy[...]". For example, create_date 1000, sex null and age 30 begin "DataDB =
     * proxy[{create_date:1000},{sex:null},{age:30},". Each nullable getter is called twice, once
     * for the test and once for the value, and each call repeats the realm check.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so an object this test rejects is reported as "Invalid
        // object" and none of the getters below is called.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataDB = proxy[");
        stringBuilder.append("{create_date:");
        // The (Object) cast sends the Long through append(Object), which prints its decimal value,
        // for example 1000. A null create_date prints the text null.
        stringBuilder.append(realmGet$create_date() != null ? (Object) realmGet$create_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        // Both branches are Strings here, so append(String) is chosen without a cast. A null sex
        // still prints as the four letters null.
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        // The (int) cast is redundant on an int getter; append(int) prints the decimal value, for
        // example 30.
        stringBuilder.append((int)realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append((int)realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append((int)realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? (Object) realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? (Object) realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append((int)realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartRateState:");
        stringBuilder.append((int)realmGet$heartRateState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beats:");
        stringBuilder.append(realmGet$beats() != null ? (Object) realmGet$beats() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartData:");
        stringBuilder.append(realmGet$chartData() != null ? (Object) realmGet$chartData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append((int)realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOneVisibility:");
        // append(boolean) prints true or false, and the (boolean) cast does not change the value.
        stringBuilder.append((boolean)realmGet$isOneVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTwoVisibility:");
        stringBuilder.append((boolean)realmGet$isTwoVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isThreeVisibility:");
        stringBuilder.append((boolean)realmGet$isThreeVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFourVisibility:");
        stringBuilder.append((boolean)realmGet$isFourVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFiveVisibility:");
        stringBuilder.append((boolean)realmGet$isFiveVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSixVisibility:");
        stringBuilder.append((boolean)realmGet$isSixVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSevenVisibility:");
        stringBuilder.append((boolean)realmGet$isSevenVisibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBlindCorrectNum:");
        stringBuilder.append((int)realmGet$colorBlindCorrectNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBlindErrorNum:");
        stringBuilder.append((int)realmGet$colorBlindErrorNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBlindResult:");
        stringBuilder.append(realmGet$colorBlindResult() != null ? (Object) realmGet$colorBlindResult() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isColorOne:");
        stringBuilder.append((boolean)realmGet$isColorOne());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isColorTwo:");
        stringBuilder.append((boolean)realmGet$isColorTwo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isColorThree:");
        stringBuilder.append((boolean)realmGet$isColorThree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isColorFour:");
        stringBuilder.append((boolean)realmGet$isColorFour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isColorFive:");
        stringBuilder.append((boolean)realmGet$isColorFive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyesightGlasses:");
        stringBuilder.append((boolean)realmGet$eyesightGlasses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyesightDistance:");
        stringBuilder.append(realmGet$eyesightDistance() != null ? (Object) realmGet$eyesightDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyesightResult:");
        stringBuilder.append(realmGet$eyesightResult() != null ? (Object) realmGet$eyesightResult() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEyesightNumber:");
        stringBuilder.append((boolean)realmGet$isEyesightNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEyesightDetail:");
        stringBuilder.append((boolean)realmGet$isEyesightDetail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyesightLeftEyesightNumber:");
        stringBuilder.append(realmGet$eyesightLeftEyesightNumber() != null ? (Object)realmGet$eyesightLeftEyesightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyesightRightEyesightNumber:");
        stringBuilder.append(realmGet$eyesightRightEyesightNumber() != null ? (Object)realmGet$eyesightRightEyesightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? (Object) realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningRemark:");
        stringBuilder.append(realmGet$morningRemark() != null ? (Object) realmGet$morningRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noonRemark:");
        stringBuilder.append(realmGet$noonRemark() != null ? (Object) realmGet$noonRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nightRemark:");
        stringBuilder.append(realmGet$nightRemark() != null ? (Object) realmGet$nightRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningSystolicPressure:");
        stringBuilder.append((int)realmGet$morningSystolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningDiastolicPressure:");
        stringBuilder.append((int)realmGet$morningDiastolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningHeartRate:");
        stringBuilder.append((int)realmGet$morningHeartRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noonSystolicPressure:");
        stringBuilder.append((int)realmGet$noonSystolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noonDiastolicPressure:");
        stringBuilder.append((int)realmGet$noonDiastolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noonHeartRate:");
        stringBuilder.append((int)realmGet$noonHeartRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nightSystolicPressure:");
        stringBuilder.append((int)realmGet$nightSystolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nightDiastolicPressure:");
        stringBuilder.append((int)realmGet$nightDiastolicPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nightHeartRate:");
        stringBuilder.append((int)realmGet$nightHeartRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineName:");
        stringBuilder.append(realmGet$medicineName() != null ? (Object) realmGet$medicineName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineKind:");
        stringBuilder.append(realmGet$medicineKind() != null ? (Object) realmGet$medicineKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicineUsage:");
        stringBuilder.append(realmGet$medicineUsage() != null ? (Object) realmGet$medicineUsage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{raminfTime:");
        stringBuilder.append(realmGet$raminfTime() != null ? (Object) realmGet$raminfTime() : "null");
        stringBuilder.append("}");
        // Each earlier pair appends its comma before the next pair starts, so the list closes with
        // no trailing comma. A property added after raminfTime must append its own leading comma
        // first.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
