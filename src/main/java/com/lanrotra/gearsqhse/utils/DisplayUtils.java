/*
 * Converts date, time and date-time strings from one pattern to another, and turns epoch
 * milliseconds, prices and integers into display text; it also converts dp to pixels. Each string
 * converter parses with an English-locale formatter built from the source pattern, then formats
 * again with one built from the target pattern. On any parse or pattern error it logs and returns
 * the input unchanged, so callers still get text they can show. Only the user-timezone variant
 * reads shared state: the user info held by SharedPrefsHandler, which it uses to shift a UTC value
 * into the user's zone.
 */
package com.lanrotra.gearsqhse.utils;

import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.text.DecimalFormat;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class DisplayUtils {
  /**
   * Parses as a LocalDate, so the source pattern must give a full date. The target pattern may use
   * only date fields; a time field makes formatting throw, and the input is returned as is.
   */
  public static String getFormattedDateString(String date, String fromPattern, String toPattern) {
    try {
      DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern(fromPattern).withLocale(Locale.ENGLISH);
      DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern(toPattern).withLocale(Locale.ENGLISH);

      String outputString = LocalDate.parse(date, inputFormat).format(outputFormat);

      return outputString;
    } catch (Exception exception) {
      Log.d("Display Utils Exception", exception.getLocalizedMessage());
      return date;
    }
  }

  public static String getFormattedDateTimeAtUserTimezone(String dateTime, String fromPattern, String toPattern) {
    try {
      DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern(fromPattern).withLocale(Locale.ENGLISH);
      DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern(toPattern).withLocale(Locale.ENGLISH);

      // The parsed value carries no zone; the branch below reads it as UTC.
      LocalDateTime dt = LocalDateTime.parse(dateTime, inputFormat);
      String outputString;

      // With no stored timezone the value is formatted again without any shift. A null user info
      // throws here, is caught, and the input is returned.
      if (SharedPrefsHandler.getUserInfo().getTimezone() != null && SharedPrefsHandler.getUserInfo().getTimezone().getTimeZone() != null) {
        ZoneId to = ZoneId.of(SharedPrefsHandler.getUserInfo().getTimezone().getTimeZone());
        // Treats the parsed wall time as UTC and moves it to the stored zone id. For example,
        // 10:00 with a zone at +03:00 becomes 13:00, and the date rolls over when the shift
        // crosses midnight. An unknown zone id throws, and the raw input is returned.
        outputString = dt.atOffset(ZoneOffset.UTC)
          .atZoneSameInstant(to)
          .format(outputFormat);
      } else {
        outputString = dt.format(outputFormat);
      }
      return outputString;
    } catch (Exception exception) {
      Log.d("Display Utils Exception", exception.getLocalizedMessage());
      return dateTime;
    }
  }

  /**
   * Same flow as the date version but through LocalTime, so both patterns may use only time-of-day
   * fields.
   */
  public static String getFormattedTimeString(String time, String fromPattern, String toPattern) {
    try {
      DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern(fromPattern).withLocale(Locale.ENGLISH);
      DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern(toPattern).withLocale(Locale.ENGLISH);

      String outputString = LocalTime.parse(time, inputFormat).format(outputFormat);

      return outputString;
    } catch (Exception exception) {
      Log.d("Display Utils Exception", exception.getLocalizedMessage());
      return time;
    }
  }


  /**
   * Both patterns must hold date and time fields, since LocalDateTime needs both to parse.
   */
  public static String getFormattedDateTimeString(String date, String fromPattern, String toPattern) {
    try {
      DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern(fromPattern).withLocale(Locale.ENGLISH);
      DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern(toPattern).withLocale(Locale.ENGLISH);

      String outputString = LocalDateTime.parse(date, inputFormat).format(outputFormat);

      return outputString;
    } catch (Exception exception) {
      Log.d("Display Utils Exception", exception.getLocalizedMessage());
      return date;
    }
  }

  /**
   * Reads the milliseconds in the device's default zone, not the user's stored zone. On failure
   * the number itself comes back as text, for example "0".
   */
  public static String getFormattedDateTimeString(long milliseconds, String toPattern) {
    try {
      DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern(toPattern).withLocale(Locale.ENGLISH);

      String outputString = Instant.ofEpochMilli(milliseconds).atZone(ZoneId.systemDefault()).toLocalDateTime().format(outputFormat);

      return outputString;
    } catch (Exception exception) {
      Log.d("Display Utils Exception", exception.getLocalizedMessage());
      return String.valueOf(milliseconds);
    }
  }

  /**
   * Prefixing U+200E, the left-to-right mark, starts the result in left-to-right direction, and
   * the mark stays in the returned string. The replacements act on literal text left after
   * parsing; for example, an escaped "&amp;nbsp;" decodes to "&nbsp;" and then becomes a space.
   */
  public static String fromHtml(String string) {
    return Html.fromHtml("\u200e" + string).toString().replace("<br>", " ")
      .replace("&nbsp;", " ");
  }

  /**
   * Builds a DecimalFormat pattern with exactly fractionalDigits zeros after the point. For
   * example, 2 gives " #,##0.00", so 1234.5 with "$" yields "$ 1,234.50"; the leading space in the
   * pattern separates currency from number. Zero or negative digits give a whole number, for
   * example 1234.6 gives "1,235". Grouping and decimal symbols follow the device's default locale.
   */
  public static String getFormattedPriceString(double price, String currency, int fractionalDigits) {
    //declare the fraction part
    String fraction = "";
    for (int i = 0; i < fractionalDigits; i++) {
      fraction += "0";
    }
    //declare the format pattern
    String pattern = " #,##0" + (fraction.isEmpty() ? "" : "." + fraction);
    DecimalFormat myFormatter = new DecimalFormat(pattern);
    //return the formatted price
    return currency + myFormatter.format(price);
  }

  /**
   * Same as the overload above but without currency or the leading space; with 2 digits, 1234.5
   * becomes "1,234.50".
   */
  public static String getFormattedPriceString(double price, int fractionalDigits) {
    //declare the fraction part
    String fraction = "";
    for (int i = 0; i < fractionalDigits; i++) {
      fraction += "0";
    }
    //declare the format pattern
    String pattern = "#,##0" + (fraction.isEmpty() ? "" : "." + fraction);
    DecimalFormat myFormatter = new DecimalFormat(pattern);
    //return the formatted price
    return myFormatter.format(price);
  }

  public static String getOrdinalString(int number) {
    // Tens digit of the last two digits. A value of 1 means 11 to 19, which always take "th"; for
    // example, 112 gives 1 and "112th".
    int preLastDigit = number % 100 / 10;

    if (number == 0 || preLastDigit == 1) {
      return number + "th";
    }

    // Otherwise the last digit picks the suffix, for example 22 gives "22nd". Negative input
    // yields a negative remainder and falls to "th".
    switch (number % 10) {
      case 1:
        return number + "st";
      case 2:
        return number + "nd";
      case 3:
        return number + "rd";
      default:
        return number + "th";
    }
  }

  /**
   * Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density 2.75
   * is 27.5 + 0.5 = 28.
   */
  public static int getDpAsPixels(Context context, double dps) {
    // Get the screen's density scale
    final float scale = context.getResources().getDisplayMetrics().density;
    // Convert the dps to pixels, based on density scale
    return (int) (dps * scale + 0.5f);
  }

}
