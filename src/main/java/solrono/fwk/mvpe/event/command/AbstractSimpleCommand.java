package solrono.fwk.mvpe.event.command;

import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;

/**
 * Abstract class use to implements a simple command:
 * shows the loading indicator, clears the messages and
 * calls the callRpc method with the given arguments
 */
public abstract class AbstractSimpleCommand implements ISimpleCommand {


  /**
   * {@inheritDoc}
   */
  public void execute(String... args) {
    // Unlike AbstractCommand, nothing here checks inputs, catches exceptions or hides the loading
    // indicator.
    LoadingMgr.setVisibility(true);
    LoggerMgr.clearMessages();

    callRpc(args);
  }

  /**
   * Method called to send or receive a Bean to the services.
   */
  protected abstract void callRpc(String... args);

}
