package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.History;

import solrono.fwk.helper.HistoryHelper;

/**
 * Méthode à utiliser dans le handler qui écoute la selection d'un onglet d'un panel GWTP.
 * Cette classe est utile pour ajouter ses propres handlers à des TabLayoutPanel de GWTP.
 * Elle propose la méthode {@link ATabSelectionHandler#saveHistoryToken(String, String, String)}
 * qui permet de sauvegarder dans l'historique du navigateur le bon token
 */
public abstract class ATabSelectionHandler implements SelectionHandler<Integer> {
    /**
     * Méthode pour sauvegarder un token en fonction des informaitons de construction.
     * @param tabId Identifiant du panel à afficher
     * @param id Identifiant de l'objet traité
     * @param panelId Identifiant du panel associé au composant
     */
    protected void saveHistoryToken(final String tabId, final String id, final String panelId) {
        // The helper takes the identifiers in a different order: panelId, id, tabId.
        final String token = HistoryHelper.createToken(panelId, id, tabId);
        // With false, no ValueChangeEvent is fired, so history listeners such as HistoriqueHandler
        // are not triggered for a token recorded from a tab selection.
        History.newItem(token, false);
    }
}
