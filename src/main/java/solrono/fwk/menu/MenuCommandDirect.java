package solrono.fwk.menu;

import com.google.gwt.user.client.Command;

import solrono.fwk.manager.LoggerMgr;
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
public class MenuCommandDirect implements Command {
	private final String panelId;

	public MenuCommandDirect(String panelId) {
		this.panelId = panelId;
	}

	/**
	 * @see com.google.gwt.user.client.Command#execute()
	 */
	@Override
	public void execute() {
		// A null panel id makes the item do nothing when clicked.
		if (null != this.panelId) {
			// Messages left by the previous screen are cleared first. Unlike MenuCommand, the
			// panel is selected directly, with no history token.
			LoggerMgr.clearMessages();
			PanelsMgr.setPanel(PanelsMgr.selectDirect(this.panelId));
		}
	}

}
