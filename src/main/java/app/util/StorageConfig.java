/*
 * Works out storage paths in a static initializer that runs once, when the class is first used,
 * and sets initialized to true as its last step. The root falls back to a fixed path when external
 * storage is not mounted.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public class StorageConfig {

    public static boolean initialized = false;

    //存储根路径
    public static final String storageRoot;

    /**
     * App根路径
     */
    public static final String appRootDir;

    static {
        //不可变路径（相对路径）
        String rootDir = "expresscarpooling";
        // Built from the external storage directory whatever its mount state, unlike storageRoot
        // below.
        appRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + rootDir;
        //App配置目录
        String netCache = appRootDir + File.separator + "net_cache";
        String imageDir = appRootDir + File.separator + "image";
        String serviceDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/service";
        String apkDir = appRootDir + File.separator + "update" + File.separator + "apk";

        String mediaRoot;
        // The mount state is compared ignoring case, and any state other than mounted selects the
        // fixed fallback path.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            mediaRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            mediaRoot = "/mnt/sdcard";
        }
        //存储根路径
        storageRoot = mediaRoot;
        //证书存储路径
        String certificatePath = storageRoot + "/certificate/";
        // Set last, so a true value means every path above has been assigned.
        initialized = true;
    }

}
