/*
 * Stand-in (in-memory Realm): the generated model interface of DataDB (Realm names it
 * <package>_DataDBRealmProxyInterface); DataDB overrides these getters.
 */
package io.realm;

/**
 * Only getters are declared here; Realm's generated interface also declares a realmSet$ setter for
 * each field.
 */
public interface com_raldator_pocketmedical_util_DataDBRealmProxyInterface {
    int realmGet$type();
    Long realmGet$create_date();
    int realmGet$age();
    int realmGet$height();
    int realmGet$weight();
    String realmGet$sex();
    String realmGet$avatar();
    String realmGet$nickname();
    boolean realmGet$eyesightGlasses();
    String realmGet$eyesightDistance();
    String realmGet$eyesightResult();
    String realmGet$eyesightLeftEyesightNumber();
    String realmGet$eyesightRightEyesightNumber();
    int realmGet$score();
    String realmGet$beats();
    boolean realmGet$isOneVisibility();
    boolean realmGet$isTwoVisibility();
    boolean realmGet$isThreeVisibility();
    boolean realmGet$isFourVisibility();
    boolean realmGet$isFiveVisibility();
    boolean realmGet$isSixVisibility();
    boolean realmGet$isSevenVisibility();
    String realmGet$chartData();
    int realmGet$heartRateState();
    int realmGet$colorBlindCorrectNum();
    int realmGet$colorBlindErrorNum();
    String realmGet$colorBlindResult();
    boolean realmGet$isColorOne();
    boolean realmGet$isColorTwo();
    boolean realmGet$isColorThree();
    boolean realmGet$isColorFour();
    boolean realmGet$isColorFive();
    boolean realmGet$isEyesightDetail();
    boolean realmGet$isEyesightNumber();
    String realmGet$time();
    String realmGet$morningRemark();
    int realmGet$morningSystolicPressure();
    int realmGet$morningDiastolicPressure();
    int realmGet$morningHeartRate();
    String realmGet$noonRemark();
    int realmGet$noonSystolicPressure();
    int realmGet$noonDiastolicPressure();
    int realmGet$noonHeartRate();
    String realmGet$nightRemark();
    int realmGet$nightSystolicPressure();
    int realmGet$nightDiastolicPressure();
    int realmGet$nightHeartRate();
    String realmGet$medicineName();
    String realmGet$medicineKind();
    String realmGet$medicineUsage();
    String realmGet$raminfTime();
}
