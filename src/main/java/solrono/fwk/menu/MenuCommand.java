package solrono.fwk.menu;

import com.google.gwt.user.client.Command;

import solrono.fwk.helper.HistoryHelper;
import solrono.fwk.manager.PanelsMgr;

/**
 * <br/>
 * <b>Fr</b>
 * </br>
 * {@link Command} permettant d'ouvrir un panel grâce au manager.
 * <br/>
 * <b>En</b>
 * </br>
 *
 */
public class MenuCommand implements Command {
	private final String panelId;

	public MenuCommand(String panelId) {
		this.panelId = panelId;
	}

	@Override
	public void execute() {
		// A null panel id makes the item do nothing when clicked.
		if (null != this.panelId) {
			// Selection goes through a history token; for example, id "orders" gives
			// "panelId=orders".
			final String historyToken = HistoryHelper.TOKEN_HISTO + this.panelId;
			PanelsMgr.selectPanelByToken(historyToken);
		}
	}

}
