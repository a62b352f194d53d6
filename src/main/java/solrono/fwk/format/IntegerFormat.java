/*
 * Formats and parses integers with a grouped pattern that has no decimals. Its pattern instance is
 * package-visible and reused by LongFormat.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**   
 * Formatage des entiers
 */
public final class IntegerFormat {
  /**
   * exposed for long format to avoid integer definition
   */
  static final NumberFormat fmt=NumberFormat.getFormat(",##0");
  
  public static String format(final Integer d) {
    return d==null ? "null" : fmt.format(d.intValue());
  }

  /**
   * Parses and then reformats, so null or unparsable text comes back as "null".
   */
  public static String format(final String texte) {
    final Integer d=parse(texte);
    return format(d);
  }

  public static Integer parse(String texte) {
    if (texte==null) {
      return null;
    }
    texte=texte.trim();
    Integer value;
    try {
      // The cast to int drops any fractional part of the parsed double.
      value=(int) fmt.parse(texte);
    } catch (Exception e) {
      value=null;
    }
    return value;
  }

  private IntegerFormat() {
  }
}
