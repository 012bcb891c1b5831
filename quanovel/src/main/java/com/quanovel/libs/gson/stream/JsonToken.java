/*
 * Lists the ten kinds of token that a JSON stream reader can report.
 */
package com.quanovel.libs.gson.stream;

public enum JsonToken {
  BEGIN_ARRAY,
  END_ARRAY,
  BEGIN_OBJECT,
  END_OBJECT,
  NAME,
  STRING,
  NUMBER,
  BOOLEAN,
  NULL,
  END_DOCUMENT;
}
