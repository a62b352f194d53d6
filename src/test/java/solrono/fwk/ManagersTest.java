/*
 * Tests, on the containers and managers that the base class prepares, the message area with plain,
 * HTML and exception messages, the loading indicator, and navigation by panel id, by history token
 * and through browser history. It also builds a menu from item entities and clicks through it.
 * Each test checks its result in the rendered log text, in the panels container or in the history
 * token. The menu test runs asynchronously, because menu commands run only after the click's event
 * loop ends.
 */
package solrono.fwk;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.History;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.exception.CommonException;
import solrono.fwk.exception.MessageAttribute;
import solrono.fwk.history.HistoryHandler;
import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.PanelsMgr;
import solrono.fwk.menu.ETypeCommandeMenu;
import solrono.fwk.menu.MenuFactory;
import solrono.fwk.menu.MenuItemEntity;
import solrono.fwk.menu.MenuRoot;
import solrono.fwk.mvpe.event.handler.ATabSelectionHandler;
import solrono.fwk.mvpe.event.handler.HistoriqueHandler;

import java.util.Arrays;

/**
 * Message area, loading indicator, navigation, menu.
 */
public class ManagersTest extends FwkTestCase {

  public void testMessageArea() {
    LoggerMgr.addError("a <b>");
    LoggerMgr.addInfo("saved");
    LoggerMgr.addWarn("careful");
    LoggerMgr.addErrorHtml("<i>e</i>");
    LoggerMgr.addInfoHtml("<b>i</b>");
    LoggerMgr.addWarnHtml("<u>w</u>");
    // Plain messages keep markup as literal text, so "a <b>" reads back unchanged, while the Html
    // variants render it and only "e", "i" and "w" remain as inner text.
    assertEquals("a <b> | saved | careful | e | i | w", messages());
    final RootPanel log = RootPanel.get("log");
    final String[] styles = {BasicCss.LOG_ERROR, BasicCss.LOG_INFO, BasicCss.LOG_WARN};
    for (int i = 0; i < 6; i++) {
      // Messages were added in the order error, info, warn, twice over, so widget i must carry
      // styles[i % 3]; for example widget 4, from addInfoHtml, must carry LOG_INFO.
      assertTrue(log.getWidget(i).getStyleName().contains(styles[i % 3]));
    }
    // Widget 4 holds rendered HTML, so its first child element is the b tag rather than text.
    assertEquals("B", log.getWidget(4).getElement().getFirstChildElement().getTagName().toUpperCase());
    LoggerMgr.clearMessages();
    assertEquals("", messages());
  }

  public void testMessageAreaWithExceptions() {
    final FormScreen screen = new FormScreen();
    // The attribute's field name "amount" matches the screen's input, so the attribute's text is
    // what gets shown and that input's label is marked.
    LoggerMgr.addError(new CommonException("refused", new MessageAttribute("amount", "Amount below zero")),
        screen);
    assertEquals("Amount below zero", messages());
    assertTrue(isMarked(screen.presenter.amount));
    LoggerMgr.clearMessages();
    // The cast selects the Throwable overload; a CommonException without attributes shows its own
    // message.
    LoggerMgr.addError((Throwable) new CommonException("refused"), screen);
    assertEquals("refused", messages());
    LoggerMgr.clearMessages();
    LoggerMgr.addError(new IllegalStateException("boom"), screen);
    // Any other exception is shown in its toString form, class name included.
    assertEquals("java.lang.IllegalStateException: boom", messages());
  }

  public void testLoadingIndicator() {
    assertFalse(isLoadingShown());
    LoadingMgr.setVisibility(true);
    assertTrue(isLoadingShown());
    LoadingMgr.setVisibility(false);
    assertFalse(isLoadingShown());
  }

  public void testNavigation() {
    PanelsMgr.selectPanel("form", "7", null, true);
    assertTrue(shown() instanceof FormScreen);
    // The token is "panelId=" followed by the panel id and the bean id, joined by ";".
    assertEquals("panelId=form;7", History.getToken());
    // an unknown screen: the message, and the current screen stays
    final Widget form = shown();
    // The Builder returns null for an unknown id; the assertions below show that a message is
    // logged and the current screen is not replaced.
    PanelsMgr.selectPanel("nowhere", null, null, true);
    assertEquals("The screen nowhere was not found.", messages());
    assertSame(form, shown());
    assertEquals(1, RootPanel.get("panels").getWidgetCount());
    // access control: "find" needs key 2
    PanelsMgr.selectPanelByToken("panelId=find;3");
    // The token route does not build "find" here, so a second not-found message is appended after
    // the first.
    assertEquals("The screen nowhere was not found. | The screen find was not found.", messages());
    // selectDirect builds "find" through this route, and setPanel replaces the form rather than
    // adding beside it, so the count stays at one.
    PanelsMgr.setPanel(PanelsMgr.selectDirect("find"));
    assertTrue(shown() instanceof FindScreen);
    assertEquals(1, RootPanel.get("panels").getWidgetCount());
  }

  public void testNavigationWithBadToken() {
    PanelsMgr.selectPanelByToken("panelId=form");
    final Widget form = shown();
    PanelsMgr.selectPanelByToken("panelId=broken");
    // The exception thrown by the Builder surfaces as its bare message, and the previous screen
    // stays.
    assertEquals("broken screen", messages());
    assertSame(form, shown());
    // A token with no panelId part leaves the current screen in place.
    PanelsMgr.selectPanelByToken("home");
    assertSame(form, shown());
  }

  public void testBrowserHistory() {
    // History.newItem fires a value-change event by default, so the registered handler navigates
    // right away.
    HandlerRegistration reg = History.addValueChangeHandler(new HistoryHandler());
    History.newItem("panelId=form;1");
    assertTrue(shown() instanceof FormScreen);
    // Each handler is removed after use so that later token changes in this test do not navigate.
    reg.removeHandler();
    reg = History.addValueChangeHandler(new HistoriqueHandler());
    History.newItem("panelId=nowhere");
    reg.removeHandler();
    assertEquals("The screen nowhere was not found.", messages());
    new ATabSelectionHandler() {
      @Override
      public void onSelection(final SelectionEvent<Integer> e) {
        saveHistoryToken("tab2", "9", "form");
      }
    }.onSelection(null);
    // saveHistoryToken builds the token from the panel id, the bean id and the tab id, in that
    // order; the unchanged messages show that no navigation error followed.
    assertEquals("panelId=form;9;tab2", History.getToken());
    assertEquals("The screen nowhere was not found.", messages());
  }

  private static MenuItemEntity item(final String key, final String handler, final ETypeCommandeMenu type,
      final boolean actif, final MenuItemEntity... children) {
    final MenuItemEntity item = new MenuItemEntity();
    // The label text is the key plus " label", which lets testMenu find a parent cell by its text,
    // while the key is what "gwt-debug-" is prefixed to when the test looks up an item's element.
    item.setLabel(key + " label");
    item.setLabelKey(key);
    item.setHandlerId(handler);
    item.setTypeCommande(type);
    item.setActif(actif);
    item.setItems(Arrays.asList(children));
    return item;
  }

  private static void click(final Element e) {
    // Menu items are reached as raw elements by id, so the click is dispatched on the element
    // rather than through a widget.
    e.dispatchEvent(Document.get().createClickEvent(0, 0, 0, 0, 0, false, false, false, false));
  }

  private static void clickItem(final String key) {
    click(Document.get().getElementById("gwt-debug-" + key));
  }

  public void testMenu() {
    final MenuRoot root = new MenuRoot();
    root.setDebugId("menu");
    root.setItems(Arrays.asList(item("open", "form", ETypeCommandeMenu.OPEN_SCREEN, true),
        item("direct", "find", ETypeCommandeMenu.DIRECT_CMD, true),
        item("off", "form", null, false),
        item("sub", null, null, true, item("child", "form", null, true), item("hidden", "form", null, false))));
    final MenuBar menu = new MenuFactory().build(root);
    RootPanel.get().add(menu);
    assertNotNull(Document.get().getElementById("gwt-debug-menu"));
    // An inactive item gets no element, so its debug id is absent from the page.
    assertNull(Document.get().getElementById("gwt-debug-off"));

    // a parent item gets no debug id: found by its label
    final NodeList<Element> cells = menu.getElement().getElementsByTagName("td");
    for (int i = 0; i < cells.getLength(); i++) {
      if ("sub label".equals(cells.getItem(i).getInnerText())) {
        // Clicking the parent's cell opens its submenu; only after that do the child items exist
        // in the page.
        click(cells.getItem(i));
      }
    }
    assertNotNull(Document.get().getElementById("gwt-debug-child"));
    // The inactive child is left out of the submenu, just as the inactive top-level item was.
    assertNull(Document.get().getElementById("gwt-debug-hidden"));

    // a menu runs its commands once the click's event loop ends
    History.newItem("panelId=start", false);
    clickItem("direct");
    // Makes the test asynchronous: finishTest must be called within 5000 ms, or the test fails.
    delayTestFinish(5000);
    // Deferred commands run in the order they were scheduled, so this check runs after the command
    // that the click queued.
    Scheduler.get().scheduleDeferred(() -> {
      assertTrue("direct item opens its screen", shown() instanceof FindScreen);
      assertEquals("panelId=start", History.getToken());
      clickItem("open");
      // A second deferral waits in the same way for the "open" item's command.
      Scheduler.get().scheduleDeferred(() -> {
        assertTrue(shown() instanceof FormScreen);
        // The menu was added to the page root, which the base setup never clears, so it is removed
        // here before the test ends.
        RootPanel.get().remove(menu);
        finishTest();
      });
    });
  }
}
