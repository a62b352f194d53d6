/*
 * Top of a menu tree given to MenuFactory: debugId tags the menu bar when not empty, and items
 * lists the top-level entries, starting as an empty list.
 */
package solrono.fwk.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuRoot implements Serializable {
	private static final long serialVersionUID = -5311055939520866249L;
	private String debugId;
	private List<MenuItemEntity> items = new ArrayList<MenuItemEntity>();

	public String getDebugId() {
		return debugId;
	}

	public List<MenuItemEntity> getItems() {
		return items;
	}

	public void setDebugId(String debugId) {
		this.debugId = debugId;
	}

	public void setItems(List<MenuItemEntity> items) {
		this.items = items;
	}

}
