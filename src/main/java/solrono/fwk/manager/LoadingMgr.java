package solrono.fwk.manager;

import com.google.gwt.user.client.ui.RootPanel;

/**
 * Gestionnaire d'indication d'un timeout long de l'évènement en cours
 */
public final class LoadingMgr {
  /**
   * Element id of the loader; init must run before setVisibility.
   */
  private static String container=null;
  
  /**
   * Init the container of the loader and hide it
   * @param myVisuLoader id of the loader container
   */
  public static void init(final String myVisuLoader) {
    container= myVisuLoader;
    setVisibility(false);
  }
  
  /**
   * Definie the visibility of the loader
   * @param b true to display
   */
  public static void setVisibility(final boolean b) {
    // RootPanel.get(null) returns the document body, so a call before init shows or hides the
    // whole page.
    RootPanel.get(container).setVisible(b);
  }
  
  private LoadingMgr() {
    // pour empêcher l'instanciation
  }
}
