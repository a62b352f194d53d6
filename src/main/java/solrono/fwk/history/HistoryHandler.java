/*
 * Reacts to a change of the browser history token by handing the new token to
 * PanelsMgr.selectPanelByToken.
 */
package solrono.fwk.history;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;

import solrono.fwk.manager.PanelsMgr;

/**
 * Action/délai suite au changement du token.
 *
 */
public class HistoryHandler implements ValueChangeHandler<String> {

  @Override
  public void onValueChange(final ValueChangeEvent<String> event) {
    final String historyToken = event.getValue();
    PanelsMgr.selectPanelByToken(historyToken);
  }

}
