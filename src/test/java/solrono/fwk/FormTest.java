/*
 * Exercises the form and find flows on test screens and presenters, reading the results through
 * the messages shown, the input error marks and the loading indicator. Commands check inputs,
 * clear old messages, show loading and disable their button before the call. Callbacks hide
 * loading, re-enable the button, store the result and pass it to receive, or report the failure,
 * marking the inputs named by a CommonException. The confirm handler is checked by replacing the
 * browser's confirm through JSNI.
 */
package solrono.fwk;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.ui.Button;

import solrono.fwk.exception.CommonException;
import solrono.fwk.exception.MessageAttribute;
import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.PanelsMgr;
import solrono.fwk.mvpe.event.async.DeleteBeanAsyncCallBack;
import solrono.fwk.mvpe.event.async.DeleteButtonAsyncCallBack;
import solrono.fwk.mvpe.event.async.FindButtonAsyncCallback;
import solrono.fwk.mvpe.event.async.FormBeanAsyncCallBack;
import solrono.fwk.mvpe.event.async.FormButtonAsyncCallback;
import solrono.fwk.mvpe.event.async.ParalleleAsyncCallback;
import solrono.fwk.mvpe.event.command.AbstractFormCommand;
import solrono.fwk.mvpe.event.command.AbstractSimpleCommand;
import solrono.fwk.mvpe.event.handler.BasicClickHandler;
import solrono.fwk.mvpe.event.handler.ConfirmClickHandler;
import solrono.fwk.ui.input.InputBigTextAreaBox;

/**
 * Form inputs and checks, commands, callbacks, click handlers.
 */
public class FormTest extends FwkTestCase {

  private static void keyUp(final int key, final FormPresenter p) {
    // Fires a native key-up event on the amount input's widget.
    fire(Document.get().createKeyUpEvent(false, false, false, false, key), p.amount.getWidget());
  }

  public void testTabOrderAndEnter() {
    final FormScreen screen = new FormScreen();
    PanelsMgr.setPanel(screen);
    final FormPresenter p = screen.presenter;
    // Tab indexes start at one and follow attach order, with the main button after the inputs.
    assertEquals(1, p.amount.getWidget().getTabIndex());
    assertEquals(2, p.save.getTabIndex());
    final int[] clicks = {0};
    p.save.addClickHandler(e -> clicks[0]++);
    LoggerMgr.addInfo("old");
    keyUp(KeyCodes.KEY_A, p);
    // Any key other than Enter clears the messages without clicking.
    assertEquals("other keys clear the messages", "", messages());
    assertEquals(0, clicks[0]);
    keyUp(KeyCodes.KEY_ENTER, p);
    // Enter clicks the main button exactly once.
    assertEquals(1, clicks[0]);
  }

  public void testCheckInputs() {
    final FormPresenter p = new FormPresenter();
    final boolean[] inError = {false};
    final InputBigTextAreaBox code = new InputBigTextAreaBox("code", "Code", true) {
      @Override
      public boolean isOnError() {
        return inError[0];
      }
    };
    p.attachInput(code);
    // An input attached later takes the next index, 3.
    assertEquals(3, code.getWidget().getTabIndex());
    assertFalse(p.checkInputs());
    // Each empty required input is reported with its id as prefix, and the messages are joined
    // with " | ".
    assertEquals("amount: This field is required. | code: This field is required.", messages());
    assertTrue(isMarked(p.amount) && isMarked(code));
    p.clearInputsError();
    assertFalse(isMarked(p.amount) || isMarked(code));

    // required and in error: only the empty message
    LoggerMgr.clearMessages();
    inError[0] = true;
    p.amount.setValue(3.0);
    assertFalse(p.checkInputs());
    // The amount, now filled, is no longer reported or marked.
    assertEquals("code: This field is required.", messages());
    assertFalse(isMarked(p.amount));

    LoggerMgr.clearMessages();
    code.setValue("x");
    assertFalse(p.checkInputs());
    // Once code has a value, its error flag alone gives the "in error" message.
    assertEquals("code: This field is in error.", messages());
    inError[0] = false;
    assertTrue(p.checkInputs());
  }

  public void testFormCommand() {
    final FormScreen screen = new FormScreen();
    final FormPresenter p = screen.presenter;
    final Command save = new AbstractFormCommand<Double>(screen, p.save) {
    };
    LoggerMgr.addInfo("old");
    // The value is typed into the widget as text; after execute, the screen's bean equals 12.5.
    p.amount.getWidget().setText("12.5");
    save.execute();
    // Messages left from before are cleared as the command starts.
    assertEquals("", messages());
    // No callback has run, so loading stays shown and the button stays disabled.
    assertTrue("shown until the callback", isLoadingShown());
    assertFalse(p.save.isEnabled());
    assertEquals(12.5, screen.getBean(), 0);
  }

  public void testFormCommandRefused() {
    final FormScreen screen = new FormScreen();
    final FormPresenter p = screen.presenter;
    final Command save = new AbstractFormCommand<Double>(screen) {
    };
    screen.setBean(1.0);
    save.execute();
    // A failed check stops the command: loading is never shown and the bean keeps its value of
    // 1.0.
    assertEquals("amount: This field is required.", messages());
    assertFalse(isLoadingShown());
    assertEquals(1.0, screen.getBean(), 0);

    p.amount.setValue(-1.0);
    // The failure set on the presenter surfaces when the command runs: the exception message and
    // then each attribute message, including "Other", whose id matches no input.
    p.failure = new CommonException("Refused", new MessageAttribute("amount", "Amount below zero"),
        new MessageAttribute("nowhere", "Other"));
    save.execute();
    assertEquals("Refused | Amount below zero | Other", messages());
    assertTrue(isMarked(p.amount));
    assertFalse(isLoadingShown());
    // After a refusal the button is enabled again.
    assertTrue(p.save.isEnabled());

    p.failure = new IllegalStateException("db down");
    save.execute();
    // Any other exception shows the technical error text and clears the earlier mark.
    assertEquals("Technical error: db down", messages());
    assertFalse(isMarked(p.amount));
    assertFalse(isLoadingShown());
  }

  public void testFindAndSimpleCommands() {
    final FindScreen screen = new FindScreen();
    screen.setCriteria("ab");
    LoggerMgr.addInfo("old");
    screen.getFindCmd().execute();
    // The find command appends '*' to the criteria before searching.
    assertEquals("ab*", screen.getCriteria());
    assertFalse(screen.presenter.search.isEnabled());
    assertTrue(isLoadingShown());
    assertEquals("", messages());

    LoadingMgr.setVisibility(false);
    LoggerMgr.addInfo("old");
    final String[][] args = {null};
    // A simple command passes its execute arguments to callRpc unchanged and shows loading.
    new AbstractSimpleCommand() {
      @Override
      protected void callRpc(final String... pArgs) {
        args[0] = pArgs;
      }
    }.execute("a", "b");
    assertEquals("b", args[0][1]);
    assertTrue(isLoadingShown());
    assertEquals("", messages());
  }

  public void testFormCallbacks() {
    final FormScreen screen = new FormScreen();
    final FormPresenter p = screen.presenter;
    p.save.setEnabled(false);
    LoadingMgr.setVisibility(true);
    new FormButtonAsyncCallback<Double>(screen).onSuccess(5.0);
    assertFalse(isLoadingShown());
    assertTrue(p.save.isEnabled());
    assertEquals(5.0, screen.getBean(), 0);
    // On success the bean is stored on the screen and also passed to receive.
    assertEquals(5.0, p.received, 0);
    assertEquals("The data was saved.", messages());

    p.save.setEnabled(false);
    LoadingMgr.setVisibility(true);
    new FormButtonAsyncCallback<Double>(screen)
        .onFailure(new CommonException("Refused", new MessageAttribute("amount", "Amount below zero")));
    assertFalse(isLoadingShown());
    assertTrue(p.save.isEnabled());
    // Through the callback only the attribute messages show, not "Refused", unlike the command
    // path above.
    assertEquals("Amount below zero", messages());
    assertTrue(isMarked(p.amount));

    new FormBeanAsyncCallBack<Double>(screen).onSuccess(8.0);
    assertEquals(8.0, screen.getBean(), 0);
    assertEquals(8.0, p.received, 0);
    LoadingMgr.setVisibility(true);
    new FormBeanAsyncCallBack<Double>(screen).onFailure(new IllegalStateException("x"));
    // A failure shows a fixed call-failed message followed by the exception's text.
    assertEquals("The call to the server failed. | java.lang.IllegalStateException: x", messages());
    assertFalse(isLoadingShown());
  }

  public void testFindAndDeleteCallbacks() {
    final FindScreen screen = new FindScreen();
    screen.presenter.search.setEnabled(false);
    LoadingMgr.setVisibility(true);
    new FindButtonAsyncCallback<String, String>(screen).onSuccess("r");
    assertEquals("r", screen.getResult());
    assertEquals("r", screen.presenter.received);
    assertTrue(screen.presenter.search.isEnabled());
    assertFalse(isLoadingShown());
    screen.presenter.search.setEnabled(false);
    new FindButtonAsyncCallback<String, String>(screen).onFailure(new IllegalStateException("x"));
    // A find failure shows only the exception's text and still re-enables the search button.
    assertEquals("java.lang.IllegalStateException: x", messages());
    assertTrue(screen.presenter.search.isEnabled());

    LoggerMgr.clearMessages();
    LoadingMgr.setVisibility(true);
    new DeleteBeanAsyncCallBack(screen).onSuccess(true);
    assertEquals("The item was deleted.", messages());
    // A successful delete refreshes the screen once; the failure that follows does not refresh it
    // again.
    assertEquals(1, screen.refreshed);
    assertFalse(isLoadingShown());
    new DeleteBeanAsyncCallBack(screen).onFailure(new IllegalStateException("x"));
    assertEquals("The deletion failed. | java.lang.IllegalStateException: x", messages());
    assertEquals(1, screen.refreshed);
    // the server answers false: the record was not deleted
    LoggerMgr.clearMessages();
    new DeleteBeanAsyncCallBack(screen).onSuccess(false);
    // A false answer counts as a failure, shown without any exception text.
    assertEquals("The deletion failed.", messages());

    LoggerMgr.clearMessages();
    LoggerMgr.addInfo("other");
    LoadingMgr.setVisibility(true);
    new ParalleleAsyncCallback<String>() {
      @Override
      public void onSuccess(final String result) {
      }
    }.onFailure(new IllegalStateException("x"));
    // This callback adds to the messages already shown instead of clearing them, and leaves
    // loading visible.
    assertEquals("other | A technical problem occurred. | x", messages());
    assertTrue(isLoadingShown());
  }

  /**
   * Replaces window.confirm with a stub that records the question and returns the given answer.
   */
  private static native void answerConfirm(boolean answer) /*-{
    $wnd.confirm = function(text) {
      $wnd.confirmText = text;
      return answer;
    };
  }-*/;

  /**
   * Reads the question the stub recorded last.
   */
  private static native String confirmText() /*-{
    return $wnd.confirmText;
  }-*/;

  public void testClickHandlers() {
    final int[] runs = {0};
    final Command command = () -> runs[0]++;
    final Button go = new Button("go");
    go.addClickHandler(new BasicClickHandler(command));
    click(go);
    assertEquals(1, runs[0]);

    final Button delete = new Button("delete");
    delete.addClickHandler(new ConfirmClickHandler(command));
    answerConfirm(false);
    click(delete);
    // A refused confirmation leaves the command unrun.
    assertEquals(1, runs[0]);
    assertEquals("Do you confirm this action?", confirmText());
    answerConfirm(true);
    click(delete);
    assertEquals(2, runs[0]);
  }
}
