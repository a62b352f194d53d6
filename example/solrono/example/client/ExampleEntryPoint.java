/*
 * Wires the example into the page. It first initialises the library's managers against page
 * element ids and hands the panels manager a builder holding one EntryService, which every screen
 * built later shares. It then attaches the history handler and the menu. The first screen is
 * chosen last, from the current history token: a token naming a panel reopens that screen, and
 * anything else opens the form.
 */
package solrono.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.History;
import com.google.gwt.user.client.ui.RootPanel;

import solrono.fwk.helper.HistoryHelper;
import solrono.fwk.history.HistoryHandler;
import solrono.fwk.manager.AuthorizationMgr;
import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.manager.PanelsMgr;
import solrono.fwk.menu.ETypeCommandeMenu;
import solrono.fwk.menu.MenuFactory;
import solrono.fwk.menu.MenuItemEntity;
import solrono.fwk.menu.MenuRoot;

import java.util.Arrays;

/**
 * Starts the library on the elements of index.html, builds the menu and opens the first screen.
 */
public class ExampleEntryPoint implements EntryPoint {

  private static MenuItemEntity item(final String label, final String handlerId, final ETypeCommandeMenu type) {
    final MenuItemEntity item = new MenuItemEntity();
    item.setLabel(label);
    // The label gives the key: "Form screen" becomes "menu-form-screen", lower-cased with each
    // space turned into a dash.
    item.setLabelKey("menu-" + label.toLowerCase().replace(' ', '-'));
    item.setHandlerId(handlerId);
    item.setTypeCommande(type);
    return item;
  }

  private static MenuRoot menu() {
    // This is a group item with no handler id and no command type; its children are set just
    // below.
    final MenuItemEntity more = item("Screens", null, null);
    final MenuItemEntity archive = item("Archive", "archive", ETypeCommandeMenu.OPEN_SCREEN);
    // The archive item is made inactive; buildPanel has no case for "archive" and returns null for
    // it.
    archive.setActif(false);
    more.setItems(Arrays.asList(item("Form screen", ExamplePanelsBuilder.FORM, ETypeCommandeMenu.OPEN_SCREEN),
        item("Find screen", ExamplePanelsBuilder.FIND, ETypeCommandeMenu.OPEN_SCREEN)));
    final MenuRoot root = new MenuRoot();
    root.setDebugId("menu");
    // "Search" and "Search without history" both open the find screen and differ only in command
    // type.
    root.setItems(Arrays.asList(item("New entry", ExamplePanelsBuilder.FORM, ETypeCommandeMenu.OPEN_SCREEN),
        item("Search", ExamplePanelsBuilder.FIND, ETypeCommandeMenu.OPEN_SCREEN),
        item("Search without history", ExamplePanelsBuilder.FIND, ETypeCommandeMenu.DIRECT_CMD), more, archive));
    return root;
  }

  @Override
  public void onModuleLoad() {
    MessagesMgr.init();
    LoggerMgr.init("log");
    LoadingMgr.init("loading");
    // Grants both screen keys, so buildPanel's access check passes for the form and find screens
    // alike.
    AuthorizationMgr.init(Arrays.asList(ExamplePanelsBuilder.FORM_KEY, ExamplePanelsBuilder.FIND_KEY));
    PanelsMgr.init("panels", new ExamplePanelsBuilder(new EntryService()));
    History.addValueChangeHandler(new HistoryHandler());
    RootPanel.get("menu").add(new MenuFactory().build(menu()));
    final String token = History.getToken();
    // A token with no panel id (empty, or not of the "panelId=" form) falls back to the form
    // screen.
    if (null == HistoryHelper.getPanelId(token)) {
      PanelsMgr.selectPanel(ExamplePanelsBuilder.FORM, null, null, true);
    } else {
      PanelsMgr.selectPanelByToken(token);
    }
  }
}
