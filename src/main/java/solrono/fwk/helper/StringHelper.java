package solrono.fwk.helper;

import solrono.fwk.manager.LoggerMgr;

/**
 * Helper de gestion des strings
 */
public final class StringHelper {
  public static final String SEPARATE=":";
  public static final String SPACE=" ";
  
  /**
   * Codage pour rendre affichable dans un browser via un gwt.HTML
   * Attention, les autres caracte&egrave;res doivent &circ;tre propres ou
   * nettoy&eacute;s...
   */
  public static String encode(String obs) {
    // Angle brackets are replaced before newlines become "<br />"; the other order would escape
    // the inserted tag.
    if (obs!=null) {
      obs=obs.replaceAll("<", "&lt;");
      obs=obs.replaceAll(">", "&gt;");
      obs=obs.replaceAll("\n", "<br />");
    }
    return obs;
  }

  /**
   * Test si une chaine est vide ou non
   */
  public static boolean isEmpty(final String value) {
    boolean empty=false;
    // Blank text counts as empty, so "   " returns true.
    if ((null==value) || ("".equals(value.trim()))) {
      empty= true;
    }
    return empty;
  }

  
  /**
   * Vérifie qu'une chaine est bien un entier
   */
  public static boolean isInteger(final String number) {
    boolean isOk=false;
    // Accepts any long, not only the int range. Null, blanks or signs of spacing fail.
    if ("".equals(number)) {
      return false;
    }
    try {
      Long.parseLong(number);
      isOk=true;
    } catch (NumberFormatException exception) {
      // Every rejected value adds a visible warning to the on-screen log.
      LoggerMgr.addWarn(exception.getMessage());
    }
    return isOk;
  }

  private StringHelper() {
    // pour empêcher l'instanciation
  }
}
