/*
 * Deprecated contract that builds a java.text Format from a name, an argument string and a locale.
 */
package com.quanovel.libs.commons.lang3.text;

import java.text.Format;
import java.util.Locale;

@Deprecated
public interface FormatFactory {
  public Format getFormat(String name, String arguments, Locale locale);
}
