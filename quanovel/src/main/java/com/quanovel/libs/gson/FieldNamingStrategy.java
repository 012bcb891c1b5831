/*
 * Maps a reflected Field to the name used for it in JSON.
 */
package com.quanovel.libs.gson;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
  public String translateName(Field f);
}
