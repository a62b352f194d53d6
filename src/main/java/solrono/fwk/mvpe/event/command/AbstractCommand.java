package solrono.fwk.mvpe.event.command;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Command;

import solrono.fwk.exception.CommonException;
import solrono.fwk.exception.MessageAttribute;
import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.presenter.IPresenter;
import solrono.fwk.mvpe.screen.IScreen;

/**
 * Abstract class use to implements the Command event
 * This Command verify if all inputs are correctes before
 * call the callRpc method to the service
 */
public abstract class AbstractCommand implements Command {
  /**
   * Instance of the screen attached to Presenter
   */
  private final IScreen screen;
  /**
   * Constructor with one parameter
   * @param pScreen of type IScreen
   */
  public AbstractCommand(final IScreen pScreen) {
    this.screen = pScreen;
  }

  /**
   * {@inheritDoc}
   */
  public void execute() {
    // The loading indicator is shown before validation. Every path here that does not reach
    // callRpc hides it again. After callRpc returns normally it stays visible, and hiding it is
    // left to the subclass.
    LoadingMgr.setVisibility(true);
    LoggerMgr.clearMessages();
    final IPresenter presenter = this.screen.getPresenter();
    // Error marks from the previous run are removed before checkInputs marks the current failures.
    presenter.clearInputsError();
    try {
      if (presenter.checkInputs()) {
        callRpc();
      } else {
        LoadingMgr.setVisibility(false);
      }
    } catch (final CommonException ex) {
      GWT.log(MessagesMgr.TECH_ERROR, ex);
      LoadingMgr.setVisibility(false);
      LoggerMgr.addError(ex.getMessage());
      for (MessageAttribute msg : ex.getErrors()) {
        presenter.markInputError(msg.getAttributeName());
        LoggerMgr.addError(msg.getUserMessage());
      }
    } catch (final Exception ex) {
      GWT.log(MessagesMgr.TECH_ERROR, ex);
      LoadingMgr.setVisibility(false);
      LoggerMgr.addError(MessagesMgr.getMessages().technicalError(ex.getMessage()));
    }
  }

  /**
   * Method called to send or receive a Bean to the services.
   */
  protected abstract void callRpc();
  /*
   * GETTERS
   */

  /**
   * Getter of Screen attribute
   * @return IScreen
   */
  public IScreen getScreen() {
    return this.screen;
  }
}
