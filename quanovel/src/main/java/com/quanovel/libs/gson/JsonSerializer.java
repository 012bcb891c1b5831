/*
 * Custom conversion of T into a JsonElement, with a context for nested values.
 */
package com.quanovel.libs.gson;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
  public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
