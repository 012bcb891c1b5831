/*
 * Lets a deserializer pass a nested JsonElement back for conversion to a given Type.
 */
package com.quanovel.libs.gson;

import java.lang.reflect.Type;

public interface JsonDeserializationContext {
  public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;
}
