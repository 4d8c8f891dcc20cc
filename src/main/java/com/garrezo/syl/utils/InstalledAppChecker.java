/*
 * Checks whether a package name appears among the packages that the PackageManager reports as
 * installed.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测应用是否安装的类
 */

public final class InstalledAppChecker {
  /**
   * 判断指定包名的应用是否已安装
   */

  public static boolean isPackageInstalled(Context context, String packageName) {
    final PackageManager packageManager = context.getPackageManager();
    // Flags of 0 request plain package info. A null list leaves the name list empty, so the result
    // is false.
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
    List<String> pName = new ArrayList<>();
    if (pinfo != null) {
      for (int i = 0; i < pinfo.size(); i++) {
        String pn = pinfo.get(i).packageName;
        pName.add(pn);
      }
    }
    // This is an exact, case-sensitive match on the full package name.
    return pName.contains(packageName);
  }
}
