/*
 * Decides, per field and per class, whether Gson leaves it out.
 */
package com.quanovel.libs.gson;

public interface ExclusionStrategy {
  public boolean shouldSkipField(FieldAttributes f);

  public boolean shouldSkipClass(Class<?> clazz);
}
