/*
 * Static hook through which internal code asks a JsonReader to treat a pending name as a value.
 * INSTANCE is null until it is assigned.
 */
package com.quanovel.libs.gson.internal;

import com.quanovel.libs.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonReaderInternalAccess {
  public static JsonReaderInternalAccess INSTANCE;

  public abstract void promoteNameToValue(JsonReader reader) throws IOException;
}
