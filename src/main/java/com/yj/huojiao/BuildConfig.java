/*
 * The build constants Gradle's buildConfigField would generate for this app (the app is built by Maven here).
 */
package com.yj.huojiao;

public final class BuildConfig {
  // 国内版（地图导航用国内坐标系与国内地图）
  public static final boolean isMainland = true;
}
