/*
 * Holds the UI constants and messages as static singletons that the rest of the UI reads through
 * the getters. Both getters return null until one of the init methods has run. Initialisation
 * either installs the caller's pair or falls back to default implementations created through
 * GWT.create.
 */
package solrono.fwk.manager;

import com.google.gwt.core.client.GWT;

import solrono.fwk.messages.IConstantsMgr;
import solrono.fwk.messages.IDefaultConstantsMgr;
import solrono.fwk.messages.IDefaultMessagesMgr;
import solrono.fwk.messages.IMessagesMgr;

/**
 * Gestionnaire des constantes et textes de l'IHM
 */
public final class MessagesMgr {
  public static final String TECH_ERROR="Technical error";
  private static IConstantsMgr constants;
  private static IMessagesMgr messages;


  public static IConstantsMgr getConstants() {
    return constants;
  }
  

  public static IMessagesMgr getMessages() {
    return messages;
  }
  
  /**
   * Init default messages and constants
   */
  public static void init() {
    constants= GWT.create(IDefaultConstantsMgr.class);
    messages= GWT.create(IDefaultMessagesMgr.class);
  }
  
  public static void init(final IConstantsMgr myMgr, final IMessagesMgr myMsgs) {
    // Both must be given: a single null replaces both with the defaults, so a custom pair is never
    // mixed with a default one.
    if ((null != myMgr) && (null != myMsgs)) {
      constants = myMgr;
      messages = myMsgs;
    } else {
      init();
    }
  }
  
  

  private MessagesMgr() {
    // pour empêcher l'instanciation
  }
}
