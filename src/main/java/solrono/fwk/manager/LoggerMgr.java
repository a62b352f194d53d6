package solrono.fwk.manager;

import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.BasicCss;
import solrono.fwk.exception.CommonException;
import solrono.fwk.exception.MessageAttribute;
import solrono.fwk.mvpe.presenter.IPresenter;
import solrono.fwk.mvpe.screen.IScreen;

import java.util.List;

/**
* Gestionnaire  des logs: affichage html dans le panel prévu à cet effet 
*/
public final class LoggerMgr {
  /**
   * Element id receiving log widgets; set by init, otherwise RootPanel.get(null) targets the
   * document body.
   */
  private static String container=null;

  /**
   * Add an exception to logs: for CommmonException etc. Call addError for messages.
   * Set the error to input field 
   * @param ex CommonException to display
   * @param screen to add error style
   */
  public static void addError(final CommonException ex, final IScreen screen) {
    // With attribute errors, screen and its presenter must be non-null. Each message is logged,
    // and its field is marked.
    final List<MessageAttribute> msgs=ex.getErrors();
    if ((null==msgs) || msgs.isEmpty()) {
      addError(ex.getMessage());
    } else {
      for (final MessageAttribute prop:msgs) {
        addError(prop.getUserMessage());
        final IPresenter presenter= screen.getPresenter();
        presenter.markInputError(prop.getAttributeName());
      }
    }
  }

  /**
   * Add a business error message to logs. Use addErrorHtml for Html strings
   * @param message to add
   */
  public static void addError(final String message) {
    // Text goes into a Label, so any markup is shown literally.
    addLog(message,BasicCss.LOG_ERROR);
  }

  /**
   * Add an exception to logs: for CommmonException etc. Call addError for messages.
   * Set the error to input field 
   * @param ex CommonException to display
   * @param screen to add error style
   */
  public static void addError(final Throwable ex, final IScreen screen) {
    // Throwables other than CommonException show toString(), the class name followed by the
    // message.
    if (ex instanceof CommonException) {
      addError((CommonException)ex,screen);
    } else {
      addError(ex.toString());
    }
  }
  
  /**
   * Add html string as error to logs
   * @param message to add
   */
  public static void addErrorHtml(final String message) {
    // The message is inserted as markup; StringHelper.encode can escape tags and newlines first.
    addLogHtml(message,BasicCss.LOG_ERROR);
  }
  
  
  /**
   * Add a label to logs as an info
   * @param message to add
   */
  public static void addInfo(final String message) {
    addLog(message,BasicCss.LOG_INFO);
  }

  /**
   * Add html string as info to logs
   * @param message to add
   */
  public static void addInfoHtml(final String message) {
    addLogHtml(message,BasicCss.LOG_INFO);
  }

  private static void addLog(final String message, final String style) {
    final Widget w=new Label(message);
    w.addStyleName(style);
    RootPanel.get(container).add(w);
  }
  
  private static void addLogHtml(final String message, final String style) {
    final Widget w=new HTML(message);
    w.addStyleName(style);
    RootPanel.get(container).add(w);
  }

  /**
   * Add business warning to logs
   * @param message to add
   */
  public static void addWarn(final String message) {
    addLog(message,BasicCss.LOG_WARN);
  }
  
  /**
   * Add html strings as warning to logs
   * @param message to add
   */
  public static void addWarnHtml(final String message) {
    addLogHtml(message,BasicCss.LOG_WARN);
  }
  
  /**
   * Reset logger
   */
  public static void clearMessages() {
    // Removes every log widget from the container, whatever its severity.
    RootPanel.get(container).clear();
  }
  
  /**
   * Init with container
   * @param myLogger container of logger
   */
  public static void init(final String myLogger) {
    container=myLogger;
  }
  
  private LoggerMgr() {
    // pour empêcher l'instanciation
  }
}
