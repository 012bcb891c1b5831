/*
 * Contract for a holder whose value of type T can be read and replaced.
 */
package com.quanovel.libs.commons.lang3.mutable;

public interface Mutable<T> {
  public T getValue();

  public void setValue(T val);
}
