/*
 * Produces a TypeAdapter for a TypeToken, given the Gson instance that asks for it.
 */
package com.quanovel.libs.gson;

import com.quanovel.libs.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
