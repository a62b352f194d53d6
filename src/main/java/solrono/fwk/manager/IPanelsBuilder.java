package solrono.fwk.manager;

import solrono.fwk.mvpe.screen.IScreen;

/**
 * Contract to build the panel for panels manager
 *
 */
public interface IPanelsBuilder {
  
  /**
   * build a panel
   * @param panelId selected panel while browsing histo or event)
   * @param beanId beanId
   * @param tabId tab id
   * @param isAccessControl check authorization if true
   * @return le panel
   */
  IScreen buildPanel(String panelId, String beanId,String tabId, boolean isAccessControl);
}
