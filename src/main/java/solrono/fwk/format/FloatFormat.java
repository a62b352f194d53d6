/*
 * Float counterpart of DoubleFormat that shares its two-decimal pattern. Values are widened to
 * double for formatting and narrowed back after parsing.
 */
package solrono.fwk.format;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * Formatage des reels/float
 */
public final class FloatFormat {
  private static final NumberFormat fmt=DoubleFormat.fmt;
  
  public static String format(final Float d) {
    return d==null ? "null" : fmt.format(d.floatValue());
  }

  public static Float parse(String texte) {
    if (texte==null) {
      return null;
    }
    texte=texte.trim();
    Float value;
    try {
      // The parsed double is cast to float, so digits beyond float precision are lost.
      value=(float)fmt.parse(texte);
    } catch (Exception e) {
      value=null;
    }
    return value;
  }

  private FloatFormat() {
  }
}
