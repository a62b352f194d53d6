/*
 * Holds the CSS class names used across the UI as string constants, so widgets share one spelling
 * of each style. The class only groups constants and cannot be instantiated.
 */
package solrono.fwk;

/**
 * Déclaration des noms de sstyles CSS de base
 */
public final class BasicCss {
  public static final String SCREEN="gtp-screen";
  public static final String BIG_ELEMENT="gtp-big";// bouton, grille
  public static final String ELEMENT_LIST="gtp-element_list";
  public static final String ELEMENT_SYMBOL="gtp-element_symbol";
  public static final String FLOAT_LEFT="gtp-float_left";
  public static final String GENERIC_ELEMENT="gtp-gelement";
  public static final String HEADER="gtp-th";
  public static final String LABEL="gtp-label";
  public static final String LABEL_ERROR="gtp-label-error";
  /**
   * The three LOG_ names style the entries LoggerMgr adds for errors, infos and warnings.
   */
  public static final String LOG_ERROR="gtp-log_error";
  public static final String LOG_INFO="gtp-log_info";
  public static final String LOG_WARN="gtp-log_warn";
  public static final String NUMBER="gtp-number";
  /**
   * Unlike the other names here, this one has no gtp- prefix, so it must match a stylesheet rule
   * of exactly this name.
   */
  public static final String PAGE_TITLE="page-title";//titre principal
  public static final String PAIR="gtp-line-1";
  public static final String SYMBOLE="gtp-symbol";
  public static final String TABLE="gtp-table";
  public static final String TABLE_COMMAND="gtp-table_cmd";
  public static final String VALEUR="gtp-value";//valeur
  public static final String HORIZONTAL_PANEL="gtp-hpanel";
  
  
  private BasicCss() {
    // pour empêcher l'instanciation
  }
}
