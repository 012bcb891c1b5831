/*
 * Supplies an instance of T for a requested reflective Type.
 */
package com.quanovel.libs.gson;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {
  public T createInstance(Type type);
}
