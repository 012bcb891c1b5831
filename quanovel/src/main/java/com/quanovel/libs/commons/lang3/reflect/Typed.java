/*
 * Functional contract that exposes a reflective Type describing a value's type.
 */
package com.quanovel.libs.commons.lang3.reflect;

import java.lang.reflect.Type;

@FunctionalInterface
public interface Typed<T> {
  public Type getType();
}
