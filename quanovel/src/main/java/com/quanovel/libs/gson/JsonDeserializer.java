/*
 * Custom conversion of a JsonElement into T, with a context for nested values.
 */
package com.quanovel.libs.gson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
