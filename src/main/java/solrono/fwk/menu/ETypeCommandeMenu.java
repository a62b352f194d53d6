/*
 * Chooses whether a menu leaf navigates through history or sets the panel directly.
 */
package solrono.fwk.menu;

public enum ETypeCommandeMenu {
	OPEN_SCREEN,
	DIRECT_CMD;
}
