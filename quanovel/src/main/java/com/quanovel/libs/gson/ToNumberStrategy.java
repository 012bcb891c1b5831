/*
 * Reads the next JSON number from a JsonReader and chooses its Number representation.
 */
package com.quanovel.libs.gson;

import com.quanovel.libs.gson.stream.JsonReader;

import java.io.IOException;

public interface ToNumberStrategy {
  public Number readNumber(JsonReader in) throws IOException;
}
