/*
 * Gives the GWT tests a shared base: the module to load, a per-test setup, helpers that read the
 * page, and a form screen and a find screen. The setup creates or empties the three page
 * containers, then starts the message, logger, loading, authorization and panels managers. The
 * logger, loading and panels managers are each bound to one of those container ids. The helpers
 * read back the log lines, the loading container's visibility and the shown screen, or fire DOM
 * events on widgets. The Builder maps panel ids to the two screens, and each screen pairs its
 * widgets with a presenter whose send and receive keep what passed through them for tests to
 * inspect.
 */
package solrono.fwk;

import com.google.gwt.dom.client.DivElement;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.DomEvent;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.ButtonBase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.manager.AuthorizationMgr;
import solrono.fwk.manager.IPanelsBuilder;
import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.manager.PanelsMgr;
import solrono.fwk.mvpe.event.command.AbstractFindCommand;
import solrono.fwk.mvpe.presenter.APresenterFind;
import solrono.fwk.mvpe.presenter.APresenterForm;
import solrono.fwk.mvpe.presenter.IPresenterFind;
import solrono.fwk.mvpe.presenter.IPresenterForm;
import solrono.fwk.mvpe.screen.AScreenFind;
import solrono.fwk.mvpe.screen.AScreenForm;
import solrono.fwk.mvpe.screen.IScreen;
import solrono.fwk.mvpe.view.IRefresh;
import solrono.fwk.ui.IWidgetInput;
import solrono.fwk.ui.input.InputDoubleBox;
import solrono.fwk.ui.output.TableGTP;

/**
 * Base of the tests: the library's module, the page elements and managers that an application
 * starts, and a form screen and a find screen written as an application writes them.
 */
public abstract class FwkTestCase extends GWTTestCase {
  /**
   * Container ids shared by gwtSetUp and the helpers below; the same strings are passed to the
   * managers, so renaming one here means renaming it in every RootPanel.get call too.
   */
  public static final String[] PAGE = {"log", "loading", "panels"};

  @Override
  public String getModuleName() {
    return "solrono.fwk.Fwk";
  }

  @Override
  protected void gwtSetUp() {
    for (final String id : PAGE) {
      // RootPanel.get returns null when the page has no element with that id, so a div is appended
      // to the body first and the following get call wraps it.
      if (null == RootPanel.get(id)) {
        final DivElement div = Document.get().createDivElement();
        div.setId(id);
        Document.get().getBody().appendChild(div);
      }
      // Emptying every container before each test keeps messages and screens left by an earlier
      // test out of the next test's assertions.
      RootPanel.get(id).clear();
    }
    // The managers start only after the containers exist, since three of them are handed a
    // container id.
    MessagesMgr.init();
    LoggerMgr.init("log");
    LoadingMgr.init("loading");
    AuthorizationMgr.init(null);
    // The panels manager asks this Builder for a screen whenever a panel is selected, so the
    // Builder decides which ids resolve.
    PanelsMgr.init("panels", new Builder());
  }

  /** The messages shown, separated by " | ". */
  protected static String messages() {
    final StringBuilder s = new StringBuilder();
    // Each widget in the log container is one message; the separator goes before every message
    // except the first, so "a" then "b" gives "a | b", and an empty log gives "".
    for (final Widget w : RootPanel.get("log")) {
      s.append(s.length() == 0 ? "" : " | ").append(w.getElement().getInnerText());
    }
    return s.toString();
  }

  protected static boolean isLoadingShown() {
    return RootPanel.get("loading").isVisible();
  }

  protected static boolean isMarked(final IWidgetInput input) {
    // Reads the error mark from the input's label style, not from the input widget itself.
    return input.getLabel().getStyleName().contains(BasicCss.LABEL_ERROR);
  }

  /** The screen shown in the panels container, or null. */
  protected static Widget shown() {
    final RootPanel panels = RootPanel.get("panels");
    // Only the first child is returned; the navigation tests separately assert that the container
    // holds exactly one widget.
    return panels.getWidgetCount() == 0 ? null : panels.getWidget(0);
  }

  protected static void fire(final NativeEvent event, final Widget target) {
    DomEvent.fireNativeEvent(event, target);
  }

  protected static void click(final Widget target) {
    // A click at coordinates zero with no mouse button or modifier keys, fired through DomEvent so
    // the widget's registered handlers run.
    fire(Document.get().createClickEvent(0, 0, 0, 0, 0, false, false, false, false), target);
  }

  /** Builds "form" and "find"; with access control, "find" needs key 2. */
  public static class Builder implements IPanelsBuilder {
    @Override
    public IScreen buildPanel(final String panelId, final String beanId, final String tabId,
        final boolean isAccessControl) {
      // This id always fails, so tests can check how a screen that throws while being built is
      // reported.
      if ("broken".equals(panelId)) {
        throw new IllegalStateException("broken screen");
      }
      if ("form".equals(panelId)) {
        return new FormScreen();
      }
      // Under access control, "find" is built only when key 2 is authorized; in every other case,
      // and for any other id, null is returned.
      if ("find".equals(panelId) && (!isAccessControl || AuthorizationMgr.isAuthorized(2))) {
        return new FindScreen();
      }
      return null;
    }
  }

  /** Form over an amount: a required InputDoubleBox and the save button. */
  public static class FormScreen extends AScreenForm<Double> {
    /**
     * Public so tests can reach the presenter's widgets and recorded values directly.
     */
    public final FormPresenter presenter = new FormPresenter();

    /**
     * The screen shows the presenter's own widgets, so a value typed into the screen is the value
     * send reads.
     */
    public FormScreen() {
      add(presenter.amount);
      add(presenter.save);
    }

    @Override
    public IPresenterForm<Double> getPresenter() {
      return presenter;
    }
  }

  public static class FormPresenter extends APresenterForm<Double> {
    public final InputDoubleBox amount = new InputDoubleBox("amount", "Amount", true);
    public final Button save = new Button("Save");
    /** Thrown by send when set, as a service refusal would be. */
    public RuntimeException failure;
    public Double received;

    public FormPresenter() {
      attachInput(amount);
      attachMainButton(save);
    }

    @Override
    public ButtonBase getPersist() {
      return save;
    }

    @Override
    public Double send(final Double bean) {
      // When failure is set, send throws before reading the input; otherwise it returns the
      // amount's current value and ignores the bean it was given.
      if (null != failure) {
        throw failure;
      }
      return amount.getValue();
    }

    @Override
    public void receive(final Double bean) {
      received = bean;
    }
  }

  /** Find screen: criteria text, result lines. */
  public static class FindScreen extends AScreenFind<String, String> implements IRefresh {
    public final FindPresenter presenter = new FindPresenter();
    public int refreshed;

    public FindScreen() {
      add(presenter.search);
      add(presenter.result);
    }

    @Override
    public IPresenterFind<String, String> getPresenter() {
      return presenter;
    }

    @Override
    public Command getFindCmd() {
      // Anonymous subclass with no overrides: the whole find behaviour comes from
      // AbstractFindCommand, built over this screen.
      return new AbstractFindCommand<String, String>(this) {
      };
    }

    @Override
    public void refresh() {
      // Counts the calls so a test can assert how often the screen was refreshed.
      refreshed++;
    }

    @Override
    public boolean isModification() {
      return false;
    }
  }

  public static class FindPresenter extends APresenterFind<String, String> {
    public final Button search = new Button("Search");
    public final TableGTP result = new TableGTP("Found");
    public String received;

    @Override
    public ButtonBase getSearch() {
      return search;
    }

    @Override
    public TableGTP getResult() {
      return result;
    }

    @Override
    public String send(final String criteria) {
      // Appends "*" to the criteria, so "ab" comes back as "ab*" and a test can tell the value
      // went through send.
      return criteria + "*";
    }

    @Override
    public void receive(final String bean) {
      received = bean;
    }
  }
}
