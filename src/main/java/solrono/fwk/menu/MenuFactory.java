/*
 * Turns a MenuRoot tree into GWT menu bars. The public build walks the root's active items, and
 * the private build recurses, making a submenu item when an entity has children and a command item
 * otherwise. An inactive entity is skipped together with its whole subtree. A leaf gets a
 * MenuCommandDirect when its type is DIRECT_CMD, and a MenuCommand in every other case, including
 * a null type.
 */
package solrono.fwk.menu;

import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.MenuItem;

import solrono.fwk.helper.StringHelper;

import java.util.List;

/**
 * <br/>
 * <b>Fr</b>
 * </br>
 * Construction du menu à partir d'un {@link MenuRoot}.
 * <br/>
 * <b>En</b>
 * </br>
 *
 */
public class MenuFactory {
	private MenuItem build(MenuItemEntity itemEntity) {
		MenuItem item = null;
		final List<MenuItemEntity> items = itemEntity.getItems();
		// An empty child list makes a leaf, so a parent whose children are all inactive still
		// becomes an empty submenu, not a command.
		if (null != items && !items.isEmpty()) {
			final MenuBar subMenu = createMenuBar(true);
			for (MenuItemEntity nextItemEntity : itemEntity.getItems()) {
				if (nextItemEntity.isActif()) {
					subMenu.addItem(build(nextItemEntity));
				}
			}
			item = createMenu(itemEntity, subMenu);
		} else {
			item = createItem(itemEntity);
		}
		return item;
	}

	public MenuBar build(MenuRoot root) {
		final MenuBar menu = createMenuBar(false);
		final String debugId = root.getDebugId();
		if (!StringHelper.isEmpty(debugId)) {
			menu.ensureDebugId(debugId);
		}
		for (MenuItemEntity item : root.getItems()) {
			if (item.isActif()) {
				menu.addItem(build(item));
			}
		}
		return menu;
	}

	private MenuItem createItem(final MenuItemEntity pItemEntity) {
		Command command = null;
		final ETypeCommandeMenu typeCmd = pItemEntity.getTypeCommande();
		// A null type falls to the else branch and opens the screen through a history token.
		if (typeCmd != null && ETypeCommandeMenu.DIRECT_CMD.equals(typeCmd)) {
			command = new MenuCommandDirect(pItemEntity.getHandlerId());
		} else {
			command = new MenuCommand(pItemEntity.getHandlerId());
		}
		MenuItem item = new MenuItem(pItemEntity.getLabel(), command);
		final String debugId = pItemEntity.getLabelKey();
		if (!StringHelper.isEmpty(debugId)) {
			item.ensureDebugId(debugId);
		}
		return item;
	}

	private MenuItem createMenu(final MenuItemEntity pItemEntity, final MenuBar pMenuBar) {
		return new MenuItem(pItemEntity.getLabel(), pMenuBar);
	}

	private MenuBar createMenuBar(final boolean child) {
		final MenuBar menuBar = new MenuBar(child);
		menuBar.setAutoOpen(true);
		menuBar.setAnimationEnabled(true);
		return menuBar;
	}
}
