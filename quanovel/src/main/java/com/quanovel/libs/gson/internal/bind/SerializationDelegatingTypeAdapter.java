/*
 * Type adapter that also exposes the adapter to which it hands serialization.
 */
package com.quanovel.libs.gson.internal.bind;

import com.quanovel.libs.gson.TypeAdapter;

public abstract class SerializationDelegatingTypeAdapter<T> extends TypeAdapter<T> {
  public abstract TypeAdapter<T> getSerializationDelegate();
}
