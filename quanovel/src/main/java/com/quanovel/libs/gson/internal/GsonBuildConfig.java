/*
 * Holds the library version as a constant; the private constructor prevents any instance from
 * being created.
 */
package com.quanovel.libs.gson.internal;

public final class GsonBuildConfig {
  public static final String VERSION = "2.10.1";

  private GsonBuildConfig() {
  }
}
