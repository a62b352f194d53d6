/*
 * Long counterpart of IntegerFormat that shares its grouped pattern with no decimals. Parsing
 * passes through a double before the cast to long.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * Formatage des entiers longs
 */
public final class LongFormat {
  private static final NumberFormat fmt=IntegerFormat.fmt;
  
  public static String format(final Long d) {
    return d==null ? "null" : fmt.format(d.longValue());
  }

  public static String format(final String texte) {
    final Long d=parse(texte);
    return format(d);
  }

  public static Long parse(String texte) {
    if (texte==null) {
      return null;
    }
    texte=texte.trim();
    Long value;
    try {
      // Because the value passes through a double, longs above 2^53 can lose their low digits.
      value=(long)fmt.parse(texte);
    } catch (Exception e) {
      value=null;
    }
    return value;
  }

  private LongFormat() {
  }
}
