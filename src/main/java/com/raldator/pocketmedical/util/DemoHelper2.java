/*
 * Requests device identifiers from the MdidSdkHelper SDK and passes the OAID, or a failure
 * description, to an AppIdsUpdater. getDeviceIds starts the SDK with this object as its listener
 * and maps known return codes to OnFaild messages, while the identifiers arrive later in
 * OnSupport. Every report is skipped when no updater was given.
 */
package com.raldator.pocketmedical.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class DemoHelper2 implements IIdentifierListener {

  public static final String TAG = "DemoHelper2";
  public AppIdsUpdater _listener;
  public DemoHelper2(AppIdsUpdater callback) {
    this._listener = callback;
  }
  private int CallFromReflect(Context context) {
    return MdidSdkHelper.InitSdk(context, true, this);
  }

  @Override public void OnSupport(boolean support, IdSupplier idSupplier) {
    // A null supplier is reported as a failure; otherwise the OAID is forwarded whatever the
    // support flag says.
    if (idSupplier == null) {
      if (_listener != null) _listener.OnFaild("不支持");
      return;
    }


    String OAID = idSupplier.getOAID();
    String VAID = idSupplier.getVAID();
    String AAID = idSupplier.getAAID();
    StringBuilder builder = new StringBuilder();
    builder.append("support: ").append(support ? "true" : "false").append("\n");
    builder.append("OAID: ").append(OAID).append("\n");
    builder.append("VAID: ").append(VAID).append("\n");
    builder.append("AAID: ").append(AAID).append("\n");

    if (_listener != null) _listener.OnIdsAvalid(OAID);
  }
  public void getDeviceIds(Context cxt) {
    Log.i(TAG, "getDeviceIds: ");
    int errCode = 0;
    try {
      // If InitSdk throws, errCode stays 0, which matches none of the codes below, so the updater
      // hears nothing from this method.
      errCode = CallFromReflect(cxt);
    } catch (Exception e) {}
    if (errCode == 1008612) {
      if (_listener != null) _listener.OnFaild("不支持的设备");
    } else if (errCode == 1008613) {
      if (_listener != null) _listener.OnFaild("加载配置文件出错");
    } else if (errCode == 1008611) {
      if (_listener != null) _listener.OnFaild("不支持的设备厂商");
    } else if (errCode == 1008614) {
      if (_listener != null)
        _listener.OnFaild(
                "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
    } else if (errCode == 1008615) {
      if (_listener != null) _listener.OnFaild("反射调用出错");
    }
  }
  public interface AppIdsUpdater {
    /**
     * Receives the OAID once it is available.
     *
     * @param ids the OAID
     */
    void OnIdsAvalid(@NonNull String ids);
    void OnFaild(@NonNull String desc);
  }

}
