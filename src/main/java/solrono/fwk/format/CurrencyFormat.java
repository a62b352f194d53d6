/*
 * Formats and parses currency amounts with the same two-decimal grouped pattern as DoubleFormat,
 * reusing its shared instance, so no currency symbol is added.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * Formatage des currency
 */
public final class CurrencyFormat {
  private static final NumberFormat fmt=DoubleFormat.fmt;
  
  public static String format(final Double d) {
    // A null amount becomes the literal text "null", not an empty string.
    return d==null ? "null" : fmt.format(d.doubleValue());
  }
  
  /**
   * Null input returns null; other text is trimmed, and any parse failure yields null instead of
   * an exception.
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

  private CurrencyFormat() {
  }
}
