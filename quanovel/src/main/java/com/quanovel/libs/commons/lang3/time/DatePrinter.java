/*
 * Contract for formatting an instant, given as epoch millis, a Date or a Calendar, with a fixed
 * pattern, time zone and locale. Each input type has three overloads: one returns a String, one
 * appends to any Appendable and returns it as its own type, and a deprecated one uses
 * StringBuffer. A java.text-style overload takes an Object and a FieldPosition.
 */
package com.quanovel.libs.commons.lang3.time;

import java.text.FieldPosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public interface DatePrinter {
  public String format(long millis);

  public String format(Date date);

  public String format(Calendar calendar);

  public <B extends Appendable> B format(long millis, B buf);

  public <B extends Appendable> B format(Date date, B buf);

  public <B extends Appendable> B format(Calendar calendar, B buf);

  @Deprecated
  public StringBuffer format(long millis, StringBuffer buf);

  @Deprecated
  public StringBuffer format(Date date, StringBuffer buf);

  @Deprecated
  public StringBuffer format(Calendar calendar, StringBuffer buf);

  public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos);

  public String getPattern();

  public TimeZone getTimeZone();

  public Locale getLocale();
}
