package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;

import solrono.fwk.manager.PanelsMgr;

/**
 * Utilite pour traiter l'historique du navigateur. Quand une modification de l'historique est faite cette classe
 * selectionne le panel correspondant au nouveau token.
 */
public class HistoriqueHandler implements ValueChangeHandler<String> {

    @Override
    public void onValueChange(final ValueChangeEvent<String> event) {
        final String historyToken = event.getValue();
        // Every token change, including back and forward navigation, reselects a panel. Tokens
        // added with newItem(token, false) never reach here.
        PanelsMgr.selectPanelByToken(historyToken);
    }
}
