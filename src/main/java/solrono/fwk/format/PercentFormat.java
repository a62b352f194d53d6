/*
 * Formats percentages with the shared two-decimal pattern of DoubleFormat. The value is printed as
 * given, with no scaling by 100 and no percent sign.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**   
 * Formatage des pourcentages
 */
public final class PercentFormat {
  private static final NumberFormat fmt=DoubleFormat.fmt;
  
  public static String format(final Double d) {
    return d==null ? "null" : fmt.format(d.doubleValue());
  }

  public static Double parse(String texte) {
    if (texte==null) {
      return null;
    }
    texte=texte.trim();
    Double value;
    try {
      // Unlike format, parsing uses the locale's default decimal format instead of the shared
      // pattern, so the input it accepts can differ from what format produces.
      value=NumberFormat.getDecimalFormat().parse(texte);
    } catch (Exception e) {
      value=null;
    }
    return value;
  }

  private PercentFormat() {
  }
}
