/*
 * Formats and parses doubles with a grouped two-decimal pattern. The pattern instance is
 * package-visible so the currency, float and percent formats reuse it.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * Formatage des reels/double
 */
public final class DoubleFormat {
  /**
   * shared with the other decimal formats to avoid double definition
   */
  static final NumberFormat fmt=NumberFormat.getFormat(",##0.00");
  
  public static String format(final Double d) {
    return d==null ? "null" : fmt.format(d.doubleValue());
  }

  /**
   * Normalises user text by parsing and then reformatting it, so null or unparsable text comes
   * back as "null".
   */
  public static String format(String s) {
    final Double d=parse(s);
    return format(d);
  }
  
  /**
   * Trims first and turns any parse exception into null, so callers test for null instead of
   * catching.
   */
  public static Double parse(String texte) {
    if (texte==null) {
      return null;
    }
    texte=texte.trim();
    Double value;
    try {
      value=fmt.parse(texte);
    } catch (Exception e) {
      value=null;
    }
    return value;
  }

  private DoubleFormat() {
  }
}
