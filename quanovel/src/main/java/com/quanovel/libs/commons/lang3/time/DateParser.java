/*
 * Contract for turning date text into a Date with a fixed pattern, time zone and locale, each
 * exposed through a getter. Each parse form comes with or without a ParsePosition, and a Calendar
 * overload fills the given calendar and returns a boolean instead of a Date.
 */
package com.quanovel.libs.commons.lang3.time;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public interface DateParser {
  public Date parse(String source) throws ParseException;

  public Date parse(String source, ParsePosition pos);

  public Object parseObject(String source) throws ParseException;

  public Object parseObject(String source, ParsePosition pos);

  public String getPattern();

  public TimeZone getTimeZone();

  public Locale getLocale();

  public boolean parse(String source, ParsePosition pos, Calendar calendar);
}
