/*
 * Zero-argument factory method that yields a T.
 */
package com.quanovel.libs.gson.internal;

public interface ObjectConstructor<T>
{
  T construct();
}
